/*
 * Turns the repository's per-app usage event flows into LiveData for today, for a selected day,
 * for the last seven days and for any given range. Events are grouped by package into summaries
 * sorted by total time. The selected date string drives switchMap chains, so calling
 * setSelectedDate swaps both the event list and the total for the new day. The summaries for today
 * and for the selected day come from the same grouping function. Helpers format timestamps and
 * durations, and map a duration to a label and color.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary
import com.example.parentcontrolwellbeing.data.repository.ParentControlRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.map

class ParentControlViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ParentControlRepository(application)

    // LiveData cho dữ liệu hôm nay
    val todayEvents = repository.getTodayAppUsageEvents().asLiveData()
    val todayTotalScreenTime = repository.getTodayTotalScreenTime().asLiveData()

    // LiveData cho ngày được chọn
    private val _selectedDate = MutableLiveData<String>().apply { value = getCurrentDateString() }
    val selectedDate: LiveData<String> = _selectedDate

    /**
     * Each time the date changes, switchMap stops observing the previous day's source and observes
     * a fresh flow-backed LiveData for the new date.
     */
    val selectedDateEvents = selectedDate.switchMap { date -> eventsForDate(date) }

    val selectedDateTotalScreenTime = selectedDate.switchMap { date -> totalScreenTimeForDate(date) }

    // The events / the total screen time of one day (also ParentControlNavAction 1 and 2)
    fun eventsForDate(date: String) = repository.getAppUsageEventsForDate(date).asLiveData()

    fun totalScreenTimeForDate(date: String) = repository.getTotalScreenTimeForDate(date).asLiveData()

    // LiveData cho tổng hợp theo app
    val appUsageSummary = todayEvents.map { events ->
        summarizeAppUsageEvents(events)
    }

    val selectedDateSummary = selectedDateEvents.map { events ->
        summarizeAppUsageEvents(events)
    }

    // LiveData cho dữ liệu tổng hợp theo khoảng thời gian
    val weeklySummary = liveData {
        val endDate = getCurrentDateString()
        // Going back 6 days and including today gives seven days. If today is day 10, the start is
        // day 4, covering days 4 through 10. Both bounds are computed when the block starts
        // running.
        val startDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -6) // 7 ngày gần nhất
        }.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it.time)
        }

        repository.getAppUsageEventsForDateRange(startDate, endDate)
            .map { events -> summarizeAppUsageEvents(events) }
            .collect { summary ->
                emit(summary)
            }
    }

    val weeklyTotalScreenTime = liveData {
        val endDate = getCurrentDateString()
        // Uses the same seven-day bounds as weeklySummary, so the total and the per-app summary
        // cover matching days.
        val startDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -6) // 7 ngày gần nhất
        }.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it.time)
        }

        repository.getTotalScreenTimeForDateRange(startDate, endDate)
            .collect { totalTime ->
                emit(totalTime)
            }
    }

    // LiveData cho danh sách ngày có dữ liệu
    val availableDates = repository.getAvailableDates().asLiveData()

    // Hàm lấy ngày hiện tại định dạng yyyy-MM-dd
    private fun getCurrentDateString(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    // Hàm tổng hợp dữ liệu theo ứng dụng
    private fun summarizeAppUsageEvents(events: List<AppUsageInfo>): List<AppUsageSummary> {
        // The map keeps the order in which packages first appear. sortedByDescending is stable, so
        // apps with equal totals keep that order.
        val appSummaries = mutableMapOf<String, MutableList<AppUsageInfo>>()

        events.forEach { event ->
            appSummaries.getOrPut(event.packageName) { mutableListOf() }.add(event)
        }

        // Each group holds at least one event, so the name and timestamp fallbacks do not apply.
        // lunchCount is the number of events, and lastUsedTimestamp is the latest start time. An
        // empty event list yields an empty list.
        return appSummaries.map { (packageName, events) ->
            AppUsageSummary(
                packageName = packageName,
                appName = events.firstOrNull()?.appName ?: packageName,
                totalDurationMillis = events.sumOf { it.durationMillis },
                lunchCount = events.size,
                lastUsedTimestamp = events.maxOfOrNull { it.startTimeMillis } ?: 0
            )
        }.sortedByDescending { it.totalDurationMillis }
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    fun setSelectedDate(date: String) {
        _selectedDate.value = date
    }

    /**
     * Uses the same pattern as the date keys, so its output can be passed to setSelectedDate.
     */
    fun formatDate(timestamp: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp))
    }

    fun formatDateTime(timestamp: Long): String {
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
    }

    /**
     * Integer division truncates at each step. For example, 3,725,000 ms gives 3725 s, then 62
     * min, then 1 h, which is shown as "1 h 2 min". Seconds are dropped whenever hours are shown.
     */
    fun formatDuration(durationMillis: Long): String {
        val seconds = durationMillis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60

        return when {
            hours > 0 -> String.format("%d h %d min", hours, minutes % 60)
            minutes > 0 -> String.format("%d min %d sec", minutes, seconds % 60)
            else -> String.format("%d sec", seconds)
        }
    }

    // Hàm thống kê trong khoảng thời gian
    fun getAppStatistics(packageName: String, startDate: String, endDate: String): LiveData<List<AppUsageInfo>> =
        repository.getAppUsageEventsForDateRange(startDate, endDate)
            .map { events -> events.filter { it.packageName == packageName } }
            .asLiveData()

    // Hàm thống kê theo thời gian trong tháng
    fun getMonthlyUsageStats(year: Int, month: Int): LiveData<Map<String, Long>> =
        repository.getMonthlyUsageStats(year, month).asLiveData()

    // Hàm lấy top ứng dụng sử dụng nhiều nhất
    fun getTopApps(events: List<AppUsageInfo>, limit: Int = 5): List<AppUsageSummary> {
        // The list is already sorted by total duration, so this keeps the heaviest apps. The
        // result has fewer entries when fewer apps are present.
        return summarizeAppUsageEvents(events).take(limit)
    }

    /**
     * 7,200,000 ms is 2 hours and 14,400,000 ms is 4 hours. So 3 hours is "Moderate usage", and
     * exactly 4 hours is "Heavy usage".
     */
    fun getUsageLevel(durationMillis: Long): Pair<String, Color> {
        return when {
            durationMillis < 7200000L -> "Light usage" to Color(0xFF4CAF50)
            durationMillis < 14400000L -> "Moderate usage" to Color(0xFFFF9800)
            else -> "Heavy usage" to Color(0xFFF44336)
        }
    }
}
