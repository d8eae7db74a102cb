/*
 * Lays out the body of a tabbed screen: a tab strip above a horizontal pager, both tied to one
 * shared PagerState. The strip highlights pagerState.currentPage, so swiping the pager also moves
 * the highlight. A tab tap is handed to PagerPageLambda together with the scope and the state.
 * SocialContentPage draws each pager page from its page index.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SocialContentDetectionScreenSocialContentDetectionScreenClosure2(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // innerPadding is applied before the grey background, so the colour stays inside the
        // insets passed in. The later 16 dp padding then insets the children within the grey area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(Color(0xFFF5F5F5))
                .padding(16.dp)
        ) {
            SegmentedTabLayout(
                titles = tabs,
                selectedIndex = pagerState.currentPage,
                onTabSelected = { PagerPageLambda(coroutineScope, pagerState, 1)(it) }
            )
            Spacer(modifier = Modifier.height(16.dp))

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                SocialContentPage(page)
            }

        }
    }
}
