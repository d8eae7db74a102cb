/*
 * Triggers loading of more notifications when scrolling brings the list within three items of its
 * end.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

// True when the last visible item is within three items of the end of the list
internal fun LazyListState.isNearEndOfNotifications(): Boolean {
    val totalItems = layoutInfo.totalItemsCount
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    // With 20 items and last visible index 17, 17 >= 17 gives true, and an empty list gives 0 >=
    // -3, also true.
    return lastVisibleItemIndex >= totalItems - 3
}

internal class NotificationsScreenNotificationListClosure1x1(
    private val listState: LazyListState,
    private val hasMorePages: Boolean,
    private val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the check changes, so onLoadMore fires once each time the
        // list enters the end zone.
        snapshotFlow { listState.isNearEndOfNotifications() }
            .collect(LoadMoreCollector(hasMorePages, onLoadMore))
    }
}
