/*
 * Renders the body of a payment-success card from one order response captured by the class: an
 * orange-tinted order-number banner, then label/value rows separated by thin dividers, and an
 * optional keys-purchased section. The invoke operator reads that response each time it composes
 * and stores or changes nothing. Display rules stay local: empty strings become a dash, the status
 * colour depends on an exact "SUCCESS" match, and each key row appears only for a positive count.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.PaymentOrderDetailsResponse
import com.example.parentcontrolwellbeing.ui.screen.billing.DividerColor
import com.example.parentcontrolwellbeing.ui.screen.billing.GreenAmount
import com.example.parentcontrolwellbeing.ui.screen.billing.LabelColor
import com.example.parentcontrolwellbeing.ui.screen.billing.OrangeColor
import com.example.parentcontrolwellbeing.ui.screen.billing.formatAmount

/**
 * Holds the order response so the card body can be called like a function with only the card's
 * ColumnScope as its argument.
 */
internal class PaymentSuccessScreenPaymentSuccessScreenClosure5x1x2(
    private val orderDetails: PaymentOrderDetailsResponse
) {
    /**
     * Card body listing the order's payment details and, when keys were bought,
     * the purchased key counts.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        val r = orderDetails
        Column {
            // Order number
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFF4EC))
                    .padding(horizontal = 20.dp, vertical = 14.dp)
            ) {
                // Shows the raw orderId, the same value repeated later in the Order ID row.
                Text(
                    text = "Order # ${r.orderId}",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = OrangeColor
                )
            }
            // Payment details key-value rows
            PaymentDetailRow(
                "Payment Status",
                r.webhookPaymentStatus,
                if (r.webhookPaymentStatus == "SUCCESS") GreenAmount else Color.Red
            )
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow(
                "Amount Paid",
                formatAmount(r.paymentAmount),
                GreenAmount
            )
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            // ifEmpty swaps in a dash only for a zero-length string, so a string of spaces is
            // still shown as it is.
            PaymentDetailRow(
                "Payment Mode",
                r.paymentMode.ifEmpty { "—" }
            )
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow(
                "Payment ID",
                r.paymentId.ifEmpty { "—" }
            )
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow("Order ID", r.orderId)
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            // Only the ordered time goes through formatOrderDate; capturedTime below is shown raw,
            // with just the empty-string fallback.
            PaymentDetailRow(
                "Ordered On",
                formatOrderDate(r.orderedTime)
            )
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow(
                "Captured On",
                r.capturedTime.ifEmpty { "—" }
            )
            // The whole key section, heading included, is skipped unless at least one count is
            // positive; for example, parent 2 and antitheft 0 shows the heading, the Parento row
            // and the total.
            if (r.parentTotalKey > 0 || r.antitheftTotalKey > 0) {
                // Added only inside this branch so that, with no keys bought, the card ends at
                // Captured On without a trailing divider.
                HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFAFAFA))
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = "Keys Purchased",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = LabelColor
                    )
                }
                // Singular only for exactly 1: a count of 1 reads "1 Child" and 3 reads "3
                // Children".
                if (r.parentTotalKey > 0) {
                    PaymentDetailRow(
                        "Parento Keys",
                        "${r.parentTotalKey} ${
                            if (r.parentTotalKey == 1) "Child" else "Children"
                        }"
                    )
                    // Each key row ends with a divider, so Total Keys is separated from whichever
                    // row comes before it.
                    HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
                }
                if (r.antitheftTotalKey > 0) {
                    PaymentDetailRow(
                        "Anti Theft Keys",
                        "${r.antitheftTotalKey} ${
                            if (r.antitheftTotalKey == 1) "Device" else "Devices"
                        }"
                    )
                    HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
                }
                // Shows keyPurchase directly rather than adding the two counts above, so the total
                // comes from the response as is.
                PaymentDetailRow(
                    "Total Keys",
                    r.keyPurchase.toString()
                )
            }
        }
    }
}
