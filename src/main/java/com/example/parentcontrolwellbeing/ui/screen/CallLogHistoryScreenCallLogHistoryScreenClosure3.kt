/*
 * Fills the area inside the given innerPadding with one of four views, chosen from
 * GetCallLogHistoryViewModel state: a centered loading spinner, an error view with retry, an
 * empty-list view, or the call log list. The list view receives the paging flag and a callback, so
 * it can ask the view model for more pages itself.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.GetCallLogHistoryViewModel

internal class CallLogHistoryScreenCallLogHistoryScreenClosure3(
    private val callLogViewModel: GetCallLogHistoryViewModel,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Branches are tested in order and the first match wins, so a first load outranks an
            // error, and an error outranks the empty and list views.
            when {
                // The full-screen spinner appears only when a load runs with no items yet. For
                // example, if loading is true and 20 items already exist, this branch is skipped
                // and the list stays visible.
                callLogViewModel.isLoading.value && callLogViewModel.callLogHistoryResponse.value.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(48.dp),
                                color = Color(4284612846L),
                                strokeWidth = 4.dp
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "Loading call logs...",
                                color = Color.Gray,
                                fontSize = 14.sp
                            )
                        }
                    }
                }

                // A non-empty error message replaces the list even when items were loaded before.
                // Retrying is left to the view model.
                callLogViewModel.errorMessage.value.isNotEmpty() -> {
                    ErrorView(
                        callLogViewModel.errorMessage.value,
                        { callLogViewModel.retry() }
                    )
                }

                // Reached only when nothing is loading, no error is set and the list is empty.
                callLogViewModel.callLogHistoryResponse.value.isEmpty() -> {
                    EmptyCallLogView()
                }

                else -> {
                    CallLogList(
                        callLogViewModel.callLogHistoryResponse.value,
                        callLogViewModel.hasMorePages.value,
                        { callLogViewModel.loadNextPage() }
                    )
                }
            }
        }
    }
}
