/*
 * Suspends while the pager state animates its scroll to the requested page.
 */
package com.example.parentcontrolwellbeing.ui.screen

private suspend fun scrollToPage(
    pagerState: androidx.compose.foundation.pager.PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(page)
}
