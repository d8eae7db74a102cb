/*
 * Draws the app-blocker screen body: a heading, then exactly one of a spinner, an error message,
 * an empty notice or a scrollable list of apps. Which one appears depends on
 * AppBlockerListViewModel's isLoading, errorMessage and appBlockerList, read through .value on
 * each composition. Each list row comes from a separate closure that gets blockSingleAppViewModel,
 * childId and the two MutableState holders. Rows can therefore read and write the locked-app map
 * and the selected device token, which the caller owns.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.ui.viewmodel.AppBlockerListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.BlockSingleAppViewModel

internal class AppBlockerScreenAppBlockerScreenClosure7(
    private val appBlockerListViewModel: AppBlockerListViewModel,
    private val blockSingleAppViewModel: BlockSingleAppViewModel,
    private val childId: Int,
    private val lockedAppsState: MutableState<Map<Int, Boolean>>,
    private val selectedDeviceToken: MutableState<String?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Delegates to Content so the layout lives in an ordinary private composable.
        Content(innerPadding)
    }

    @Composable
    private fun Content(innerPadding: PaddingValues) {
        // innerPadding is applied before the background, so the padded edge stays uncoloured, and
        // the later 16.dp padding insets the children inside the coloured area.
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
                .background(color = MaterialTheme.colorScheme.inverseOnSurface)
                .padding(all = 16.dp)
        ) {
            Text(
                text = "Block specified apps",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 12.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // Branch order sets priority: while loading, the spinner shows even if an error or
            // empty list is present; an error hides the list, and "No apps found" needs loading
            // false and an empty message.
            if (appBlockerListViewModel.isLoading.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size = 40.dp),
                        color = Color(0xFF2196F3)
                    )
                }
            } else if (appBlockerListViewModel.errorMessage.value.isNotEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = ("Error: "
                                + appBlockerListViewModel.errorMessage.value),
                        color = Color.Red,
                        fontSize = 14.sp
                    )
                }
            } else if (appBlockerListViewModel.appBlockerList.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "No apps found",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    // Reading the list once keeps the row count and the list handed to the row
                    // closures on the same list reference.
                    val items = appBlockerListViewModel.appBlockerList.value
                    // No key is passed, so rows are identified by position; the third argument
                    // supplies each row's content type, and each row closure receives its index.
                    items(
                        items.size,
                        null,
                        AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x3(
                            AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x1,
                            items
                        )
                    ) { index ->
                        AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x4(
                            items,
                            blockSingleAppViewModel,
                            childId,
                            lockedAppsState,
                            selectedDeviceToken
                        )(this, index)
                    }
                }
            }
        }
    }
}
