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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.SmsFailed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.SMSLog
import com.example.parentcontrolwellbeing.ui.viewmodel.SMSLogHistoryViewModel
import com.example.parentcontrolwellbeing.utils.Utils
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmsLogHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    val smsLogViewModel: SMSLogHistoryViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(childId) {
        smsLogViewModel.getSmsLogHistory(childId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text("SMS Detection Records", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                },
                navigationIcon = { SMSDetectionRecordsSmsLogHistoryScreenClosure2x1(navController)() },
                actions = { SMSDetectionRecordsSmsLogHistoryScreenClosure2x2(smsLogViewModel, childId)(this) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF7F7F7))
            )
        },
        containerColor = Color(0xFFF7F7F7)
    ) { innerPadding ->
        SMSDetectionRecordsSmsLogHistoryScreenClosure3(smsLogViewModel)(innerPadding)
    }
}

@Composable
fun SmsLogList(smsLogs: List<SMSLog>, hasMorePages: Boolean, onLoadMore: () -> Unit) {
    val listState = rememberLazyListState()

    // Ask for the next page when the end of the list comes into view
    LaunchedEffect(listState, hasMorePages) {
        snapshotFlow { isNearListEnd(listState) }
            .collect(SMSDetectionRecordsSmsLogListClosure1x1x2(hasMorePages, onLoadMore))
    }

    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Recent Messages", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF1A1A1A))
                Text("${smsLogs.size} messages", fontSize = 13.sp, color = Color.Gray)
            }
        }
        items(smsLogs, key = { it.id }) { sms ->
            SmsLogItem(sms)
        }
        if (hasMorePages) {
            item {
                Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = Color(0xFF6200EE), strokeWidth = 2.dp)
                        Text("Loading more...", color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

// True once the last visible item is within three items of the end of the list
fun isNearListEnd(listState: LazyListState): Boolean {
    val totalItems = listState.layoutInfo.totalItemsCount
    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return lastVisibleIndex >= totalItems - 3
}

@Composable
fun SmsLogItem(sms: SMSLog) {
    val incoming = sms.smsType.uppercase(Locale.ROOT).let { it == "INBOX" || it == "RECEIVED" || it == "INCOMING" }
    val tint = if (incoming) Color(0xFF4CAF50) else Color(0xFF2196F3)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier.size(42.dp).background(tint.copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Default.Sms, contentDescription = sms.smsType, modifier = Modifier.size(22.dp), tint = tint)
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = sms.userName.ifBlank { sms.number },
                        modifier = Modifier.weight(1f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF1A1A1A),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(text = sms.smsType, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = tint)
                }
                if (sms.userName.isNotBlank()) {
                    Text(text = sms.number, fontSize = 13.sp, color = Color.Gray)
                }
                Spacer(Modifier.height(4.dp))
                Text(text = sms.message, fontSize = 14.sp, color = Color(0xFF333333))
                Spacer(Modifier.height(4.dp))
                Text(text = Utils.formatDate(sms.date), fontSize = 12.sp, color = Color.Gray)
            }
        }
    }
}

@Composable
fun EmptySmsLogView() {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Default.Sms, "No messages", Modifier.size(60.dp), Color(0xFF9C27B0))
        Spacer(Modifier.height(16.dp))
        Text("No SMS logs found", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1A1A1A))
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Messages sent and received on your child's device will appear here",
            fontSize = 14.sp,
            color = Color.Gray,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SmsErrorView(errorMessage: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Default.SmsFailed, "Error", Modifier.size(40.dp), Color(0xFFF44336))
        Spacer(Modifier.height(16.dp))
        Text("Something went wrong", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1A1A1A))
        Spacer(Modifier.height(8.dp))
        Text(text = errorMessage, fontSize = 14.sp, color = Color.Gray, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6200EE))
        ) {
            Icon(Icons.Default.Refresh, "Retry", Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
            Text("Try Again", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
