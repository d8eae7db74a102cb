package com.example.parentcontrolwellbeing.ui.screen

import kotlinx.coroutines.flow.FlowCollector

// Requests the next page when the list reports reaching its end.
internal class SMSDetectionRecordsSmsLogListClosure1x1x2(
    private val hasMorePages: Boolean,
    private val onLoadMore: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // hasMorePages is fixed when this collector is built and is not re-read on each emission.
        if (value && hasMorePages) {
            onLoadMore()
        }
    }
}
