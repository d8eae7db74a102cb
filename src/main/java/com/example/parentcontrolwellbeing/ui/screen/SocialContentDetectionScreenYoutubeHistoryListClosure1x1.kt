package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class SocialContentDetectionScreenYoutubeHistoryListClosure1x1(
    private val listState: LazyListState,
    private val hasMorePages: Boolean,
    private val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True while the last visible item is within three items of the end of the list
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= totalItems - 3
        }.collect { nearEnd -> if (nearEnd && hasMorePages) onLoadMore() }
    }
}
