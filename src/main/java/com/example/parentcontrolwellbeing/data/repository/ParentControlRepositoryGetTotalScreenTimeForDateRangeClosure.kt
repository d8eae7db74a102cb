/*
 * Attaches a Firebase listener to usage events keyed between startDate and endDate, so each
 * recomputed total flows into the producer scope.
 */
package com.example.parentcontrolwellbeing.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Real-time total screen time for a date range, emitted through the callbackFlow scope
internal class ParentControlRepositoryGetTotalScreenTimeForDateRangeClosure(
    private val repository: ParentControlRepository,
    private val startDate: String,
    private val endDate: String
) : suspend (ProducerScope<Long>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Long>) {
        val listener = TotalScreenTimeListener(startDate, endDate, scope)
        repository.usageEventsRef.orderByKey()
            .startAt(startDate)
            .endAt(endDate)
            .addValueEventListener(listener)
        // Suspends until the collector stops, then detaches the listener so no more totals are
        // sent.
        scope.awaitClose { repository.usageEventsRef.removeEventListener(listener) }
    }
}
