/*
 * Two screens share the name BillingDetailsScreen: one is a fixed layout driven only by flags and
 * callbacks, the other is the checkout for the keys being bought or renewed. The checkout asks
 * PaymentDetailsViewModel for the price breakdown once, when it first enters composition. A plan
 * type whose count or package id is zero is sent with zeros. Pay calls
 * PaymentViewModel.createOrder. A new orderResponse then opens the Cashfree UPI checkout on the
 * Activity found by unwrapping the Compose context. Order errors are shown as toasts.
 * PaymentResultBus success and failure flows are collected for as long as the screen stays
 * composed.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsRequest
import com.example.parentcontrolwellbeing.helper.PaymentResultBus
import com.example.parentcontrolwellbeing.helper.initiateCashfreeUPIPayment
import com.example.parentcontrolwellbeing.ui.viewmodel.PaymentDetailsViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.PaymentViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel
import java.util.Locale

/**
 * Stateless variant: it keeps no state and reads no view model, so the caller decides what each
 * callback does. The payment method section and its two dividers exist only when
 * showPaymentSection is true, so showChangeOfCardButton has no visible effect when
 * showPaymentSection is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingDetailsScreen(
    fromBillingDetailScreen: Boolean,
    changePlanButtonVisible: Boolean,
    showChangeOfCardButton: Boolean,
    showPaymentSection: Boolean,
    onCardChangeRequested: () -> Unit,
    onBackClicked: () -> Unit,
    onChangePlanClicked: () -> Unit,

    ){

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The bar is fixed at 55dp tall, and only the back icon reacts to taps, by calling
        // onBackClicked.
        TopAppBar(
            modifier = Modifier.height(55.dp),
            title = {
                Text(
                    text = "Billing Details",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = Color.Black)
            },
            navigationIcon = {
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            onBackClicked()
                        },
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            }
        )

        // A 1dp strip in light gray at 30% alpha separates the app bar from the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray.copy(alpha = 0.3f)))

        // The list holds a single item, so the whole content is composed at once rather than
        // lazily.
        LazyColumn(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.Start) {
            item {
                Row(modifier = Modifier.padding(top = 70.dp, bottom = 100.dp)) {

                    // The 6dp dividers above and below frame the payment method section and are
                    // composed together with it.
                    if (showPaymentSection) {
                        Divider(
                            modifier = Modifier.padding(top = 16.dp),
                            thickness = 6.dp,
                            color = Color.LightGray.copy(alpha = 0.3f)
                        )

                        CurrentPaymentMethodSection(
                            showChangeOfCardButton = showChangeOfCardButton,
                            modifier = Modifier.padding(top = 8.dp),
                            onButtonPressed = onCardChangeRequested
                        )
                        Divider(
                            modifier = Modifier.padding(top = 8.dp),
                            thickness = 6.dp,
                            color = Color.LightGray.copy(alpha = 0.3f)
                        )
                    }

                    // The current plan section is composed whatever the flags are. Its tap is
                    // wrapped in a lambda that forwards to onChangePlanClicked.
                    CurrentPlanSection(
                        modifier = Modifier.padding(top = 8.dp),
                        changePlanButtonVisible = changePlanButtonVisible,
                        onChangePlanClicked = {
                            onChangePlanClicked()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the plan row from fixed strings: the plan name, a green badge and a "Change the plan"
 * text button. The button is the only part that reports back, through onChangePlanClicked.
 */
@Composable
private fun CurrentPlanSection(
    modifier: Modifier = Modifier,
    changePlanButtonVisible:Boolean,
    onChangePlanClicked:()->Unit,
){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Text(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 6.dp), text = "Current Plan", fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start)

        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .border(0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                .background(Color.White, shape = RoundedCornerShape(8.dp))){
                Row(
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,) {
                    Text(modifier = Modifier.padding(start = 16.dp), text = "Free Trial", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)

                    Spacer(modifier = Modifier.width(5.dp))
                    // The badge is clipped to a circle, and the 2dp by 4dp padding sits inside the
                    // green fill around its text.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .border(
                            0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                            .background(Color.Green, shape = RoundedCornerShape(8.dp)).padding(vertical = 2.dp, horizontal = 4.dp)) {
                        Text(text = "3 days left", fontSize = 11.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                    }

                    // A weighted spacer takes all the free width, which pushes the text button to
                    // the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    TextButton(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        onClick = {
                                onChangePlanClicked()
                            }) {
                        Text(text ="Change the plan", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline)
                    }
                }

            }

    }
}

/**
 * Shows the card label from a fixed string. When showChangeOfCardButton is true, it also shows an
 * arrow at the row's end, wrapped in a Box whose clickable calls onButtonPressed.
 */
@Composable
private fun CurrentPaymentMethodSection(
    modifier: Modifier = Modifier,
    showChangeOfCardButton:Boolean,
    onButtonPressed:()->Unit

){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Text(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 6.dp), text = "Current Payment Method", fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start)

        Spacer(modifier = Modifier.height(6.dp))

            // Padding is applied both before and after the border and background, so the 4dp outer
            // inset lies outside the rounded white box and the 5dp vertical padding lies inside
            // it.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .border(0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(vertical = 5.dp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,) {
                Text(modifier = Modifier.padding(start = 16.dp), text = "Mastercard", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)

            if (showChangeOfCardButton){
                // The weighted spacer exists only together with the arrow. Without the arrow, the
                // label sits alone at the start of the row.
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            onButtonPressed()
                        }) {
                    Icon(
                        modifier = Modifier.clickable {

                        },
                        imageVector = Icons.Default.KeyboardArrowRight,

                        contentDescription = "Back"
                    )
                }
            }

        }
    }
}

/**
 * Billing details of the keys about to be bought (new plan) or renewed: the server's price breakdown
 * per plan, then Pay creates the order and opens the Cashfree checkout. Its outcome comes back through
 * PaymentResultBus: success leads to the payment success screen, failure is told on this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingDetailsScreen(
    navController: NavController,
    parentPackageId: Int,
    parentPackageName: String,
    numberOfChildren: Int,
    parentPackagePrice: Double,
    antitheftPackageId: Int,
    antitheftPackageName: String,
    numberOfDevices: Int,
    antitheftPackagePrice: Double,
    parentNumberOfDays: Int,
    antitheftNumberOfDays: Int,
    isRenew: Boolean,
    viewModel: SelectedKeysSharedViewModel
) {
    // The context here serves four uses: reading preferences, showing toasts, the failure
    // collector, and finding the Activity that hosts the checkout.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both view models come from viewModel(), so they belong to the current ViewModelStoreOwner
    // and keep their state across recompositions of this screen.
    val paymentDetailsViewModel: PaymentDetailsViewModel = viewModel()
    val paymentViewModel: PaymentViewModel = viewModel()

    // The parent id and phone are read again on every recomposition. The phone falls back from the
    // parent phone number to the general phone number, and finally to an empty string.
    val parentId = SharedPreferencesHelper.getParentId(context)
    val customerPhone = SharedPreferencesHelper.getParentPhoneNumber(context)
        ?: SharedPreferencesHelper.getPhoneNumber(context) ?: ""
    // The email is remembered, so it is seeded from preferences only once and afterwards holds
    // whatever the user types into the receipt field.
    val customerEmail = remember { mutableStateOf(SharedPreferencesHelper.getParentEmail(context) ?: "") }

    // The details values are read through .value. The order values are collected with
    // collectAsState, so each new loading flag, error or order recomposes this screen.
    val paymentDetails = paymentDetailsViewModel.paymentDetails.value
    val isDetailsLoading = paymentDetailsViewModel.isLoading.value
    val detailsError = paymentDetailsViewModel.errorMessage.value
    val isOrderLoading by paymentViewModel.isLoading.collectAsState()
    val orderError by paymentViewModel.errorMessage.collectAsState()
    val orderResponse by paymentViewModel.orderResponse.collectAsState()

    // A plan type counts only when both its count and its package id are non-zero. For example,
    // numberOfChildren = 2 with parentPackageId = 0 gives showParent = false, so the parent id and
    // key count are sent as 0.
    val showParent = numberOfChildren > 0 && parentPackageId != 0
    val showAntitheft = numberOfDevices > 0 && antitheftPackageId != 0

    // With the Unit key the fetch runs once per entry into composition, not on each recomposition.
    // The request zeroes the id and key count of every plan type that is left out.
    LaunchedEffect(Unit) {
        paymentDetailsViewModel.fetchPaymentDetails(
            PaymentDetailsRequest(
                parentSubscripptionId = if (showParent) parentPackageId else 0,
                antitheftSubscriptionId = if (showAntitheft) antitheftPackageId else 0,
                totalParentKeys = if (showParent) numberOfChildren else 0,
                totalAntitheftKeys = if (showAntitheft) numberOfDevices else 0
            )
        )
    }

    // Payment outcome from the Cashfree checkout callback
    LaunchedEffect(Unit) {
        // Each collector lives in its own Unit-keyed effect. It starts once and is cancelled when
        // the screen leaves composition, so results emitted after that are not seen here.
        PaymentResultBus.successFlow.collect(BillingDetailsScreenBillingDetailsScreenClosure4x1x1(navController))
    }
    LaunchedEffect(Unit) {
        // The failure collector is given the context so that it can report on this screen.
        PaymentResultBus.failureFlow.collect(BillingDetailsScreenBillingDetailsScreenClosure5x1x1(context))
    }

    // Order created: open the checkout for it
    LaunchedEffect(orderResponse) {
        // A null orderResponse ends the effect at once. This is also the case when the effect
        // first runs, before any order exists.
        val order = orderResponse ?: return@LaunchedEffect
        // If no Activity is found in the context chain, no checkout opens and nothing is shown.
        // The order response is still reset below.
        val activity = context.findActivity()
        if (activity != null) {
            initiateCashfreeUPIPayment(activity, order.order_id, order.payment_session_id)
        }
        // resetOrderResponse is called after every non-null order, whether or not the checkout
        // could be started.
        paymentViewModel.resetOrderResponse()
    }

    // The effect is keyed on the error text, so it runs whenever that text changes. An empty
    // string shows nothing. A non-empty one gives one short toast, followed by resetError.
    LaunchedEffect(orderError) {
        if (orderError.isNotEmpty()) {
            Toast.makeText(context, orderError, Toast.LENGTH_SHORT).show()
            paymentViewModel.resetError()
        }
    }

    // The Pay button lives in the bottomBar, so it stays in place while the breakdown and the
    // email field scroll above it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Billing Details",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                },
                navigationIcon = { BillingDetailsScreenBillingDetailsScreenClosure6x1(viewModel, navController)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp)
            ) {
                // The total is null until the details arrive, and Pay stays disabled until then.
                // It is also disabled while an order is being created, so a second tap cannot
                // start another order. On tap the keyboard is hidden and the email is trimmed. The
                // key count is the sum over the included types; for example 2 children and 3
                // devices give keys = 5. The total ?: 0.0 fallback is never reached from a tap,
                // because the button is enabled only when total is non-null. Selected key ids come
                // from the shared SelectedKeysSharedViewModel.
                val total = paymentDetails?.dateDetails?.totalAmount
                Button(
                    onClick = {
                        keyboardController?.hide()
                        paymentViewModel.createOrder(
                            parentId = parentId,
                            customerPhone = customerPhone,
                            customerEmail = customerEmail.value.trim(),
                            parentPackageId = if (showParent) parentPackageId else 0,
                            parentKeys = if (showParent) numberOfChildren else 0,
                            antitheftPackageId = if (showAntitheft) antitheftPackageId else 0,
                            antitheftKeys = if (showAntitheft) numberOfDevices else 0,
                            keys = (if (showParent) numberOfChildren else 0) + (if (showAntitheft) numberOfDevices else 0),
                            orderAmount = total ?: 0.0,
                            context = context,
                            isRenew = isRenew,
                            parentTotalKeys = viewModel.parentoSelectedIds,
                            antitheftTotalKeys = viewModel.antitheftSelectedIds
                        )
                    },
                    enabled = total != null && !isOrderLoading,
                    modifier = Modifier.fillMaxWidth().height(58.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = OrangeColor, contentColor = Color.White)
                ) {
                    // While the order is loading, a 22dp spinner replaces the label. Once the
                    // total is known the label reads, for example, "Pay ₹236.00".
                    if (isOrderLoading) {
                        CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(22.dp))
                    } else {
                        Text(
                            text = if (total != null) "Pay ${formatAmount(total)}" else "Pay",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // Loading takes precedence over an error, and an error over the card. The card is
            // composed whenever neither applies, and paymentDetails is passed to it as it stands,
            // which may still be null.
            when {
                isDetailsLoading -> Box(
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = OrangeColor)
                }

                detailsError.isNotEmpty() -> Text(
                    text = detailsError,
                    color = Color(0xFFEF4444),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(vertical = 24.dp)
                )

                else -> Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(0.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The closure is built from both plan types' flags, names, durations and
                    // counts plus the details. It is then invoked with the Card's ColumnScope as
                    // this.
                    BillingDetailsScreenBillingDetailsScreenClosure7x1x3(
                        showParent,
                        parentPackageName,
                        parentNumberOfDays,
                        numberOfChildren,
                        paymentDetails,
                        showAntitheft,
                        antitheftPackageName,
                        antitheftNumberOfDays,
                        numberOfDevices
                    )(this)
                }
            }

            Spacer(Modifier.height(20.dp))
            // The email field and its label sit below the breakdown in every state, so the user
            // can fill in the email while the details are still loading or after they fail.
            Text(text = "Email for the payment receipt", color = TextGray, fontSize = 14.sp)
            Spacer(Modifier.height(8.dp))
            // Every edit is written straight to the remembered customerEmail. Pay later trims it.
            // On Done, KeyboardHideAction is run with the keyboard controller.
            OutlinedTextField(
                value = customerEmail.value,
                onValueChange = { customerEmail.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { KeyboardHideAction(keyboardController, 2)(this) }),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = OrangeColor,
                    focusedBorderColor = OrangeColor,
                    unfocusedBorderColor = BorderGray
                )
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/** Header of one plan section in the billing card: key icon, plan title and its label. */
@Composable
fun BillingDetailsSectionHeader(
    title: String,
    status: String,
    @DrawableRes iconRes: Int
) {
    // The title takes all the width the icon and status leave free, via weight(1f), which pushes
    // the status text to the right end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(orangeLightBg)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = OrangeColor,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = title,
            color = OrangeColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f)
        )
        Text(text = status, color = TextGray, fontSize = 12.sp)
    }
}

/** One label / value row of the billing card. */
@Composable
fun BillingDetailRow(
    label: String,
    value: String,
    valueColor: Color = TextDark
) {
    // SpaceBetween puts the label at the start and the value at the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = LabelColor, fontSize = 14.sp)
        Text(text = value, color = valueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** "Pro · 30 days" from a plan name and its duration. */
fun buildPlanLabel(packageName: String, numberOfDays: Int): String {
    // Worked examples: ("Pro", 0) gives "Pro", ("Pro", 1) gives "Pro · 1 day", and ("", 30) gives
    // "30 days". Any count of zero or less drops the duration entirely.
    if (numberOfDays <= 0) return packageName
    val days = if (numberOfDays == 1) "1 day" else "$numberOfDays days"
    return if (packageName.isBlank()) days else "$packageName · $days"
}

/** An amount in rupees with two decimals, e.g. ₹236.00 */
fun formatAmount(amount: Double): String {
    // Locale.US keeps the decimal separator a dot whatever the device locale is. For example, 99.5
    // is shown as ₹99.50.
    return "₹" + String.format(Locale.US, "%.2f", amount)
}

/**
 * Walks the baseContext chain while the context is a ContextWrapper and returns the first Activity
 * it meets. It returns null once the chain reaches a context that is not a wrapper.
 */
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
