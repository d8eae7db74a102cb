package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.ui.screen.NoInternetScreen

internal val noInternetContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    NoInternetScreen()
}
