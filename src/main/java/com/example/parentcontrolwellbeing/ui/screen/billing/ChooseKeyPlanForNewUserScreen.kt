/*
 * Two screens share the name ChooseKeyPlanForNewUserScreen. The one taking a NavController loads
 * the price list once from GetSubscriptionPriceViewModel. It keeps, for each of the two plan
 * types, the selected plan index and the typed count in remembered state. It hands those holders
 * to a KeyPlanSection per type, which changes them directly, and passes the same holders with the
 * navController to the bottom-bar closure. Typed counts go through updatePlanCount, which keeps at
 * most three digits. The other variant lists BillingPlan rows and reports taps to BillingViewModel
 * as intents.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.GetSubscriptionPriceViewModel

/**
 * Plan taps go to billingViewModel as BillingIntends.onPlanChanged. Because selectedPlanInfo is
 * passed as null, no row is drawn as selected. The bottom button runs BillingNoOpAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChooseKeyPlanForNewUserScreen(
    modifier: Modifier = Modifier,
    onContinueWithPlanClicked: () -> Unit
) {

    val context = LocalContext.current

    // viewModel() ties the BillingViewModel to the current ViewModelStoreOwner, so the same
    // instance survives recomposition.
    val billingViewModel: BillingViewModel = viewModel()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        TopAppBar(
            modifier = Modifier.height(55.dp),
            title = {
                Text(
                    text = "Choose Plan",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = Color.Black)
            },
            navigationIcon = {
                Icon(
                    modifier = Modifier
                        .size(30.dp),
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray.copy(alpha = 0.3f)))

       // The plan list is remembered, so it persists across recompositions. It starts as an empty
       // list.
       var billingPlans by remember { mutableStateOf(listOf<BillingPlan>()) }
        ChoosePlanSection(
            modifier = Modifier.fillMaxWidth(),
            selectedPlanInfo = null,
            billingPlans = billingPlans,
            onPlancanged = { newPlan ->
                billingViewModel.processIntend(
                    BillingIntends.onPlanChanged(
                        newBillingPlan = newPlan
                    )
                )
            }
        )
        // The weighted spacer takes the leftover height, which pushes the button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        GetSubscriptionButton(modifier = Modifier.padding(bottom = 16.dp, start = 8.dp,end = 8.dp), onGetPlanPressed = { BillingNoOpAction()() })

    }

}

/**
 * Draws one BillingPlan row per entry, in list order. A row counts as selected only when
 * selectedPlanInfo is non-null and equal to that plan's info, so null selects nothing. A row whose
 * planstatue is Inactive is flagged isInActive but still reports taps through onPlancanged.
 */
@Composable
private fun ChoosePlanSection(
    selectedPlanInfo: BillingPlanInfo?,
    billingPlans:List<BillingPlan>,
    modifier: Modifier = Modifier,
    onPlancanged:(BillingPlan)->Unit

){
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        billingPlans.forEach { billingPlan ->
            BillingPlan(
                modifier = Modifier.padding(top = 8.dp).clickable{
                    onPlancanged(billingPlan)
                                                                 },
                isPlanSelected = selectedPlanInfo != null && (selectedPlanInfo == billingPlan.billingPlanInfo),
                billingPlanInfo = billingPlan.billingPlanInfo,
                isInActive = billingPlan.planstatue == PlanStatus.Inactive
            )
        }
    }

}

/**
 * The caller's modifier is applied first and fillMaxWidth after it, so the button always spans the
 * available width. Taps only call onGetPlanPressed.
 */
@Composable
private fun GetSubscriptionButton(
    modifier: Modifier = Modifier,
    onGetPlanPressed:()->Unit
){
    Button(
        modifier = modifier
            .fillMaxWidth(),
        onClick = {
                   onGetPlanPressed()
        },
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "Get the plan",
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.width(10.dp))
            // A 28dp circle of 25% white sits behind the 16dp arrow, so the icon stands out on the
            // black button.
            Box(
                modifier = Modifier.size(28.dp).clip(CircleShape).background(
                    Color.White.copy(alpha = 0.25f) // Semi-transparent background
                ),
                contentAlignment = Alignment.Center
            ) {

                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(16.dp)
                )
            }

        }

    }

}

/**
 * Choose the keys to buy: the Parento and Anti Theft plans from the price list, and how many
 * children / devices each is for. Continue leads on to the billing cycle summary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseKeyPlanForNewUserScreen(navController: NavController) {
    // The screen state comes from the view model's values. Loading, error and both plan lists are
    // read through .value on each recomposition.
    val viewModel: GetSubscriptionPriceViewModel = viewModel()
    val isLoading = viewModel.isLoading.value
    val errorMessage = viewModel.errorMessage.value
    val parentPlanList = viewModel.parentPlanList.value
    val antitheftPlanList = viewModel.antitheftPlanList.value

    // Both indices start at 0, so the first plan of each list is preselected. Counts are kept as
    // text so the field can be blank.
    val selectedParentPlanIndex = remember { mutableIntStateOf(0) }
    val selectedAntitheftPlanIndex = remember { mutableIntStateOf(0) }
    val numberOfChildren = remember { mutableStateOf("") }
    val numberOfDevices = remember { mutableStateOf("") }

    // A plan type counts once its count is above zero
    val isParentValid = (numberOfChildren.value.toIntOrNull() ?: 0) > 0
    // For example, "" and "0" are both invalid, while "007" parses to 7 and is valid.
    val isAntitheftValid = (numberOfDevices.value.toIntOrNull() ?: 0) > 0

    // Keyed on Unit, the price list is requested once per entry into composition.
    LaunchedEffect(Unit) {
        viewModel.getSubscriptionPriceList()
    }

    // The bottom bar is built by a closure that receives the loading flag, both validity flags,
    // both plan lists, the navController, and the same index and count holders the sections
    // change.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Choose Plan",
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        color = Color.Black
                    )
                },
                navigationIcon = { ChooseKeyPlanForNewUserScreenChooseKeyPlanForNewUserScreenClosure2x1(navController)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        bottomBar = {
            ChooseKeyPlanForNewUserScreenChooseKeyPlanForNewUserScreenClosure3(
                isLoading,
                isParentValid,
                isAntitheftValid,
                parentPlanList,
                antitheftPlanList,
                navController,
                selectedParentPlanIndex,
                selectedAntitheftPlanIndex,
                numberOfChildren,
                numberOfDevices
            )()
        }
    ) { paddingValues ->
        when {
            // Loading takes precedence over an error, and an error over the form. The form
            // therefore appears only after a load that produced no message.
            isLoading -> Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = orangeColor)
            }

            errorMessage.isNotEmpty() -> Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = errorMessage, color = Color(0xFFEF4444), fontSize = 14.sp)
            }

            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp)
            ) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "Choose your plan",
                    color = textDark,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Access & manage your Child Device",
                    color = textGray,
                    fontSize = 15.sp
                )
                Spacer(Modifier.height(28.dp))
                // Both sections use the same composable, each with its own count and index
                // holders, so a choice in one never touches the other.
                KeyPlanSection(
                    title = "Parento",
                    inputLabel = "Number Of Children",
                    count = numberOfChildren,
                    planList = parentPlanList,
                    selectedIndex = selectedParentPlanIndex
                )
                Spacer(Modifier.height(20.dp))
                KeyPlanSection(
                    title = "Anti Theft",
                    inputLabel = "Number Of Device",
                    count = numberOfDevices,
                    planList = antitheftPlanList,
                    selectedIndex = selectedAntitheftPlanIndex
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun KeyPlanSection(
    title: String,
    inputLabel: String,
    count: MutableState<String>,
    planList: List<GetSubscriptionPriceResponse>,
    selectedIndex: MutableIntState
) {
    // Edits and taps write straight into the passed MutableState holders, so the caller's validity
    // flags and bottom bar recompose with them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 20.dp)
    ) {
        Column {
            Text(text = title, color = orangeColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(14.dp))
            Text(text = inputLabel, color = textGray, fontSize = 14.sp)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = count.value,
                onValueChange = { value -> updatePlanCount(count, value) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("0", color = textGray) },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = orangeColor,
                    focusedBorderColor = orangeColor,
                    unfocusedBorderColor = borderGray
                )
            )
            Spacer(Modifier.height(16.dp))
            // The empty-list message replaces the cards. The count field is still shown above it.
            if (planList.isEmpty()) {
                Text(text = "No plans available.", color = textGray, fontSize = 14.sp)
            }
            // The selection is compared by position only. If the list is shorter than the stored
            // index, no card is marked as selected.
            planList.forEachIndexed { index, plan ->
                KeyPlanCard(
                    plan = plan,
                    isSelected = index == selectedIndex.intValue,
                    onClick = { selectedIndex.intValue = index }
                )
                // Spacing goes only between cards. With three plans, spacers follow indices 0 and
                // 1 only.
                if (index < planList.lastIndex) Spacer(Modifier.height(12.dp))
            }
        }
    }
}

// A count typed for a plan: up to three digits (KeyboardHideAction 0 and 1)
internal fun updatePlanCount(count: MutableState<String>, value: String) {
    // The value is applied only when the whole new text passes both checks. Otherwise the previous
    // text stays. For example, "12" is kept, while "12a" and "1234" are rejected. An empty string
    // passes, which lets the user clear the field.
    if (value.length <= 3 && value.all { it.isDigit() }) count.value = value
}

@Composable
private fun KeyPlanCard(
    plan: GetSubscriptionPriceResponse,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A selected card gets the light orange background and a 1.5dp orange border, and an
    // unselected one gets white and a 1dp gray border. Taps on the row go through
    // PlanClickAction(0, onClick).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(if (isSelected) orangeLightBg else Color.White)
            .border(if (isSelected) 1.5.dp else 1.dp, if (isSelected) orangeColor else borderGray, RoundedCornerShape(14.dp))
            .clickable { PlanClickAction(0, onClick)() }
            .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button calls onClick directly, not through PlanClickAction.
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = orangeColor, unselectedColor = borderGray)
        )
        Spacer(Modifier.width(8.dp))
        // The text column takes the free width, via weight(1f), which pushes the price to the
        // right end. The subtitle turns orange when the card is selected.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = plan.packageName, color = textDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(
                text = billingSubtitle(plan.numberOfDays),
                color = if (isSelected) orangeColor else textGray,
                fontSize = 13.sp
            )
        }
        // The price text is built from fmt of the package price and periodLabel of the plan's day
        // count, after a rupee sign.
        Text(
            text = "₹${fmt(plan.packagePrice)}/${periodLabel(plan.numberOfDays)}",
            color = if (isSelected) orangeColor else textDark,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
