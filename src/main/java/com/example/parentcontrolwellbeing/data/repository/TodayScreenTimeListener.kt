/*
 * Sends the totalScreenTimeMillis value of today's node into a Long producer channel on each
 * change, using 0 when it is absent. After logging a cancelled read, it also sends 0.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class TodayScreenTimeListener(
    private val producerScope: ProducerScope<Long>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val totalScreenTime = snapshot.child("totalScreenTimeMillis").getValue(Long::class.java) ?: 0L
        producerScope.trySend(totalScreenTime)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("ParentControlRepository", "Error getting total screen time", error.toException())
        producerScope.trySend(0L)
    }
}
