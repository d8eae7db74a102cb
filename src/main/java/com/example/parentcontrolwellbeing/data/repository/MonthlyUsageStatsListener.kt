/*
 * Converts a snapshot of date-keyed usage nodes into a map from each date key to that day's total
 * screen time, and pushes the map into a producer channel. Every data change sends a map rebuilt
 * from the whole snapshot. A cancelled read logs the error and sends an empty map.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class MonthlyUsageStatsListener(
    private val startDate: String,
    private val endDate: String,
    private val producerScope: ProducerScope<Map<String, Long>>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val usageMap = mutableMapOf<String, Long>()

        snapshot.children.forEach { dataSnapshot ->
            val date = dataSnapshot.key
            // Keys are compared as strings against the inclusive bounds, and null or out-of-range
            // keys are dropped.
            if (date != null && date in startDate..endDate) {
                val totalScreenTime = dataSnapshot.child("totalScreenTimeMillis").getValue(Long::class.java) ?: 0L
                usageMap[date] = totalScreenTime
            }
        }

        producerScope.trySend(usageMap)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("ParentControlRepository", "Error getting monthly usage stats", error.toException())
        producerScope.trySend(emptyMap())
    }
}
