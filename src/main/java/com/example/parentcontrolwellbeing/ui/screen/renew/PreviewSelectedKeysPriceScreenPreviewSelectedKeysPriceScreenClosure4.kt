/*
 * Draws the body of a plan selection screen inside a vertically scrollable column, using padding
 * passed in by the caller. All inputs are fixed constructor values, and invoke picks exactly one
 * content branch from them: a loading spinner, an error panel with a retry button, or plan cards
 * built from the package details. The retry button sends the four captured key selections back to
 * the view model's getRenewPaymentInfo. If nothing is loading, there is no error message and
 * paymentInfo is null, only the header texts and spacers appear.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.PackageInfo
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.RenewPaymentViewModel

/**
 * Every field is a read-only val, so a single instance always draws the same state. Showing new
 * loading, error or package data requires a new instance built with the new values.
 */
internal class PreviewSelectedKeysPriceScreenPreviewSelectedKeysPriceScreenClosure4(
    private val isLoading: Boolean,
    private val errorMessage: String,
    private val paymentInfo: RenewPaymentInfoResponse?,
    private val showParentCard: Boolean,
    private val parentInfo: PackageInfo?,
    private val showAntitheftCard: Boolean,
    private val antitheftInfo: PackageInfo?,
    private val viewModel: RenewPaymentViewModel,
    private val parentKeyTypeId: Int,
    private val antiTheftKeyTypeId: Int,
    private val parentTotalKeys: Int,
    private val antiTheftTotalKeys: Int
) {

    /**
     * Declared as the invoke operator so an instance can be called like a composable function
     * taking the padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here. The outer padding is applied outside verticalScroll, so the
        // incoming insets stay fixed while content scrolls. The 20dp horizontal padding comes
        // after verticalScroll, so it belongs to the scrolled content.
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(10.dp))
            Text(
                "Choose your plan",
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(6.dp))
            Text(
                "Access & manage your Child Device",
                color = Color.Gray,
                fontSize = 14.sp
            )

            Spacer(Modifier.height(24.dp))
            // The branches are checked in priority order. Loading wins even when errorMessage is
            // set. The error panel wins over cards, so isLoading=false, errorMessage="Timeout" and
            // a non-null paymentInfo shows only the error. Cards are considered only when neither
            // of the first two applies.
            if (isLoading) {
                // The fixed 300dp height reserves space so the spinner and its caption sit centred
                // rather than collapsing to their own size.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(
                            color = Orange,
                            strokeWidth = 3.dp
                        )
                        Text(
                            "Fetching plan details...",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                }
            } else if (errorMessage.isNotEmpty()) {
                // The error layout gets vertical padding instead of a fixed height, so it grows
                // with the length of errorMessage.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "\u26a0\uFE0F",
                            fontSize = 40.sp
                        )

                        Text(
                            "Something went wrong",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Text(
                            errorMessage,
                            color = Color.Gray,
                            fontSize = 13.sp
                        )

                        // Retries loading the payment info with the same selection
                        Button(
                            onClick = {
                                viewModel.getRenewPaymentInfo(parentKeyTypeId, antiTheftKeyTypeId, parentTotalKeys, antiTheftTotalKeys)
                            },
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Orange)
                        ) {
                            Text("Retry")
                        }
                    }
                }
            } else if (paymentInfo != null) {
                // paymentInfo is only checked for null. The card data itself comes from parentInfo
                // and antitheftInfo, not from paymentInfo.
                if (showParentCard) {
                    // Precondition: parentInfo must be non-null whenever showParentCard is true.
                    // Otherwise the !! operator throws a NullPointerException during composition.
                    val info = parentInfo!!
                    // The arguments are passed by position. The anti-theft call below uses the
                    // same order and differs only in its title and unit label strings, so both
                    // calls must change together if PlanCard's parameters are reordered.
                    PlanCard(
                        "Parento",
                        info.packageName,
                        info.totalKeys,
                        info.packagePrice,
                        info.totalPackagePrice,
                        "Children",
                        info.numberOfDays
                    )
                    Spacer(Modifier.height(18.dp))
                }
                if (showAntitheftCard) {
                    // Same precondition as the parent card: antitheftInfo must be non-null
                    // whenever showAntitheftCard is true.
                    val info = antitheftInfo!!
                    PlanCard(
                        "Anti Theft", info.packageName, info.totalKeys,
                        info.packagePrice, info.totalPackagePrice, "Device",
                        info.numberOfDays
                    )
                    Spacer(Modifier.height(20.dp))
                }
                // This fallback covers a loaded paymentInfo with both flags false, for example
                // showParentCard=false and showAntitheftCard=false. In that case a placeholder
                // message replaces the empty card area.
                if (!showParentCard && !showAntitheftCard) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 60.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                "\uD83D\uDD11",
                                fontSize = 40.sp
                            )
                            Text(
                                "No plan data available",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
            // The bottom spacer sits outside the branch chain, so it is drawn in every state,
            // including when no branch matched.
            Spacer(Modifier.height(20.dp))
        }
    }
}
