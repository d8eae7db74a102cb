/*
 * Forwards each Boolean it collects, calling onLoadMore only when it is true and hasMorePages is
 * set.
 */
package com.example.parentcontrolwellbeing.ui.screen

import kotlinx.coroutines.flow.FlowCollector

internal class ContactListLoadMoreCollector(private val hasMorePages: Boolean, private val onLoadMore: () -> Unit) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && hasMorePages) onLoadMore()
    }
}
