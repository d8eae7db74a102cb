/*
 * Renders one row of the watch-history list by looking up the entry at the given index and showing
 * it as a YoutubeHistoryCard.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistory

class SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x4(
    private val items: List<YoutubeWatchedHistory>,
    private val onVideoClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val history = items[index]
        YoutubeHistoryCard(
            history,
            { onVideoClick(history.videoTitle) }
        )
    }
}
