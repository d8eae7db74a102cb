/*
 * Streams today's app usage events. Today's key is resolved once through the repository, a
 * TodayAppUsageEventsListener watches that day's node, and the listener is detached when the
 * producer closes.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ParentControlRepositoryGetTodayAppUsageEventsClosure(
    private val repository: ParentControlRepository
) : suspend (ProducerScope<List<AppUsageInfo>>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<List<AppUsageInfo>>) {
        val today = repository.getDateString(System.currentTimeMillis())
        val listener = TodayAppUsageEventsListener(producerScope)
        repository.usageEventsRef.child(today).addValueEventListener(listener)
        // Uses the key computed at start, so the stream keeps following that same day even after
        // the clock passes midnight.
        producerScope.awaitClose {
            repository.usageEventsRef.child(today).removeEventListener(listener)
        }
    }
}
