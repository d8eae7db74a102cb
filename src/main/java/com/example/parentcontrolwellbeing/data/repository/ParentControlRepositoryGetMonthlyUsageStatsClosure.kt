/*
 * Builds string bounds for one calendar month and attaches a MonthlyUsageStatsListener to a
 * key-ordered query limited to those bounds. The producer stays open until its channel closes.
 * Until then, the listener emits a fresh map on each change, and removing it on close stops
 * further updates.
 */
package com.example.parentcontrolwellbeing.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ParentControlRepositoryGetMonthlyUsageStatsClosure(
    private val year: Int,
    private val month: Int,
    private val repository: ParentControlRepository
) : suspend (ProducerScope<Map<String, Long>>) -> Unit {

    override suspend fun invoke(producerScope: ProducerScope<Map<String, Long>>) {
        // Zero-padding keeps string order equal to calendar order, so month 3 becomes "03" rather
        // than "3".
        val startDate = String.format("%04d-%02d-01", year, month)
        // Day 31 serves as an inclusive upper bound for every month, since date keys compare as strings
        val endDate = String.format("%04d-%02d-31", year, month)

        val listener = MonthlyUsageStatsListener(startDate, endDate, producerScope)

        repository.usageEventsRef.orderByKey().startAt(startDate).endAt(endDate).addValueEventListener(listener)

        producerScope.awaitClose {
            repository.usageEventsRef.removeEventListener(listener)
        }
    }
}
