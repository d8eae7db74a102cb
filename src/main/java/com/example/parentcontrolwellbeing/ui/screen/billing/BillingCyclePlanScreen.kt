/*
 * Renders a billing summary screen for two kinds of plan, a parent plan and an anti-theft plan,
 * inside a Material 3 Scaffold, after deriving a selected flag and a total for each plan from its
 * count and unit price. The navigation icon, bottom bar and content slots are each filled by
 * calling a factory function with the screen's values and invoking the returned lambda in place.
 * BillingSummarySection draws one white card for a single plan from strings and a formatting
 * function that the caller has already prepared. periodLabel and billingSubtitle map a duration in
 * days to display text with the same thresholds, and fmt drops the fraction only for whole prices
 * and otherwise prints two decimals, so 12.5 becomes "12.50".
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.compose.ui.unit.dp

/**
 * ============================================================
 * BillingCyclePlanScreen — billing cycle summary
 * ============================================================
 *
 * Shows the billing summary for the parent plan and the
 * anti-theft plan. A plan counts as selected when its count
 * is above zero.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingCyclePlanScreen(
    navController: NavController,
    parentCount             : Int,
    parentPackageName       : String,
    parentPlanDurationDays  : Int,
    parentPricePerUnit      : Double,
    parentBillingUnit       : Int,
    antitheftCount          : Int,
    antitheftPackageName    : String,
    antitheftPlanDurationDays: Int,
    antitheftPricePerUnit   : Double,
    antitheftBillingUnit    : Int
) {
    val hasParentPlan    = parentCount > 0
    val hasAntitheftPlan = antitheftCount > 0
    // Totals are plain Double products with no rounding, and they are computed even for unselected
    // plans, so a count of 0 gives 0.0 and a negative count gives a negative total; e.g. 2 × 100.0
    // gives 200.0.
    val parentTotal      = parentCount * parentPricePerUnit
    val antitheftTotal   = antitheftCount * antitheftPricePerUnit

    // The top app bar gets zero window insets, so it adds no system bar padding of its own. The
    // bottom bar factory receives billing units and unit prices but not the precomputed totals,
    // while the content factory receives the totals but no billing units; its returned lambda is
    // called with the Scaffold's inner padding as it.
    Scaffold(
        modifier       = Modifier.fillMaxWidth(),
        containerColor = Color(0xFFF7F7F7),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text       = "Choose a billing cycle",
                        color      = MaterialTheme.colorScheme.onSurface,
                        fontSize   = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                },
                navigationIcon = { BillingCyclePlanScreenBillingCyclePlanScreenClosure1x1(navController)() },
                colors       = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        // ── Bottom bar ────────────────────────────────────────────────
        bottomBar = { BillingCyclePlanScreenBillingCyclePlanScreenClosure2(
            navController,
            hasParentPlan,
            parentBillingUnit,
            parentPackageName,
            parentCount,
            parentPricePerUnit,
            parentPlanDurationDays,
            hasAntitheftPlan,
            antitheftBillingUnit,
            antitheftPackageName,
            antitheftCount,
            antitheftPricePerUnit,
            antitheftPlanDurationDays
        )() },
        // ── Content area with the plan sections ───────────────────────
        content = { BillingCyclePlanScreenBillingCyclePlanScreenClosure3(
            hasParentPlan,
            parentCount,
            parentPackageName,
            parentPlanDurationDays,
            parentPricePerUnit,
            parentTotal,
            hasAntitheftPlan,
            antitheftCount,
            antitheftPackageName,
            antitheftPlanDurationDays,
            antitheftPricePerUnit,
            antitheftTotal
        )(it) }
    )
}

// ─────────────────────────────────────────────────────────────────────────────
// Individual billing-summary card (one per plan section)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun BillingSummarySection(
    sectionTitle    : String,
    inputLabel      : String,
    count           : Int,
    packageName     : String,
    billingSubtitle : String,
    pricePerUnit    : Double,
    periodLabel     : String,
    totalAmount     : Double,
    unitLabel       : String,
    fmtFn           : (Double) -> String
) {

    // Modifier order matters here: clipping comes before the white background, so the fill follows
    // the 16dp rounded corners, and padding comes after the background, so it insets the content
    // inside the white area rather than outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 20.dp)
    ) {
        Column {
            // ── Section heading ───────────────────────────────────────────
            Text(
                text       = sectionTitle,
                color      = OrangeColor,
                fontSize   = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(14.dp))

            Text(
                text       = inputLabel,
                color      = TextGray,
                fontSize   = 14.sp,
                fontWeight = FontWeight.Normal
            )

            // The count field below is readOnly, so its text always mirrors count.toString() and
            // the user cannot edit it. Focused and unfocused borders share one color, so gaining
            // focus does not change its outline.
            Spacer(Modifier.height(8.dp))

            // ── Count input (read-only) ───────────────────────────────────
            OutlinedTextField(
                value           = count.toString(),
                onValueChange   = { BillingNavigationAction(2)(it) },
                modifier        = Modifier.fillMaxWidth().height(58.dp),
                readOnly        = true,
                singleLine      = true,
                shape           = RoundedCornerShape(12.dp),
                textStyle       = LocalTextStyle.current.copy(
                    color      = TextDark,
                    fontSize   = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = OrangeColor,
                    focusedBorderColor = BorderGray,
                    unfocusedBorderColor = BorderGray
                )
            )

            // The card has zero elevation and a 1dp border instead, so it draws flat on the white
            // section.
            Spacer(Modifier.height(16.dp))

            // ── Plan card (orange border, check icon) ──
            Card(
                shape     = RoundedCornerShape(14.dp),
                colors    = CardDefaults.cardColors(containerColor = Color(0xFFFFF4EC)),
                elevation = CardDefaults.cardElevation(0.dp),
                border    = androidx.compose.foundation.BorderStroke(1.dp, OrangeColor)
            ) {
                // Title row with check
                Row(
                    modifier              = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment     = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A 40dp rounded square holds a white check icon. Its contentDescription is
                    // null, so accessibility services treat it as decorative.
                    Box(
                        modifier         = Modifier.size(40.dp).background(OrangeColor, RoundedCornerShape(10.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector        = Icons.Default.Check,
                            contentDescription = null,
                            tint               = Color.White
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives this column all the width left over in the row, which keeps
                    // the per-unit price text at the row's right end; a long package name wraps
                    // instead of pushing the price out.
                    Column(Modifier.weight(1f)) {
                        Text(
                            text       = packageName,
                            color      = TextDark,
                            fontSize   = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text     = billingSubtitle,
                            color    = OrangeColor,
                            fontSize = 12.sp
                        )
                    }
                    // Per-unit price
                    Text(
                        text       = "₹${fmtFn(pricePerUnit)}/$periodLabel",
                        color      = OrangeColor,
                        fontSize   = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The divider, with a spacer on each side, separates the plan card from the total row.
            Spacer(Modifier.height(16.dp))

            HorizontalDivider(Modifier.fillMaxWidth(), thickness = 1.dp, color = BorderGray)

            Spacer(Modifier.height(12.dp))

            // ── Total due row ─────────────────────────────────────────────
            Row(
                modifier              = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // The left column shows the breakdown as count, unit label and per-unit price;
                // e.g. count 2, unitLabel "child", price 100.0, period "mo" with fmt as fmtFn
                // gives "2 child x ₹100/mo".
                Column {
                    Text("Total due", color = TextGray, fontSize = 14.sp)
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text     = "$count $unitLabel x ₹${fmtFn(pricePerUnit)}/$periodLabel",
                        color    = TextGray,
                        fontSize = 12.sp
                    )
                }
                // The amount shown is the caller's totalAmount and is not recomputed from count
                // and pricePerUnit, so the breakdown and the total only agree if the caller passes
                // a matching product.
                Text(
                    text       = "₹${fmtFn(totalAmount)}/$periodLabel",
                    color      = TextDark,
                    fontSize   = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// Helpers
// ─────────────────────────────────────────────────────────────────────────────

/** Converts duration in days → short period label used for display. */
internal fun periodLabel(durationDays: Int) = when {
    // Thresholds are tested from the largest down, so 365 or more gives "y" and anything from 30
    // to 364 gives "mo"; for example, 90 days shows "mo", the same as 30. Values below 30 fall
    // through to the day count, so 0 gives "0d" and -5 gives "-5d".
    durationDays >= 365 -> "y"
    durationDays >= 30  -> "mo"
    else                -> "${durationDays}d"   // e.g. "7d", "28d", "15d"
}

/** Converts duration in days → descriptive subtitle shown on the plan card. */
internal fun billingSubtitle(durationDays: Int) = when {
    // These are the same cut-offs as periodLabel, so the subtitle and the period label always fall
    // in the same band; e.g. 200 days gives "Billed once a month" alongside "mo", and 14 days
    // gives "Billed every 14 days" alongside "14d".
    durationDays >= 365 -> "Billed once in year"
    durationDays >= 30  -> "Billed once a month"
    else                -> "Billed every $durationDays days"
}

/** Formats a double — shows "199" instead of "199.0" when whole number. */
internal fun fmt(price: Double): String =
    if (price % 1.0 == 0.0) "${price.toInt()}" else "%.2f".format(price)

// ─────────────────────────────────────────────────────────────────────────────
// Preview
// ─────────────────────────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
fun BillingCyclePlanScreenPreview() {
    // The preview builds its NavController with rememberNavController, so the screen composes
    // without an app-level navigation host. Both counts are 1, so both plans count as selected and
    // the totals come out as 100.0 and 30.0. A 30-day duration maps to "mo" and "Billed once a
    // month" in the helpers.
    BillingCyclePlanScreen(
        navController = androidx.navigation.compose.rememberNavController(),
        parentCount             = 1,
        parentPackageName       = "Basic Plan",
        parentPlanDurationDays  = 30,
        parentPricePerUnit      = 100.0,
        parentBillingUnit       = 1,
        antitheftCount          = 1,
        antitheftPackageName    = "Basic Plan",
        antitheftPlanDurationDays = 30,
        antitheftPricePerUnit   = 30.0,
        antitheftBillingUnit    = 1
    )
}
