/*
 * Sums totalScreenTimeMillis over the date-keyed children of each snapshot, keeping keys in the
 * inclusive startDate to endDate range, and sends the sum into the producer scope on every change;
 * cancellation logs the error and sends 0.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class TotalScreenTimeListener(
    private val startDate: String,
    private val endDate: String,
    private val scope: ProducerScope<Long>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        var total = 0L
        for (dateSnapshot in snapshot.children) {
            val key = dateSnapshot.key

            // Date keys are compared as plain strings
            if (key != null && key >= startDate && key <= endDate) {
                val dailyTime =
                    dateSnapshot.child("totalScreenTimeMillis").getValue(Long::class.java) ?: 0L
                total += dailyTime
            }
        }
        // trySend never suspends, so the Firebase callback is not blocked; a total that cannot be
        // delivered is dropped.
        scope.trySend(total)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e(
            "ParentControlRepository", "Error getting total screen time for date range",
            error.toException()
        )
        scope.trySend(0L) // Emit default value on cancellation
    }
}
