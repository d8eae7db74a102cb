package com.example.parentcontrolwellbeing.ui.screen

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.HistoryData
import com.example.parentcontrolwellbeing.ui.screen.billing.DividerColor
import com.example.parentcontrolwellbeing.ui.screen.billing.GreenAmount
import com.example.parentcontrolwellbeing.ui.screen.billing.OrangeColor
import com.example.parentcontrolwellbeing.ui.screen.billing.formatAmount

/**
 * One purchase of the key history: what it bought (plans, keys, validity) and how it was paid.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchasedKeyHistoryDetailsScreen(navController: NavController, historyData: HistoryData?) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color(0xFFF5F7FA),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Purchase Details", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    navigationIconContentColor = Color.Black,
                    titleContentColor = Color.Black,
                ),
            )
        }
    ) { innerPadding ->
        if (historyData == null) {
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "No details available", color = Color.Gray, fontSize = 14.sp)
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                SubscriptionDetailsCard(historyData)
                TransactionCard(historyData)
            }
        }
    }
}

/** What the purchase bought: the plans and their keys, and the validity of the keys. */
@Composable
fun SubscriptionDetailsCard(historyData: HistoryData) {
    val hasParento = historyData.parentTotalKey > 0
    val hasAntiTheft = historyData.antitheftTotalKey > 0
    DetailsCard(title = "Subscription", badge = if (historyData.isRenew) "Renew" else "New") {
        if (hasParento) {
            PaymentDetailRow("Parento Plan", historyData.parentPackageName)
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow("Parento Keys", "${historyData.parentTotalKey}")
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        }
        if (hasAntiTheft) {
            PaymentDetailRow("Anti Theft Plan", historyData.antitheftPackageName)
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
            PaymentDetailRow("Anti Theft Keys", "${historyData.antitheftTotalKey}")
            HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        }
        PaymentDetailRow("Plan Start Date", historyData.startDate.ifEmpty { "—" })
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Plan End Date", historyData.endDate.ifEmpty { "—" })
    }
}

/** How the purchase was paid: order, payment, mode, status, amount and times. */
@Composable
fun TransactionCard(historyData: HistoryData) {
    val succeeded = historyData.paymentStatus.equals("SUCCESS", ignoreCase = true)
    DetailsCard(title = "Transaction", badge = null) {
        PaymentDetailRow("Order ID", historyData.cfOrderId)
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Payment ID", historyData.paymentId.toString())
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Payment Mode", historyData.paymentMode.ifEmpty { "—" })
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow(
            "Payment Status",
            historyData.paymentStatus,
            if (succeeded) GreenAmount else Color.Red
        )
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Amount Paid", formatAmount(historyData.paymentAmount), GreenAmount)
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Ordered On", formatOrderDate(historyData.orderedTime))
        HorizontalDivider(thickness = 0.8.dp, color = DividerColor)
        PaymentDetailRow("Captured On", formatOrderDate(historyData.capturedTime))
    }
}

@Composable
private fun DetailsCard(title: String, badge: String?, content: @Composable () -> Unit) {
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFF4EC))
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, color = OrangeColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            if (badge != null) {
                Box(
                    modifier = Modifier
                        .background(OrangeColor, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 3.dp)
                ) {
                    Text(text = badge, color = Color.White, fontSize = 12.sp)
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        content()
    }
}
