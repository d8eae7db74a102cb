package com.example.parentcontrolwellbeing.ui.screen

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.ui.components.BottomBarScreen
import com.example.parentcontrolwellbeing.ui.screen.billing.GreenAmount
import com.example.parentcontrolwellbeing.ui.screen.billing.LabelColor
import com.example.parentcontrolwellbeing.ui.screen.billing.OrangeColor
import com.example.parentcontrolwellbeing.ui.screen.billing.TextDark
import com.example.parentcontrolwellbeing.ui.screen.billing.TextGray
import com.example.parentcontrolwellbeing.ui.screen.billing.backgroundColor
import com.example.parentcontrolwellbeing.ui.viewmodel.PaymentOrderDetailsViewModel
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shown after the checkout reported the payment: the order as the server has it (status, amount,
 * mode, dates and the keys it bought). Closing it or going back returns to the home tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentSuccessScreen(navController: NavController, orderId: String) {
    val viewModel: PaymentOrderDetailsViewModel = viewModel()
    val orderDetails = viewModel.orderDetails.value
    val isLoading = viewModel.isLoading.value
    val errorMessage = viewModel.errorMessage.value

    LaunchedEffect(orderId) {
        viewModel.fetchOrderDetails(orderId)
    }

    BackHandler {
        navigateHome(navController)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Payment",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navigateHome(navController) }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                    }
                },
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
                Button(
                    onClick = { navigateHome(navController) },
                    modifier = Modifier.fillMaxWidth().height(58.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = OrangeColor, contentColor = Color.White)
                ) {
                    Text(text = "Go to Home", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when {
                isLoading -> Box(
                    modifier = Modifier.fillMaxWidth().height(300.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = OrangeColor)
                }

                errorMessage.isNotEmpty() -> Text(
                    text = errorMessage,
                    color = Color(0xFFEF4444),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = 40.dp)
                )

                orderDetails != null -> {
                    val paid = orderDetails.paymentStatus
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .background(if (paid) GreenAmount else Color(0xFFEF4444), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = if (paid) Icons.Default.Check else Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier.size(40.dp)
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = if (paid) "Payment Successful" else "Payment Not Completed",
                        color = TextDark,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = if (paid) "Your keys are ready to use" else "No amount has been taken for this order",
                        color = TextGray,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.height(24.dp))
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(0.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        PaymentSuccessScreenPaymentSuccessScreenClosure5x1x2(orderDetails)(this)
                    }
                }
            }
        }
    }
}

/** One label / value row of the order card. */
@Composable
fun PaymentDetailRow(
    label: String,
    value: String,
    valueColor: Color = TextDark
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = LabelColor, fontSize = 14.sp)
        Text(
            text = value,
            color = valueColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/** "2025-01-15T10:30:00" (with or without an offset) as "15 Jan 2025, 10:30 AM"; other text as it is. */
fun formatOrderDate(orderedTime: String): String {
    if (orderedTime.isBlank()) return "—"
    val display = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
    return runCatching { OffsetDateTime.parse(orderedTime).toLocalDateTime().format(display) }
        .recoverCatching { LocalDateTime.parse(orderedTime).format(display) }
        .getOrDefault(orderedTime)
}

internal fun navigateHome(navController: NavController) {
    navController.navigate(BottomBarScreen.Home.route) {
        popUpTo(BottomBarScreen.Home.route) { inclusive = true }
        launchSingleTop = true
    }
}
