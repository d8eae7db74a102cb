/*
 * Streams today's total screen time. Today's key is resolved once, a TodayScreenTimeListener on
 * that day's node emits each new total, and the listener is removed when the producer's channel
 * closes.
 */
package com.example.parentcontrolwellbeing.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ParentControlRepositoryGetTodayTotalScreenTimeClosure(
    private val repository: ParentControlRepository
) : suspend (ProducerScope<Long>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Long>) {
        val today = repository.getDateString(System.currentTimeMillis())
        val listener = TodayScreenTimeListener(producerScope)
        repository.usageEventsRef.child(today).addValueEventListener(listener)
        producerScope.awaitClose {
            repository.usageEventsRef.child(today).removeEventListener(listener)
        }
    }
}
