package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// List item of the profile screen that shows the settings card.
internal class UserProfileScreenUserProfileScreenClosure5x1x1x3(
    private val navController: NavController,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The inner item is built and invoked inside the card's content lambda, so it composes as
        // the card's body.
        SettingsCard { UserProfileScreenUserProfileScreenClosure5x1x1x3x1(navController)() }
    }
}
