/*
 * Exposes the usage records stored under the Realtime Database node "usage_event" as Kotlin Flows
 * that keep emitting for as long as they are collected. Each public method wraps a
 * ValueEventListener in callbackFlow. The listener is attached when collection starts. It turns
 * every snapshot into an event list, a millisecond total or a per-date map, and emits it with
 * trySend. awaitClose detaches the listener when the collector cancels. Child keys are
 * "yyyy-MM-dd" date strings, and each holds an "events" child whose entries deserialize to
 * AppUsageInfo. On a database cancellation each flow logs the error and emits an empty list, empty
 * map or 0 instead of closing.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.content.Context
import android.util.Log
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.getValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Repository for parent control app
 */
class ParentControlRepository(
    private val context: Context
) {
    /**
     * Uses the default Firebase app's database instance, shared by every query in this class.
     */
    private val database = FirebaseDatabase.getInstance()
    /**
     * Root for all reads here; its direct children are keyed by date strings in the form produced
     * by getDateString.
     */
    internal val usageEventsRef = database.getReference("usage_event")

    /**
     * Format date for database queries
     */
    internal fun getDateString(timestamp: Long): String {
        // A fresh formatter per call, since SimpleDateFormat instances are not thread-safe. It
        // formats in the device's default time zone, so which date counts as "today" depends on
        // that zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    /**
     * Get app usage events for a specific date
     */
    fun getAppUsageEventsForDate(date: String): Flow<List<AppUsageInfo>> = callbackFlow {
        // Fires once with the current contents of the date node and again after every change
        // beneath it.
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val events = mutableListOf<AppUsageInfo>()
                // A date without an "events" child yields an empty snapshot, so an empty list is
                // emitted.
                val eventsSnapshot = snapshot.child("events")

                eventsSnapshot.children.forEach { eventSnapshot ->
                    val event = eventSnapshot.getValue<AppUsageInfo>()
                    // Entries that deserialize to null are skipped rather than failing the whole
                    // emission.
                    event?.let { events.add(it) }
                }

                // Sort by start time, newest first
                trySend(events.sortedByDescending { it.startTimeMillis })
            }

            // After cancellation Firebase stops delivering to this listener, so the flow emits an
            // empty list and then stays open without further values.
            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting app usage events for date $date", error.toException())
                trySend(emptyList())
            }
        }

        // The attach happens inside the callbackFlow block, so each collector registers its own
        // listener only once collection begins.
        usageEventsRef.child(date).addValueEventListener(listener)

        // Suspends until the collector cancels, then detaches the same listener instance from the
        // same child path.
        awaitClose {
            usageEventsRef.child(date).removeEventListener(listener)
        }
    }

    /**
     * Get app usage events for a date range
     */
    fun getAppUsageEventsForDateRange(startDate: String, endDate: String): Flow<List<AppUsageInfo>> = callbackFlow {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val events = mutableListOf<AppUsageInfo>()

                snapshot.children.forEach { dateSnapshot ->
                    // Check if this date is within our range
                    val dateKey = dateSnapshot.key
                    // Re-checks the range on the client with plain string comparison. This works
                    // because zero-padded keys sort by date, e.g. "2024-03-05" < "2024-03-10".
                    if (dateKey != null && dateKey >= startDate && dateKey <= endDate) {
                        val eventsSnapshot = dateSnapshot.child("events")
                        eventsSnapshot.children.forEach { eventSnapshot ->
                            val event = eventSnapshot.getValue<AppUsageInfo>()
                            event?.let { events.add(it) }
                        }
                    }
                }

                // Sort by start time, newest first
                trySend(events.sortedByDescending { it.startTimeMillis })
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting app usage events for date range", error.toException())
                trySend(emptyList())
            }
        }

        // Ordering by key with inclusive startAt/endAt bounds limits which date children the
        // server returns.
        usageEventsRef.orderByKey()
            .startAt(startDate)
            .endAt(endDate)
            .addValueEventListener(listener)

        awaitClose {
            usageEventsRef.removeEventListener(listener)
        }
    }

    /**
     * Get all available dates with usage data
     */
    fun getAvailableDates(): Flow<List<String>> = callbackFlow {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Ascending sort followed by reversal puts the most recent date key first.
                val dates = snapshot.children.mapNotNull { it.key }.sorted().reversed()
                trySend(dates)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting available dates", error.toException())
                trySend(emptyList())
            }
        }

        // Listens on the whole root, so a change under any date re-emits the complete date list.
        usageEventsRef.addValueEventListener(listener)

        awaitClose {
            usageEventsRef.removeEventListener(listener)
        }
    }

    /**
     * Get monthly usage statistics as a map of date to total duration
     */
    fun getMonthlyUsageStats(year: Int, month: Int): Flow<Map<String, Long>> = callbackFlow {
        // For example, year 2024 and month 3 give "2024-03", which yields the bounds "2024-03-01"
        // and "2024-03-31". "-31" is a safe upper bound for every month because keys are compared
        // as strings, so "2024-02-29" still falls inside.
        val monthStr = String.format("%04d-%02d", year, month)
        val startDate = "$monthStr-01"
        val endDate = "$monthStr-31" // Use the end of month

        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val stats = mutableMapOf<String, Long>()

                snapshot.children.forEach { dateSnapshot ->
                    val dateKey = dateSnapshot.key
                    // The prefix check keeps only keys from the requested month.
                    if (dateKey != null && dateKey.startsWith(monthStr)) {
                        var totalDuration = 0L
                        val eventsSnapshot = dateSnapshot.child("events")

                        eventsSnapshot.children.forEach { eventSnapshot ->
                            val event = eventSnapshot.getValue<AppUsageInfo>()
                            if (event != null) {
                                val duration = event.durationMillis
                                // Zero or negative durations add nothing to the day's total.
                                if (duration > 0) {
                                    totalDuration += duration
                                }
                            }
                        }

                        // A date whose events all have non-positive durations still gets a 0
                        // entry. Dates with no node in the database are absent from the map.
                        stats[dateKey] = totalDuration
                    }
                }

                trySend(stats)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting monthly usage stats", error.toException())
                trySend(emptyMap())
            }
        }

        usageEventsRef.orderByKey()
            .startAt(startDate)
            .endAt(endDate)
            .addValueEventListener(listener)

        awaitClose {
            // Rebuilds a query with the same bounds the listener was attached to, so the removal
            // targets that registration.
            usageEventsRef.orderByKey()
                .startAt(startDate)
                .endAt(endDate)
                .removeEventListener(listener)
        }
    }

    /**
     * Get today's app usage events
     */
    fun getTodayAppUsageEvents(): Flow<List<AppUsageInfo>> = callbackFlow {
        // The date is computed once, when collection starts. A collection running past midnight
        // keeps listening to the earlier day's node.
        val today = getDateString(System.currentTimeMillis())
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val events = mutableListOf<AppUsageInfo>()
                val eventsSnapshot = snapshot.child("events")

                eventsSnapshot.children.forEach { eventSnapshot ->
                    val event = eventSnapshot.getValue<AppUsageInfo>()
                    event?.let { events.add(it) }
                }

                // Sort by start time, newest first
                trySend(events.sortedByDescending { it.startTimeMillis })
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting today's app usage events", error.toException())
                trySend(emptyList())
            }
        }

        usageEventsRef.child(today).addValueEventListener(listener)

        awaitClose {
            usageEventsRef.child(today).removeEventListener(listener)
        }
    }

    /**
     * Get today's total screen time in milliseconds
     */
    fun getTodayTotalScreenTime(): Flow<Long> = callbackFlow {
        // Fixed at collection start, as in getTodayAppUsageEvents.
        val today = getDateString(System.currentTimeMillis())
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Example: events with durations 60000, -5 and 30000 sum to 90000, because the
                // negative value is skipped.
                var totalDuration = 0L
                val eventsSnapshot = snapshot.child("events")

                eventsSnapshot.children.forEach { eventSnapshot ->
                    val event = eventSnapshot.getValue<AppUsageInfo>()
                    if (event != null) {
                        // Only count positive durations
                        val duration = event.durationMillis
                        if (duration > 0) {
                            totalDuration += duration
                        }
                    }
                }

                // Emits 0 when today's node or its "events" child is missing.
                trySend(totalDuration)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting today's total screen time", error.toException())
                trySend(0L)
            }
        }

        usageEventsRef.child(today).addValueEventListener(listener)

        awaitClose {
            usageEventsRef.child(today).removeEventListener(listener)
        }
    }

    /**
     * Get total screen time for a specific date
     */
    fun getTotalScreenTimeForDate(date: String): Flow<Long> = callbackFlow {
        // Same summing rule as getTodayTotalScreenTime, but for a caller-supplied date key.
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                var totalDuration = 0L
                val eventsSnapshot = snapshot.child("events")

                eventsSnapshot.children.forEach { eventSnapshot ->
                    val event = eventSnapshot.getValue<AppUsageInfo>()
                    if (event != null) {
                        val duration = event.durationMillis
                        if (duration > 0) {
                            totalDuration += duration
                        }
                    }
                }

                trySend(totalDuration)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting total screen time for date $date", error.toException())
                trySend(0L)
            }
        }

        // The date must match the stored key format exactly; any other string reads an empty node
        // and emits 0.
        usageEventsRef.child(date).addValueEventListener(listener)

        awaitClose {
            usageEventsRef.child(date).removeEventListener(listener)
        }
    }

    /**
     * Get total screen time for a date range
     */
    fun getTotalScreenTimeForDateRange(startDate: String, endDate: String): Flow<Long> = callbackFlow {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                var totalDuration = 0L

                snapshot.children.forEach { dateSnapshot ->
                    // Check if this date is within our range
                    val dateKey = dateSnapshot.key
                    // A single total across all dates in the inclusive range; per-day figures are
                    // not kept.
                    if (dateKey != null && dateKey >= startDate && dateKey <= endDate) {
                        val eventsSnapshot = dateSnapshot.child("events")
                        eventsSnapshot.children.forEach { eventSnapshot ->
                            val event = eventSnapshot.getValue<AppUsageInfo>()
                            if (event != null) {
                                val duration = event.durationMillis
                                if (duration > 0) {
                                    totalDuration += duration
                                }
                            }
                        }
                    }
                }

                trySend(totalDuration)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e(TAG, "Error getting total screen time for date range", error.toException())
                trySend(0L)
            }
        }

        usageEventsRef.orderByKey()
            .startAt(startDate)
            .endAt(endDate)
            .addValueEventListener(listener)

        awaitClose {
            usageEventsRef.orderByKey()
                .startAt(startDate)
                .endAt(endDate)
                .removeEventListener(listener)
        }
    }

    /**
     * TAG labels every error log written by the onCancelled handlers.
     */
    companion object {
        private const val TAG = "ParentControlRepository"
    }
}
