package com.example.parentcontrolwellbeing.ui.screen

import android.graphics.Color as AndroidColor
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.DailyData
import com.example.parentcontrolwellbeing.data.model.TimeSlotData
import com.example.parentcontrolwellbeing.data.model.WeeklyDataItem
import com.example.parentcontrolwellbeing.ui.viewmodel.GetEventDataViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

// The child's screen time today (per time slot) and this week (per day)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TodayEventScreen(navController: NavController) {
    val context = LocalContext.current
    val eventViewModel: GetEventDataViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(Unit) {
        eventViewModel.getEventData(childId)
    }

    val tabs = listOf("Daily", "Weekly")
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Today's Events",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                navigationIcon = {
                    TodayEventNavigationIcon(navController) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    TodayEventRefreshAction(eventViewModel, childId)
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scrollToTab(coroutineScope, pagerState, index) },
                        text = { Text(text = title, fontSize = 14.sp) }
                    )
                }
            }

            when {
                eventViewModel.isLoading.value && eventViewModel.eventDataResponse.value == null -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color(0xFF2196F3))
                    }
                }

                eventViewModel.errorMessage.value.isNotEmpty() && eventViewModel.eventDataResponse.value == null -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = "Error: ${eventViewModel.errorMessage.value}",
                            modifier = Modifier.padding(16.dp),
                            color = Color.Red,
                            fontSize = 14.sp
                        )
                    }
                }

                else -> HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageContent = TodayEventPagerContent(eventViewModel)
                )
            }
        }
    }
}

// A tab shows its page (also PagerPageLambda 2)
internal fun scrollToTab(coroutineScope: CoroutineScope, pagerState: PagerState, index: Int) {
    coroutineScope.launch { pagerState.scrollToPage(index) }
}

@Composable
fun DailyContent(dailyData: DailyData?) {
    if (dailyData == null || dailyData.timeSlots.none { it.usageMinutes > 0 }) {
        EmptyUsage("No screen time recorded today")
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        UsageSummaryCard(
            title = "Screen time today",
            total = formatTimeLimit(dailyData.totalUsageMinutes * 60_000L),
            subtitle = dailyData.date
        )
        Spacer(modifier = Modifier.height(16.dp))
        DailyBarChart(dailyData.timeSlots)
        Spacer(modifier = Modifier.height(16.dp))
        Text("Active periods", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        dailyData.timeSlots.filter { it.usageMinutes > 0 }.forEach { slot ->
            UsageRow(label = slot.displayLabel, value = formatTimeLimit(slot.usageMinutes * 60_000L))
        }
    }
}

@Composable
fun WeeklyContent(weeklyData: List<WeeklyDataItem>, dailyData: DailyData?) {
    if (weeklyData.none { it.totalUsageMinutes > 0 }) {
        EmptyUsage("No screen time recorded this week")
        return
    }
    val weekTotalMs = weeklyData.sumOf { it.totalUsageMinutes } * 60_000L
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        UsageSummaryCard(
            title = "Screen time this week",
            total = formatTimeLimit(weekTotalMs),
            subtitle = "Daily average ${formatTimeLimit(weekTotalMs / weeklyData.size)}" +
                (dailyData?.let { " · Today ${formatTimeLimit(it.totalUsageMinutes * 60_000L)}" } ?: "")
        )
        Spacer(modifier = Modifier.height(16.dp))
        WeeklyBarChart(weeklyData)
        Spacer(modifier = Modifier.height(16.dp))
        weeklyData.forEach { day ->
            UsageRow(label = day.dayName, value = formatTimeLimit(day.totalUsageMinutes * 60_000L))
        }
    }
}

// Minutes per time slot, labelled with the slot's display label
@Composable
fun DailyBarChart(timeSlots: List<TimeSlotData>) {
    UsageBarChart(
        values = timeSlots.map { it.usageMinutes.toFloat() },
        labels = timeSlots.map { it.displayLabel }
    )
}

// Minutes per day of the week
@Composable
fun WeeklyBarChart(weeklyData: List<WeeklyDataItem>) {
    UsageBarChart(
        values = weeklyData.map { it.totalUsageMinutes.toFloat() },
        labels = weeklyData.map { it.dayName }
    )
}

@Composable
private fun UsageBarChart(values: List<Float>, labels: List<String>) {
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp),
        factory = { context ->
            BarChart(context).apply {
                description.isEnabled = false
                legend.isEnabled = false
                axisRight.isEnabled = false
                axisLeft.valueFormatter = DailyBarChartLabelFormatter()
            }
        },
        update = { chart ->
            val dataSet = BarDataSet(values.mapIndexed { index, minutes -> BarEntry(index.toFloat(), minutes) }, "Usage")
            dataSet.color = AndroidColor.rgb(91, 95, 255)
            dataSet.valueFormatter = DailyBarChartNonZeroFormatter()
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            chart.data = BarData(dataSet)
            chart.invalidate()
        }
    )
}

@Composable
private fun UsageSummaryCard(title: String, total: String, subtitle: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.inverseOnSurface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, color = Color.Gray, fontSize = 13.sp)
            Text(text = total, color = MaterialTheme.colorScheme.onSurface, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Text(text = subtitle, color = Color.Gray, fontSize = 12.sp)
        }
    }
}

@Composable
private fun UsageRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, fontSize = 14.sp)
        Text(text = value, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
private fun EmptyUsage(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message, color = Color.Gray, fontSize = 14.sp)
    }
}
