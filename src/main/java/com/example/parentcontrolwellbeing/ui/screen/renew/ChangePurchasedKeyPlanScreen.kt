/*
 * Shows a renewal screen where the user picks a new plan for each kind of key they already own,
 * parent and antitheft, and then opens billing. Plan prices come from
 * GetSubscriptionPriceViewModel, which is asked to load once when the screen enters composition.
 * The original and currently chosen plan ids and the key counts come from
 * SelectedKeysSharedViewModel, which is passed in rather than created here. ChangePlanSection
 * draws one key group as a read-only key count plus a column of ChangePlanCard rows, and a tapped
 * card hands its plan back up through the onPlanSelected lambda. The bottom button looks the
 * chosen ids up in the loaded lists and packs their details into the billing route with isRenew
 * set to true.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.screen.billing.borderGray
import com.example.parentcontrolwellbeing.ui.screen.billing.orangeColor
import com.example.parentcontrolwellbeing.ui.screen.billing.orangeLightBg
import com.example.parentcontrolwellbeing.ui.screen.billing.textDark
import com.example.parentcontrolwellbeing.ui.screen.billing.textGray
import com.example.parentcontrolwellbeing.ui.viewmodel.GetSubscriptionPriceViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePurchasedKeyPlanScreen(
    navController: NavController,
    sharedViewModel: SelectedKeysSharedViewModel
) {
    // The price view model comes from viewModel(), so it is scoped to the current
    // ViewModelStoreOwner rather than to this call. Its two plan lists feed both the cards and the
    // lookup in the payment button's click handler.
    val viewModel: GetSubscriptionPriceViewModel = viewModel()
    val parentPlanList = viewModel.parentPlanList.value
    val antitheftPlanList = viewModel.antitheftPlanList.value
    val isLoading = viewModel.isLoading.value
    val errorMessage = viewModel.errorMessage.value

    // The original ids and key counts are plain reads. The current ids are delegated with by, so
    // each is read as Compose state and a new value recomposes the selection.
    val originalParentSubscriptionId = sharedViewModel.originalParentSubscriptionId
    val originalAntitheftSubscriptionId = sharedViewModel.originalAntitheftSubscriptionId
    val totalParentKeys = sharedViewModel.totalParentKeys
    val totalAntitheftKeys = sharedViewModel.totalAntitheftKeys
    val currentParentSubscriptionId by sharedViewModel.currentParentSubscriptionId
    val currentAntitheftSubscriptionId by sharedViewModel.currentAntitheftSubscriptionId

    // An original id of 0 means no plan of that kind is owned. For example, parent 5 and antitheft
    // 0 shows only the parent section and sends antitheft id 0 with 0 devices to billing.
    val hasParentPlan = originalParentSubscriptionId != 0
    val hasAntitheftPlan = originalAntitheftSubscriptionId != 0

    // With a Unit key, the load runs once while the screen stays in composition. Leaving the
    // screen and coming back starts it again.
    LaunchedEffect(Unit) {
        viewModel.getSubscriptionPriceList()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Box(Modifier.fillMaxWidth()) {
                        Text(
                            text = "Change Plan",
                            color = orangeColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { PopBackStackAction(navController, 0)() }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back",
                            tint = orangeColor
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                ),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                // If the current id has no match in a list, for instance because that list is
                // empty, the lookup gives null. The name then falls back to "", the price to 0.0
                // and the days to 0, but the id and key count are still sent whenever that plan
                // kind is owned.
                Button(
                    onClick = {
                        val parentPlan = parentPlanList.find { it.id == currentParentSubscriptionId }
                        val antitheftPlan = antitheftPlanList.find { it.id == currentAntitheftSubscriptionId }
                        navController.navigate(
                            HomeDetailsScreen.BillingDetailsScreen.createRoute(
                                parentPackageId = if (hasParentPlan) currentParentSubscriptionId else 0,
                                parentPackageName = parentPlan?.packageName ?: "",
                                numberOfChildren = if (hasParentPlan) totalParentKeys else 0,
                                parentPackagePrice = parentPlan?.packagePrice ?: 0.0,
                                parentNumberOfDays = parentPlan?.numberOfDays ?: 0,
                                antitheftPackageId = if (hasAntitheftPlan) currentAntitheftSubscriptionId else 0,
                                antitheftPackageName = antitheftPlan?.packageName ?: "",
                                numberOfDevices = if (hasAntitheftPlan) totalAntitheftKeys else 0,
                                antitheftPackagePrice = antitheftPlan?.packagePrice ?: 0.0,
                                antitheftNumberOfDays = antitheftPlan?.numberOfDays ?: 0,
                                isRenew = true
                            )
                        )
                    },
                    enabled = !isLoading && (parentPlanList.isNotEmpty() || antitheftPlanList.isNotEmpty()),
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = orangeColor,
                        disabledContainerColor = Color(0xFFBEC0C6)
                    )
                ) {
                    // The button is enabled once loading ends and at least one plan list is
                    // non-empty, so it can be pressed while the other list is still empty.
                    Text(
                        text = "View Payment Details",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp
                    )
                }
            }
        },
        containerColor = Color(0xFFF7F7F7)
    ) { paddingValues ->
        if (isLoading) {
            // The branches are tried in order: loading first, then error, then content. A
            // non-empty error message therefore replaces both plan sections entirely.
            Box(Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = orangeColor)
            }
        } else if (errorMessage.isNotEmpty()) {
            Box(Modifier.fillMaxSize().padding(paddingValues).padding(16.dp), contentAlignment = Alignment.Center) {
                Text(text = errorMessage ?: "", color = Color(0xFFEF4444), fontSize = 14.sp)
            }
        } else {
            // The scaffold padding is applied outside the scroll and the 16.dp padding inside it,
            // so the inner margin scrolls along with the sections.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Spacer(Modifier.height(10.dp))

                // Each section appears only for a plan kind the user owns. The index passed to
                // PlanSelectAction is 0 for the parent group and 1 for the antitheft group below.
                if (hasParentPlan) {
                    ChangePlanSection(
                        sectionTitle = "PARENT PLAN",
                        inputLabel = "Total Keys Allocated",
                        inputValue = "$totalParentKeys",
                        planList = parentPlanList,
                        selectedPlanId = currentParentSubscriptionId,
                        originalPlanId = originalParentSubscriptionId,
                        onPlanSelected = { PlanSelectAction(sharedViewModel, 0)(it) }
                    )
                    Spacer(Modifier.height(16.dp))
                }

                // The antitheft section mirrors the parent one, but takes its list, ids and key
                // count from the antitheft fields.
                if (hasAntitheftPlan) {
                    ChangePlanSection(
                        sectionTitle = "ANTITHEFT PLAN",
                        inputLabel = "Total Keys Allocated",
                        inputValue = "$totalAntitheftKeys",
                        planList = antitheftPlanList,
                        selectedPlanId = currentAntitheftSubscriptionId,
                        originalPlanId = originalAntitheftSubscriptionId,
                        onPlanSelected = { PlanSelectAction(sharedViewModel, 1)(it) }
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Draws one plan group as a title, a locked field showing how many keys are allocated, and one
 * card per plan. A card is marked as the current plan only when originalPlanId is non-null and
 * equals the plan's id, and it is marked as selected when its id equals selectedPlanId. Each
 * card's click goes through ClearSelectionAction together with onPlanSelected, the card's
 * isCurrentPlan flag and the plan.
 */
@Composable
fun ChangePlanSection(
    sectionTitle: String,
    inputLabel: String,
    inputValue: String,
    planList: List<GetSubscriptionPriceResponse>,
    selectedPlanId: Int,
    originalPlanId: Int?,
    onPlanSelected: (GetSubscriptionPriceResponse) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 20.dp)
    ) {
        Column {
            Text(
                text = sectionTitle,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = orangeColor
            )
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = inputLabel,
                fontSize = 14.sp,
                color = textGray
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Because the field is both readOnly and disabled, typing never reaches onValueChange.
            // The disabled colors keep the key count dark and readable instead of greyed out.
            OutlinedTextField(
                value = inputValue,
                onValueChange = { PlanInputAction(1)(it) },
                readOnly = true,
                enabled = false,
                textStyle = LocalTextStyle.current.copy(
                    color = textDark,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.fillMaxWidth().height(58.dp),
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    disabledTextColor = textDark,
                    disabledContainerColor = Color(0xFFF5F5F5),
                    disabledBorderColor = borderGray
                )
            )
            Spacer(modifier = Modifier.height(16.dp))

            // When the list is empty, a short message takes the place of the cards.
            if (planList.isEmpty()) {
                Text(
                    text = "No plans available.",
                    color = textGray,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            } else {
                // A card can be both current and selected when selectedPlanId equals
                // originalPlanId. In that case the current-plan styling wins in ChangePlanCard.
                planList.forEachIndexed { index, plan ->
                    val isCurrentPlan = originalPlanId != null && plan.id == originalPlanId
                    val isSelected = plan.id == selectedPlanId
                    ChangePlanCard(
                        plan = plan,
                        isSelected = isSelected,
                        isCurrentPlan = isCurrentPlan,
                        onClick = { ClearSelectionAction(1, onPlanSelected, isCurrentPlan, plan)() }
                    )
                    // Spacers go only between cards, so three plans get two 12.dp gaps.
                    if (index < planList.lastIndex) Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * Draws a single plan row with a radio button, the plan's name, a billing period line and a price.
 * Colors are chosen in order of precedence: the current plan is greyed out, then a selected plan
 * is orange, then everything else is neutral. The current plan cannot be picked from either the
 * row or the radio button, because the row gets no clickable and the radio button is disabled and
 * also checks the flag.
 */
@Composable
fun ChangePlanCard(
    plan: GetSubscriptionPriceResponse,
    isSelected: Boolean,
    isCurrentPlan: Boolean,
    onClick: () -> Unit
) {
    val borderColor = when {
        isCurrentPlan -> Color(0xFFE0E0E0)
        isSelected -> orangeColor
        else -> borderGray
    }
    val bgColor = when {
        isCurrentPlan -> Color(0xFFF5F5F5)
        isSelected -> orangeLightBg
        else -> Color.White
    }
    val titleColor = if (isCurrentPlan) Color(0xFFBBBBBB) else textDark
    val priceColor = when {
        isCurrentPlan -> Color(0xFFCCCCCC)
        isSelected -> orangeColor
        else -> textGray
    }

    // The modifiers run in order: clip, background, border, then clickable, then padding. That
    // order keeps the click ripple inside the rounded shape and makes the padding part of the tap
    // area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(bgColor)
            .border(if (isSelected) 1.5.dp else 1.dp, borderColor, RoundedCornerShape(14.dp))
            .then(if (!isCurrentPlan) Modifier.clickable { PurchasedKeysClickAction(onClick, 1)() } else Modifier)
            .padding(horizontal = 18.dp, vertical = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = isSelected,
                onClick = { if (!isCurrentPlan) onClick() },
                enabled = !isCurrentPlan,
                colors = RadioButtonDefaults.colors(
                    selectedColor = orangeColor,
                    unselectedColor = if (isCurrentPlan) Color(0xFFCCCCCC) else borderGray
                )
            )
            Spacer(modifier = Modifier.size(12.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = plan.packageName,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        color = titleColor
                    )

                    if (isCurrentPlan) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(Color(0xFFE0E0E0))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            Text(
                                text = "Current Plan",
                                fontSize = 10.sp,
                                color = Color(0xFF888888),
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
                // Periods of 365 days or more read as yearly, and 30 to 364 days read as monthly,
                // so a 90-day plan still says "Billed once a month". Anything shorter shows its
                // day count, for example "Billed every 7 days".
                val periodText = when {
                    plan.numberOfDays >= 365 -> "Billed once a year"
                    plan.numberOfDays >= 30 -> "Billed once a month"
                    else -> "Billed every ${plan.numberOfDays} days"
                }
                Text(text = periodText, fontSize = 13.sp, color = priceColor)
            }

            // toInt drops the fraction, so a 30-day plan at 199.99 shows "₹199/30d". A 365-day
            // plan uses the "yr" suffix instead.
            val suffix = if (plan.numberOfDays >= 365) "yr" else "${plan.numberOfDays}d"
            Text(
                text = "₹${plan.packagePrice.toInt()}/$suffix",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = if (isCurrentPlan) Color(0xFFCCCCCC) else if (isSelected) orangeColor else textDark
            )
        }
    }
}

// A plan card tapped: the plan is chosen unless it is the current one (ClearSelectionAction 1)
fun onPlanItemSelected(
    isCurrentPlan: Boolean,
    onPlanSelected: (GetSubscriptionPriceResponse) -> Unit,
    plan: GetSubscriptionPriceResponse
) {
    // A plan is passed on only when it is not the current one, which repeats the guard that
    // ChangePlanCard already applies.
    if (!isCurrentPlan) onPlanSelected(plan)
}

// The plans chosen for the renewal (PlanSelectAction 0 and 1)
fun updateParentPlan(sharedViewModel: SelectedKeysSharedViewModel, plan: GetSubscriptionPriceResponse) {
    // Stores the picked plan's id in the shared parent selection state. Because the screen reads
    // that state through by, the change recomposes which card is selected.
    sharedViewModel.currentParentSubscriptionId.value = plan.id
}

fun updateAntitheftPlan(sharedViewModel: SelectedKeysSharedViewModel, plan: GetSubscriptionPriceResponse) {
    // Does the same as the parent update, but writes into the shared antitheft selection state.
    sharedViewModel.currentAntitheftSubscriptionId.value = plan.id
}

/**
 * Finds the original plan by id and, if its name is "PRO" in any letter case, returns the id of
 * the first plan named "STARTER" in any case. For example, a list holding PRO with id 3 and
 * Starter with id 1 gives 1 for originalId 3. The result is null when the original id is not in
 * the list, when that plan is not PRO, or when no STARTER plan exists.
 */
fun getDowngradePlanId(
    originalId: Int,
    planList: List<GetSubscriptionPriceResponse>
): Int? {
    val originalPlan = planList.find { it.id == originalId } ?: return null
    return if (originalPlan.packageName.uppercase() == "PRO") {
        planList.find { it.packageName.uppercase() == "STARTER" }?.id
    } else {
        null
    }
}
