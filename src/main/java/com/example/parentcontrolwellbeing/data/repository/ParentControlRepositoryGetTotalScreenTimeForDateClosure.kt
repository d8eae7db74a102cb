/*
 * Streams the total screen time for a date key supplied by the caller. It attaches a
 * ScreenTimeForDateListener to that child node and removes it once the producer's channel closes.
 */
package com.example.parentcontrolwellbeing.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ParentControlRepositoryGetTotalScreenTimeForDateClosure(
    private val repository: ParentControlRepository,
    private val date: String
) : suspend (ProducerScope<Long>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Long>) {
        val listener = ScreenTimeForDateListener(producerScope, date)
        repository.usageEventsRef.child(date).addValueEventListener(listener)
        producerScope.awaitClose {
            repository.usageEventsRef.child(date).removeEventListener(listener)
        }
    }
}
