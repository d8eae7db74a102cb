package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Fires [onLoadMore] when the last visible item sits 3 items from the end of the list.
 *
 * Uses [snapshotFlow] + [isNearEndOfList] to observe only the boolean threshold crossing —
 * not every layout pass — then collects [distinctUntilChanged] so the callback only fires on
 * the first crossing, not every pixel of continued scrolling within the threshold.
 */
internal class ContactListScreenContactListClosure1x1(
    private val listState: LazyListState,
    private val hasMorePages: Boolean,
    private val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // hasMorePages is fixed for this instance, so a changed value only applies once a new
        // closure is launched.
        snapshotFlow { listState.isNearEndOfList() }
            .distinctUntilChanged()
            .collect(ContactListLoadMoreCollector(hasMorePages, onLoadMore))
    }
}

/**
 * Returns `true` when the last visible item is within 3 items
 * of the list end — used to trigger pagination before the user actually reaches the bottom.
 */
internal fun LazyListState.isNearEndOfList(): Boolean {
    // With 20 items, loading starts once index 17 or later is visible.
    val totalItems = layoutInfo.totalItemsCount
    // Falls back to 0 when nothing is laid out; an empty list never triggers because of the
    // totalItems check.
    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    // Fetch the next page when the 3rd-from-last item is visible
    return totalItems > 0 && lastVisibleIndex >= totalItems - 3
}
