/*
 * Asks for more history as the list nears its end.
 */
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
        // snapshotFlow emits only when the value changes, so onLoadMore runs once each time the
        // list comes near its end. It never runs if hasMorePages was false when this was built.
        snapshotFlow { isNearHistoryEnd(listState) }.collect { nearEnd -> if (nearEnd && hasMorePages) onLoadMore() }
    }
}
