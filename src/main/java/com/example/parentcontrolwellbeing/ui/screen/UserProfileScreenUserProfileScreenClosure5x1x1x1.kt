/*
 * Supplies the profile header item of a lazy list, passing the view model's user name, email and
 * loading flag to UserProfileHeader.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.ui.viewmodel.UserProfileViewModel

internal class UserProfileScreenUserProfileScreenClosure5x1x1x1(
    private val userProfileViewModel: UserProfileViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Name and email each fall back to "Loading..." on their own whenever the result or that
        // field is null.
        val userName = userProfileViewModel.userProfileRes.value?.userName ?: "Loading..."
        val email = userProfileViewModel.userProfileRes.value?.email ?: "Loading..."
        UserProfileHeader(userName, email, userProfileViewModel.isLoading.value)
    }
}
