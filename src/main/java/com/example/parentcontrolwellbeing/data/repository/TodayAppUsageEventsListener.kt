/*
 * Collects the entries under the events child of a day node into AppUsageInfo objects. On each
 * change it sends them into a list producer channel, newest first. A cancelled read logs the error
 * and sends an empty list.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.util.Log
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class TodayAppUsageEventsListener(
    private val producerScope: ProducerScope<List<AppUsageInfo>>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val events = mutableListOf<AppUsageInfo>()

        snapshot.child("events").children.forEach { eventSnapshot ->
            val event = eventSnapshot.getValue(object : GenericTypeIndicator<AppUsageInfo>() {})
            if (event != null) {
                events.add(event)
            }
        }

        // Sorting by startTimeMillis in descending order puts the most recently started event
        // first.
        producerScope.trySend(events.sortedByDescending { it.startTimeMillis })
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("ParentControlRepository", "Error getting app usage events", error.toException())
        producerScope.trySend(emptyList())
    }
}
