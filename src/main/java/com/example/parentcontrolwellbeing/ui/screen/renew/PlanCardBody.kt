/*
 * Renders one renewal plan option as a horizontal row with an orange check badge, a stacked
 * billing title and sub-label, and the price at the far end. The three labels are fixed at
 * construction and read each time invoke composes the row.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Takes display-ready strings, since nothing here formats prices or billing periods.
 */
class PlanCardBody(
    private val priceLabel: String,
    private val billingLabel: String,
    private val billingSubLabel: String,
) {
    // Content of the plan card: check badge, billing labels and the price.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 36dp square keeps the badge the same size whatever the label lengths.
            Box(
                modifier = Modifier.size(36.dp).background(Orange, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // A null content description marks the check as decorative, so accessibility
                // services skip it and the labels carry the meaning.
                androidx.compose.material3.Icon(
                    Icons.Default.Check,
                    null,
                    tint = Color.White,
                )
            }
            Spacer(Modifier.width(10.dp))

            // Weight 1f comes from the enclosing Row scope. Weighted children are measured after
            // the price, so this column takes the leftover width, the price stays at the end, and
            // long labels wrap.
            Column(
                Modifier.weight(1f),
            ) {
                Text(billingLabel, fontWeight = FontWeight.Bold)
                Text(
                    billingSubLabel,
                    fontSize = 12.sp,
                    color = Orange,
                )
            }
            Text(priceLabel, color = Orange, fontWeight = FontWeight.Bold)
        }
    }
}
