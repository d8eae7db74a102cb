package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallMade
import androidx.compose.material.icons.filled.CallMissed
import androidx.compose.material.icons.filled.CallReceived
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.CallLog
import com.example.parentcontrolwellbeing.ui.viewmodel.GetCallLogHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallLogHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    val callLogViewModel: GetCallLogHistoryViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(childId) {
        callLogViewModel.getCallLogHistory(childId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { ComposableSingletonsCallLogHistoryScreenKt.lambda_1() },
                navigationIcon = { CallLogHistoryScreenCallLogHistoryScreenClosure2x1(navController)() },
                actions = { CallLogHistoryScreenCallLogHistoryScreenClosure2x2(callLogViewModel, childId)(this) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF7F7F7))
            )
        },
        containerColor = Color(0xFFF7F7F7)
    ) { innerPadding ->
        CallLogHistoryScreenCallLogHistoryScreenClosure3(callLogViewModel)(innerPadding)
    }
}

@Composable
fun CallLogList(callLogs: List<CallLog>, hasMorePages: Boolean, onLoadMore: () -> Unit) {
    val listState = rememberLazyListState()

    // Ask for the next page when the end of the list comes into view
    LaunchedEffect(listState, hasMorePages) {
        CallLogHistoryScreenCallLogListClosure1x1(listState, hasMorePages, onLoadMore)(this)
    }

    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item { CallLogHistoryScreenCallLogListClosure2x1x1(callLogs)(this) }
        items(
            count = callLogs.size,
            key = CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x2({ log -> log.id }, callLogs),
            contentType = CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x3(
                CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x1,
                callLogs
            )
        ) { index ->
            CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x4(callLogs)(this, index)
        }
        if (hasMorePages) {
            item { ComposableSingletonsCallLogHistoryScreenKt.lambda_3(this) }
        }
    }
}

@Composable
fun CallLogItem(log: CallLog) {
    val (icon, tint) = when (log.callType.uppercase(Locale.ROOT)) {
        "INCOMING" -> Icons.Default.CallReceived to Color(0xFF4CAF50)
        "OUTGOING" -> Icons.Default.CallMade to Color(0xFF2196F3)
        else -> Icons.Default.CallMissed to Color(0xFFF44336)
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(tint.copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(icon, contentDescription = log.callType, modifier = Modifier.size(22.dp), tint = tint)
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = log.userName.ifBlank { log.number },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFF1A1A1A)
                )
                if (log.userName.isNotBlank()) {
                    Text(text = log.number, fontSize = 13.sp, color = Color.Gray)
                }
                Text(text = formatCallDate(log.date), fontSize = 12.sp, color = Color.Gray)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = log.callType, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = tint)
                Text(text = formatCallDuration(log.duration), fontSize = 12.sp, color = Color.Gray)
            }
        }
    }
}

@Composable
fun EmptyCallLogView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposableSingletonsCallLogHistoryScreenKt.lambda_6()
        Spacer(Modifier.height(16.dp))
        Text(
            text = "No call logs found",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF1A1A1A)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Calls made and received on your child's device will appear here",
            fontSize = 14.sp,
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ErrorView(errorMessage: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposableSingletonsCallLogHistoryScreenKt.lambda_4()
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Something went wrong",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF1A1A1A)
        )
        Spacer(Modifier.height(8.dp))
        Text(text = errorMessage, fontSize = 14.sp, color = Color.Gray, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6200EE))
        ) {
            ComposableSingletonsCallLogHistoryScreenKt.lambda_5(this)
        }
    }
}

// "2025-06-01T10:15:00" -> "01 Jun 2025, 10:15 AM"; anything else is shown as it came
private fun formatCallDate(date: String): String {
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")) {
        try {
            val parsed = SimpleDateFormat(pattern, Locale.getDefault()).parse(date) ?: continue
            return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(parsed)
        } catch (e: Exception) {
            // try the next pattern
        }
    }
    return date
}

// Duration in seconds -> "2m 5s"; anything else is shown as it came
private fun formatCallDuration(duration: String): String {
    val seconds = duration.toLongOrNull() ?: return duration
    return if (seconds >= 60) "${seconds / 60}m ${seconds % 60}s" else "${seconds}s"
}
