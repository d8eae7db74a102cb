package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary
import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel

/**
 * Screen time of the child device read from the Firebase usage events: today's apps, the last 7 days' apps
 * and today's single events.
 */
@Composable
fun ParentControlScreen(viewModel: ParentControlViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Text(
            text = "Screen Time",
            color = Color.Black,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(16.dp)
        )
        ParentControlTabs(viewModel)
    }
}

@Composable
fun ParentControlTabs(viewModel: ParentControlViewModel) {
    val tabs = listOf("Today", "Weekly", "Events")
    var selectedTab by remember { mutableIntStateOf(0) }

    val todayTotalScreenTime by remember(viewModel) { viewModel.todayTotalScreenTime.asFlow() }.collectAsState(initial = 0L)
    val appUsageSummary by remember(viewModel) { viewModel.appUsageSummary.asFlow() }.collectAsState(initial = emptyList())
    val weeklyTotalScreenTime by remember(viewModel) { viewModel.weeklyTotalScreenTime.asFlow() }.collectAsState(initial = 0L)
    val weeklySummary by remember(viewModel) { viewModel.weeklySummary.asFlow() }.collectAsState(initial = emptyList())
    val todayEvents by remember(viewModel) { viewModel.todayEvents.asFlow() }.collectAsState(initial = emptyList())

    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selectedTab) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab == index,
                    onClick = { selectedTab = index },
                    text = { Text(title) }
                )
            }
        }

        when (selectedTab) {
            0 -> Column(modifier = Modifier.fillMaxSize()) {
                ScreenTimeHeader("Today's screen time", todayTotalScreenTime, viewModel)
                if (appUsageSummary.isEmpty()) {
                    EmptyUsageText("No app usage today")
                } else {
                    val items: List<AppUsageSummary> = appUsageSummary
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(
                            count = items.size,
                            key = null,
                            contentType = ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x21x20x19x3(
                                { _: Any? -> null },
                                items
                            ),
                            itemContent = { index ->
                                ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x21x20x19x4(items, viewModel)(this, index)
                            }
                        )
                    }
                }
            }

            1 -> Column(modifier = Modifier.fillMaxSize()) {
                ScreenTimeHeader("Last 7 days", weeklyTotalScreenTime, viewModel)
                if (weeklySummary.isEmpty()) {
                    EmptyUsageText("No app usage in the last 7 days")
                } else {
                    val items: List<AppUsageSummary> = weeklySummary
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(
                            count = items.size,
                            key = null,
                            contentType = ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x3(
                                ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x1,
                                items
                            ),
                            itemContent = { index ->
                                ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x4(items, viewModel)(this, index)
                            }
                        )
                    }
                }
            }

            else -> if (todayEvents.isEmpty()) {
                EmptyUsageText("No app events today")
            } else {
                val items: List<AppUsageInfo> = todayEvents
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(
                        count = items.size,
                        key = null,
                        contentType = ParentControlScreenParentControlTabsLambdaLambdaLambdaInlinedItemsDefaultClosure34x33x32x3(
                            ParentControlScreenParentControlTabsLambdaLambdaLambdaInlinedItemsDefaultClosure34x33x32x1,
                            items
                        ),
                        itemContent = { index ->
                            ParentControlScreenParentControlTabsLambdaLambdaLambdaInlinedItemsDefaultClosure34x33x32x4(items, viewModel)(this, index)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun ScreenTimeHeader(title: String, totalMillis: Long, viewModel: ParentControlViewModel) {
    val (level, levelColor) = viewModel.getUsageLevel(totalMillis)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Text(text = title, color = Color.Gray, fontSize = 14.sp)
        Text(
            text = viewModel.formatDuration(totalMillis),
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Text(text = level, color = levelColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun EmptyUsageText(text: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = Color.Gray, fontSize = 16.sp)
    }
}

/**
 * One app of a usage summary: name, package, number of sessions, last use and total time.
 */
@Composable
fun ParentAppUsageSummaryItem(summary: AppUsageSummary, viewModel: ParentControlViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = summary.appName,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text(text = summary.packageName, color = Color.Gray, fontSize = 12.sp)
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "${summary.lunchCount} sessions · last used ${viewModel.formatDateTime(summary.lastUsedTimestamp)}",
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = viewModel.formatDuration(summary.totalDurationMillis),
            color = Color(0xFF6C63FF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * One usage event: app, start time and how long it lasted.
 */
@Composable
fun ParentAppEventItem(event: AppUsageInfo, viewModel: ParentControlViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = event.appName.ifEmpty { event.packageName },
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = viewModel.formatDateTime(event.startTimeMillis),
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = viewModel.formatDuration(event.durationMillis),
            color = Color(0xFF6C63FF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
