package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildNotificationViewModel

/**
 * Body of the notifications screen: the search field, then the first-page spinner, the error with a
 * retry, the empty state, or the notifications that match the search (more pages load at the end).
 */
internal class NotificationsScreenNotificationScreenClosure3(
    private val viewModel: GetChildNotificationViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val searchText = remember { mutableStateOf("") }
        val notifications = viewModel.notificationsResponse.value
        val query = searchText.value.trim()
        val shown = if (query.isEmpty()) notifications else notifications.filter {
            it.appName.contains(query, ignoreCase = true) ||
                it.title.contains(query, ignoreCase = true) ||
                it.text.contains(query, ignoreCase = true)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 10.dp)
        ) {
            NotificationSearchField(searchText)

            when {
                viewModel.isLoading.value && notifications.isEmpty() -> LoadingIndicator()

                viewModel.errorMessage.value.isNotEmpty() && notifications.isEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = viewModel.errorMessage.value,
                            color = Color.Red,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(8.dp))
                        TextButton(onClick = { NotificationScreenLambda(viewModel, 1)() }) {
                            Text("Retry")
                        }
                    }
                }

                shown.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = if (notifications.isEmpty()) "No notifications yet" else "No notifications match \"$query\"",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 14.sp
                        )
                    }
                }

                else -> NotificationList(
                    notifications = shown,
                    showLoader = viewModel.hasMorePages.value,
                    onLoadMore = { NotificationScreenLambda(viewModel, 0)() }
                )
            }
        }
    }
}
