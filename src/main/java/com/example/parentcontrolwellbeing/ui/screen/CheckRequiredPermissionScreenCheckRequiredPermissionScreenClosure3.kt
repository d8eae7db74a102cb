/*
 * Chooses what the permission screen's padded content area shows, based on two pieces of shared
 * state and the view model's response. The loading flag is checked first, then a non-empty error
 * message, then a response that is present. If none of these holds, the loading view is shown
 * again. The retry button on the error view calls the view model again with the stored child id
 * and context.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckRequiredPermissionViewModel

/**
 * Body of the permission screen: shows loading, an error with retry, or the permission list.
 */
class CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure3(
    private val viewModel: CheckRequiredPermissionViewModel,
    private val childId: Int,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
        ) {
            val response = viewModel.checkRequiredPermissionRes.value
            // The loading flag wins even when an error message or an old response is also set.
            if (isLoading.value) {
                LoadingContent()
            } else if (errorMessage.value.length > 0) {
                // Any non-empty message, even a single character, replaces the permission list.
                ErrorContent(errorMessage.value) {
                    viewModel.getCheckRequiredPermission(childId, context)
                }
            } else if (response != null) {
                PermissionContent(response)
            } else {
                // A null response with loading off and no error still shows the spinner rather
                // than an empty list.
                LoadingContent()
            }
        }
    }
}
