/*
 * Draws one settings row for the charge alarm inside a column. The row holds an escaped glyph, a
 * weighted label and, at its end, either a green spinner or a switch. The switch reads its checked
 * state from chargeAlarmEnabled. Each toggle goes to an OtpInputLambda built from viewModel,
 * deviceId, that same state and 0, which is then called with the new value. While isSwitchLoading
 * is true, the spinner replaces the switch, so no toggle can be sent.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateEmailAndPinViewModel

/**
 * chargeAlarmEnabled is a MutableState shared with the caller. Reading its value during
 * composition subscribes this row, so the row recomposes whenever the value changes.
 */
internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x3(
    private val isSwitchLoading: Boolean,
    private val viewModel: UpdateEmailAndPinViewModel,
    private val deviceId: Int,
    private val chargeAlarmEnabled: MutableState<Boolean>
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(scope: ColumnScope) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("\uD83D\uDD0C", fontSize = 32.sp)
                Spacer(Modifier.width(14.dp))
                // weight(1f) comes from the enclosing Row's scope. It gives the label all the
                // leftover width, which pushes the spinner or switch to the trailing edge.
                Text(
                    "Charge Alarm",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF444444),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                if (isSwitchLoading) {
                    CircularProgressIndicator(Modifier.size(24.dp), Color(0xFF4CAF50), 2.dp)
                } else {
                    val isChecked = chargeAlarmEnabled.value
                    // The lambda is keyed on viewModel and deviceId, so the same toggle lambda is
                    // kept across recompositions until one of them changes. The trailing Unit
                    // makes it fit the (Boolean) -> Unit callback that Switch expects.
                    val chargeAlarmToggler = remember(viewModel, deviceId) {
                        { enabled: Boolean -> OtpInputLambda(viewModel, deviceId, chargeAlarmEnabled, 0)(enabled); Unit }
                    }
                    Switch(
                        checked = isChecked,
                        onCheckedChange = chargeAlarmToggler,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = Color(0xFF4CAF50),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color(0xFFCCCCCC)
                        )
                    )
                }
            }
    }
}
