/*
 * Builds the country code trigger that sits beside the phone number field and registers it with
 * the supplied TapTargetScope, so the guided hint can point at it. Each composition creates the
 * hint's texts and style, then a clickable Row whose click handler is
 * expandCountryDropdownIfReady. That handler writes to the expanded flag and search query, which
 * are MutableState objects passed in by the caller and shared with whatever reads them, so the
 * click takes effect on the next recomposition. The selected code is only read here, for the
 * label.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse

import com.psoffritti.taptargetcompose.TapTargetScope
import com.psoffritti.taptargetcompose.TapTargetStyle
import com.psoffritti.taptargetcompose.TextDefinition

// Country code selector with a tap target hint; shows a progress indicator while the codes are loading.
internal class MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x2(
    private val tapTargetCoordinator: TapTargetScope,
    private val isCountryCodeLoading: Boolean,
    private val countryCodeList: List<CountryCodeResponse>,
    private val isCountryDropdownExpanded: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val selectedCountryCode: MutableState<String?>,
) : @Composable () -> Unit {
    /**
     * Reads only the constructor values and the current selectedCountryCode, so a new instance
     * with fresh loading and list values must be composed for the loading state to change.
     */
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.width(80.dp),
            contentAlignment = Alignment.Center
        ) {
            val titleMedium = MaterialTheme.typography.titleMedium
            // The title and description go into the tap target hint, not into the trigger itself.
            val title = TextDefinition(
                "Select Country Code",
                titleMedium,
                Color.White,
                fontWeight = FontWeight.Bold
            )
            val description = TextDefinition(
                "Tap here to select your country code before entering your number",
                MaterialTheme.typography.bodyMedium,
                Color.White
            )
            // The arguments are passed by position, so their meaning follows the TapTargetStyle
            // constructor's parameter order.
            val tapTargetStyle = TapTargetStyle(
                Color(0xFF4E6EF2),
                0.95f,
                Color.White
            )
            // The lambda captures the loading flag and the list, so it is rebuilt when either
            // changes. Without these keys, a lambda remembered while loading would keep returning
            // early after the codes arrived.
            val onCountryDropdownClick = remember(
                isCountryCodeLoading,
                countryCodeList
            ) {
                {
                    expandCountryDropdownIfReady(
                        isCountryCodeLoading,
                        countryCodeList,
                        isCountryDropdownExpanded,
                        searchQuery
                    )
                }
            }
            Row(
                modifier = with(tapTargetCoordinator) {
                    // Registers this Row with the coordinator at index 0, the value the
                    // coordinator uses to order this target among any others.
                    Modifier.tapTarget(
                        title,
                        description,
                        0,
                        tapTargetStyle
                    )
                }.clickable(
                    onClick = onCountryDropdownClick
                ).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While loading, the label and arrow are replaced by a 16dp spinner, and a click
                // is still ignored by the guard in the companion.
                if (isCountryCodeLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Color(0xFF4E6EF2),
                        strokeWidth = 2.dp
                    )
                } else {
                    // A null selection shows just "+", because orEmpty turns null into an empty
                    // string.
                    Text(
                        text = "+" + selectedCountryCode.value.orEmpty(),
                        color = Color(0xFF4E6EF2),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The icon carries the content description, so accessibility services announce
                    // the trigger even though the label is only a symbol and digits.
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = "Select Country Code",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF4E6EF2)
                    )
                }
            }
        }
    }

    /**
     * Keeping the click logic in the companion keeps it free of composition state, so it only acts
     * on the holders it is given.
     */
    companion object {
        // Opens the dropdown and clears the search query once country codes are loaded.
        private fun expandCountryDropdownIfReady(
            isLoading: Boolean,
            countryCodeList: List<CountryCodeResponse>,
            isCountryDropdownExpanded: MutableState<Boolean>,
            searchQuery: MutableState<String>,
        ) {
            // An empty list also blocks opening. For example, loading=false with zero codes leaves
            // both states unchanged.
            if (isLoading || countryCodeList.isEmpty()) return
            isCountryDropdownExpanded.value = true
            // Clearing the query on every open means each dropdown session starts unfiltered, even
            // if text was typed last time.
            searchQuery.value = ""
        }
    }
}
