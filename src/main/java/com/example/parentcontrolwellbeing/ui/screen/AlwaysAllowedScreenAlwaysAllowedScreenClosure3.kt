/*
 * Builds the padded body of a tabbed screen as a composable that takes the scaffold's inner
 * padding, placing a tab row above a horizontal pager. Both share one PagerState. Tab clicks
 * launch an animated scroll on it in the supplied coroutine scope, and the tab row reads its
 * current page back, so the highlighted tab follows swipes too. Only page 0 has content: the apps
 * list built from the two view models and the child id. Any other page renders empty.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.AlwaysAllowedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AlwaysAllowedScreenAlwaysAllowedScreenClosure3(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val alwaysAllowedViewModel: AlwaysAllowedViewModel,
    private val addAlwaysAllowedViewModel: AddAlwaysAllowedAppViewModel,
    private val childId: Int
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // Order matters here: the scaffold's inner padding comes before the grey background, so
        // the background stays clear of the bars. The next 16 dp of padding then insets the
        // content inside the grey area.
        val paddedModifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(Color(0xFFF5F5F5))
            .padding(16.dp)
        Column(
            modifier = paddedModifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            TabLayout(
                tabs,
                pagerState.currentPage,
                { pageNumber: Int ->
                    coroutineScope.launch {
                        // animateScrollToPage is a suspend function, which is why it is launched
                        // in the coroutine scope; each click starts its own coroutine on the
                        // shared state.
                        pagerState.animateScrollToPage(pageNumber)
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            pagerState.currentPage

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                if (page == 0) {
                    AppsContent(
                        alwaysAllowedViewModel,
                        addAlwaysAllowedViewModel,
                        childId
                    )
                }
            }
        }
    }
}
