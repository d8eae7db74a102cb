/*
 * Lays out a scrollable column with a "Choose your plan" heading, a subtitle, and one
 * BillingSummarySection for each plan whose show flag is set. For each shown plan, billingSubtitle
 * and periodLabel each turn the plan's day count into text. A singular or plural unit label is
 * chosen from the plan's count, and these values are passed to the section along with a reference
 * to fmt. The parent section always comes before the anti-theft section. Both totals arrive
 * already computed and are only passed through.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both totals are constructor values and are never derived from the price or count here, so they
 * must already agree with those values when they are passed in.
 */
internal class BillingCyclePlanScreenBillingCyclePlanScreenClosure3(
    private val showParent: Boolean,
    private val numberOfChildren: Int,
    private val parentPackageName: String,
    private val parentNumberOfDays: Int,
    private val parentPackagePrice: Double,
    private val parentTotal: Double,
    private val showAntitheft: Boolean,
    private val numberOfDevices: Int,
    private val antitheftPackageName: String,
    private val antitheftNumberOfDays: Int,
    private val antitheftPackagePrice: Double,
    private val antitheftTotal: Double,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // paddingValues is applied before verticalScroll, so that inset stays fixed around the
        // scrolling area; the 24dp horizontal padding is added after it, so it belongs to the
        // scrolled content.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
        ) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Choose your plan",
                color = TextDark,
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 36.sp,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Access & manage your Child Device",
                color = TextGray,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            )
            Spacer(Modifier.height(28.dp))
            // When both flags are false, the column shows only the heading and the subtitle.
            if (showParent) {
                val billingSubtitle = billingSubtitle(parentNumberOfDays)
                val periodLabel = periodLabel(parentNumberOfDays)
                // Only a count of exactly 1 gets the singular word, so 0 or a negative count reads
                // "Children".
                val childLabel = if (numberOfChildren != 1) "Children" else "Child"
                // The arguments are positional, so their order must match BillingSummarySection's
                // parameters. Because the price and total are both Double, swapping them would
                // still compile.
                BillingSummarySection(
                    "Parento",
                    "Number Of Children",
                    numberOfChildren,
                    parentPackageName,
                    billingSubtitle,
                    parentPackagePrice,
                    periodLabel,
                    parentTotal,
                    childLabel,
                    ::fmt,
                )
                Spacer(Modifier.height(20.dp))
            }
            if (showAntitheft) {
                val billingSubtitle2 = billingSubtitle(antitheftNumberOfDays)
                val periodLabel2 = periodLabel(antitheftNumberOfDays)
                // This follows the same rule as the child label, so a count of 0 devices reads
                // "Devices".
                val deviceLabel = if (numberOfDevices != 1) "Devices" else "Device"
                BillingSummarySection(
                    "Anti Theft",
                    "Number Of Device",
                    numberOfDevices,
                    antitheftPackageName,
                    billingSubtitle2,
                    antitheftPackagePrice,
                    periodLabel2,
                    antitheftTotal,
                    deviceLabel,
                    ::fmt,
                )
                // The spacer after this last section is 16dp, while the one after the parent
                // section is 20dp.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
