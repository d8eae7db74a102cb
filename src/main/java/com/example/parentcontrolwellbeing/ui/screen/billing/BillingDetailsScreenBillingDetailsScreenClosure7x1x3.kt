/*
 * Renders the billing details card body as one column. It holds an optional Parento section, an
 * optional Anti Theft section, and then date rows and a bold total row that always appear. Every
 * figure is read from the nullable payment details response. A row falls back to a dash when the
 * response or the part it needs is null, so the card can be drawn before the data arrives.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsResponse

import helpers.ArrangementHelper

/**
 * The show flags choose which sections appear. The effective names and day counts feed only the
 * plan labels, and the two counts feed only the plural text.
 */
internal class BillingDetailsScreenBillingDetailsScreenClosure7x1x3(
    private val showParent: Boolean,
    private val effectiveParentName: String,
    private val effectiveParentDays: Int,
    private val numberOfChildren: Int,
    private val paymentDetails: PaymentDetailsResponse?,
    private val showAntitheft: Boolean,
    private val effectiveAntitheftName: String,
    private val effectiveAntitheftDays: Int,
    private val numberOfDevices: Int
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column {
            // The section header status and the Plan row show the same label from buildPlanLabel.
            if (showParent) {
                BillingDetailsSectionHeader(
                    title = "Parento",
                    status = buildPlanLabel(effectiveParentName, effectiveParentDays),
                    iconRes = R.drawable.ic_key
                )
                BillingDetailRow("Plan", buildPlanLabel(effectiveParentName, effectiveParentDays))
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                // A count of 1 gives "1 Child", while 0 gives "0 Children" and 3 gives "3
                // Children".
                BillingDetailRow(
                    "No. Of Children",
                    "$numberOfChildren ${if (numberOfChildren == 1) "Child" else "Children"}"
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                // The price rows read the parent part, and a null response or a null parent part
                // shows "-".
                BillingDetailRow(
                    "Base Price",
                    paymentDetails?.parent?.let { formatAmount(it.basePrice) } ?: "-"
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                BillingDetailRow(
                    "GST Price",
                    paymentDetails?.parent?.let { formatAmount(it.gstPrice) } ?: "-"
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                // gstPercentage is converted with toInt before joinWithSuffix adds "%". For a
                // floating value the fraction is dropped, so 18.9 becomes 18.
                BillingDetailRow(
                    "GST %",
                    paymentDetails?.parent?.let { data -> ArrangementHelper.joinWithSuffix(data.gstPercentage.toInt(), "%") }
                        ?: "-"
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                // Shown in greenAmount. A missing value shows an em dash, not the hyphen used by
                // the rows above.
                BillingDetailRow(
                    "Amount paid",
                    paymentDetails?.parent?.let { formatAmount(it.totalAmount) } ?: "—",
                    valueColor = greenAmount
                )
            }

            // Anti Theft has no price breakdown, only plan, device count and the antitheft
            // totalAmount. It ends with its own divider before the date rows.
            if (showAntitheft) {
                BillingDetailsSectionHeader(
                    title = "Anti Theft",
                    status = buildPlanLabel(effectiveAntitheftName, effectiveAntitheftDays),
                    iconRes = R.drawable.ic_key
                )
                BillingDetailRow("Plan", buildPlanLabel(effectiveAntitheftName, effectiveAntitheftDays))
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                BillingDetailRow(
                    "No. of Device",
                    "$numberOfDevices ${if (numberOfDevices == 1) "device" else "devices"}"
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
                BillingDetailRow(
                    "Amount paid",
                    paymentDetails?.antitheft?.let { formatAmount(it.totalAmount) } ?: "—",
                    valueColor = greenAmount
                )
                HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
            }
            // The date strings are shown exactly as the response gives them.
            BillingDetailRow("Payment date", paymentDetails?.dateDetails?.paymentDate ?: "—")
            HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
            BillingDetailRow("Plan start", paymentDetails?.dateDetails?.paymentStartDate ?: "—")
            HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
            BillingDetailRow("Plan end", paymentDetails?.dateDetails?.paymentEndDate ?: "—")
            HorizontalDivider(thickness = 0.8.dp, color = dividerColor)
            // Built directly rather than through BillingDetailRow. SpaceBetween pins the label
            // left and the amount right.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Total amount",
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // The total comes from dateDetails.totalAmount, not from adding the section
                // amounts, so it still shows when both sections are hidden.
                Text(
                    text = paymentDetails?.dateDetails?.let { formatAmount(it.totalAmount) } ?: "—",
                    color = greenAmount,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
