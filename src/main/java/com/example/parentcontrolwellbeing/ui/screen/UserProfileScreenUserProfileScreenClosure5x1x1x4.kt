/*
 * Renders one lazy-list item holding SignOutButton, giving it the stored navigation controller,
 * parent id and logout view model, plus that view model's current loading flag.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.ui.viewmodel.LogoutViewModel

// List item of the profile screen that shows the sign-out button.
internal class UserProfileScreenUserProfileScreenClosure5x1x1x4(
    private val navController: NavController,
    private val parentId: Int,
    private val logoutViewModel: LogoutViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The loading flag is read here as a plain value during composition and passed separately
        // from the view model that owns it.
        SignOutButton(
            navController,
            parentId,
            logoutViewModel,
            logoutViewModel.isLoading.value,
        )
    }
}
