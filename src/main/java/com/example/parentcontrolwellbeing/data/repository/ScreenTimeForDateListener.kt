/*
 * Reads the totalScreenTimeMillis child of one date node and sends it into a Long producer channel
 * each time the node changes.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class ScreenTimeForDateListener(
    private val producerScope: ProducerScope<Long>,
    private val date: String
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // A missing node or child yields 0, so a day without data reads as zero screen time.
        val totalScreenTime = snapshot.child("totalScreenTimeMillis").getValue(Long::class.java) ?: 0L
        producerScope.trySend(totalScreenTime)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("ParentControlRepository", "Error getting total screen time for date $date", error.toException())
        producerScope.trySend(0L)
    }
}
