/*
 * Draws the header item of the watch-history list: the title on the left, the entry count on the
 * right, then a 4 dp gap.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistory

/**
 * Only historyItems.size is read. For example, 25 entries show as "25 videos", an empty list shows
 * "0 videos", and there is no singular form for 1.
 */
internal class SocialContentDetectionScreenYoutubeHistoryListClosure2x1x1(
    private val historyItems: List<YoutubeWatchedHistory>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "YouTube Watch History",
                color = Color(0xFF1A1A1A),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = "${historyItems.size} videos",
                color = Color.Gray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // The spacer sits outside the Row but inside this item, so the gap belongs to the header.
        Spacer(modifier = Modifier.Companion.height(4.dp))
    }
}
