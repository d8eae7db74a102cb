package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.screen.billing.billingSubtitle
import com.example.parentcontrolwellbeing.ui.screen.billing.fmt
import com.example.parentcontrolwellbeing.ui.screen.billing.periodLabel
import com.example.parentcontrolwellbeing.ui.viewmodel.RenewPaymentViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel

// Accent of the renewal price cards
val Orange = Color(0xFFF47B20)

/**
 * Renewal price of the selected keys: one card per product with the plan of the keys, the price per
 * key and the total. Proceed pays the renewal; Change Plan renews them on another plan.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewSelectedKeysPriceScreen(
    navController: NavController,
    parentTotalKeys: Int,
    antiTheftTotalKeys: Int,
    parentKeyTypeId: Int,
    antiTheftKeyTypeId: Int,
    viewModel: SelectedKeysSharedViewModel
) {
    val renewPaymentViewModel: RenewPaymentViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val isLoading = renewPaymentViewModel.isLoading.value
    val errorMessage = renewPaymentViewModel.errorMessage.value
    val paymentInfo = renewPaymentViewModel.paymentInfo.value
    val parentInfo = paymentInfo?.parent
    val antitheftInfo = paymentInfo?.antitheft
    val showParentCard = parentTotalKeys > 0 && parentInfo != null
    val showAntitheftCard = antiTheftTotalKeys > 0 && antitheftInfo != null
    // The keys this preview was opened for: Billing Details' back arrow clears the shared selection, so
    // the preview hands them on again whenever the user goes on from here
    val selectedKeys = rememberSaveable { viewModel.parentoSelectedIds to viewModel.antitheftSelectedIds }

    LaunchedEffect(Unit) {
        renewPaymentViewModel.getRenewPaymentInfo(parentKeyTypeId, antiTheftKeyTypeId, parentTotalKeys, antiTheftTotalKeys)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color(0xFFF7F7F7),
        topBar = {
            TopAppBar(
                title = ComposableSingletonsPreviewSelectedKeysPriceScreen.`lambda-1`,
                navigationIcon = {
                    IconButton(
                        onClick = { PopBackStackAction(navController, 2)() },
                        content = ComposableSingletonsPreviewSelectedKeysPriceScreen.`lambda-2`
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        bottomBar = {
            if (!isLoading && (showParentCard || showAntitheftCard)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextButton(onClick = {
                        viewModel.setSelectedKeys(selectedKeys.first, selectedKeys.second)
                        viewModel.setPlanChangeData(
                            if (showParentCard) parentKeyTypeId else 0,
                            if (showAntitheftCard) antiTheftKeyTypeId else 0,
                            if (showParentCard) parentTotalKeys else 0,
                            if (showAntitheftCard) antiTheftTotalKeys else 0
                        )
                        navController.navigate(HomeDetailsScreen.ChangePurchasedKeyPlanScreen.route)
                    }) {
                        Text(text = "Change Plan", color = Orange, fontWeight = FontWeight.SemiBold)
                    }
                    Button(
                        onClick = {
                            viewModel.setSelectedKeys(selectedKeys.first, selectedKeys.second)
                            navController.navigate(
                                HomeDetailsScreen.BillingDetailsScreen.createRoute(
                                    parentPackageId = if (showParentCard) parentKeyTypeId else 0,
                                    parentPackageName = parentInfo?.packageName ?: "",
                                    numberOfChildren = if (showParentCard) parentTotalKeys else 0,
                                    parentPackagePrice = parentInfo?.packagePrice ?: 0.0,
                                    parentNumberOfDays = parentInfo?.numberOfDays ?: 0,
                                    antitheftPackageId = if (showAntitheftCard) antiTheftKeyTypeId else 0,
                                    antitheftPackageName = antitheftInfo?.packageName ?: "",
                                    numberOfDevices = if (showAntitheftCard) antiTheftTotalKeys else 0,
                                    antitheftPackagePrice = antitheftInfo?.packagePrice ?: 0.0,
                                    antitheftNumberOfDays = antitheftInfo?.numberOfDays ?: 0,
                                    isRenew = true
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Orange, contentColor = Color.White),
                        content = ComposableSingletonsPreviewSelectedKeysPriceScreen.`lambda-3`
                    )
                }
            }
        }
    ) { padding ->
        PreviewSelectedKeysPriceScreenPreviewSelectedKeysPriceScreenClosure4(
            isLoading,
            errorMessage,
            paymentInfo,
            showParentCard,
            parentInfo,
            showAntitheftCard,
            antitheftInfo,
            renewPaymentViewModel,
            parentKeyTypeId,
            antiTheftKeyTypeId,
            parentTotalKeys,
            antiTheftTotalKeys
        )(padding)
    }
}

/** One product's renewal: its keys, the plan card and the total due. */
@Composable
fun PlanCard(
    title: String,
    packageName: String,
    totalKeys: Int,
    packagePrice: Double,
    totalPackagePrice: Double,
    unitLabel: String,
    numberOfDays: Int
) {
    val period = periodLabel(numberOfDays)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 20.dp)
    ) {
        Column {
            Text(text = title, color = Orange, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(14.dp))
            Text(text = "Number Of $unitLabel", color = Color.Gray, fontSize = 14.sp)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = totalKeys.toString(),
                onValueChange = { PlanInputAction(0)(it) },
                modifier = Modifier.fillMaxWidth().height(58.dp),
                readOnly = true,
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                textStyle = LocalTextStyle.current.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(0xFFE0E0E0),
                    unfocusedBorderColor = Color(0xFFE0E0E0)
                )
            )
            Spacer(Modifier.height(16.dp))
            Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF4EC)),
                elevation = CardDefaults.cardElevation(0.dp),
                border = BorderStroke(1.dp, Orange)
            ) {
                PlanCardBody(
                    "₹${fmt(packagePrice)}/$period",
                    packageName,
                    billingSubtitle(numberOfDays)
                )(this)
            }
            Spacer(Modifier.height(16.dp))
            HorizontalDivider(Modifier.fillMaxWidth(), thickness = 1.dp, color = Color(0xFFE0E0E0))
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text("Total due", color = Color.Gray, fontSize = 14.sp)
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "$totalKeys $unitLabel x ₹${fmt(packagePrice)}/$period",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                Text(
                    text = "₹${fmt(totalPackagePrice)}/$period",
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
