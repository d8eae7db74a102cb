/*
 * Watches whether a lazy list has been scrolled near its end and reacts to it. invoke wraps
 * isNearEnd in a snapshotFlow, so the test is re-run when the layout info it reads changes. Each
 * emitted Boolean goes to a CallLogHistoryScreenCallLogListClosure1x1x2 collector built from
 * hasMorePages and onLoadMore, and collect suspends until the calling coroutine is cancelled.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class CallLogHistoryScreenCallLogListClosure1x1(
    private val listState: LazyListState,
    private val hasMorePages: Boolean,
    private val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.isNearEnd() }
            .collect(CallLogHistoryScreenCallLogListClosure1x1x2<Boolean>(hasMorePages, onLoadMore))
    }
}

// True once the last visible item is within three items of the end of the list.
internal fun LazyListState.isNearEnd(): Boolean {
    val totalItems = this.layoutInfo.totalItemsCount
    val lastVisibleIndex = (this.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
    // With 20 items, a last visible index of 17 gives 17 >= 17, which is true, while 16 gives
    // false; an empty list gives 0 >= -3, so it counts as near the end.
    return lastVisibleIndex >= (totalItems - 3)
}
