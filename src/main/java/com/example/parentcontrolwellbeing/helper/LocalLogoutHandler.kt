package com.example.parentcontrolwellbeing.helper

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal that provides access to logout functionality from anywhere in the Compose tree
 * This allows any composable to trigger a logout without needing explicit callback props
 */
// Default implementation that throws an error if not provided at the root level
val LocalLogoutHandler: ProvidableCompositionLocal<() -> Unit> = compositionLocalOf<() -> Unit> {
    // Reading LocalLogoutHandler.current with no provider above it throws here instead of silently
    // doing nothing.
    throw IllegalStateException(
        "No LogoutHandler provided - make sure to provide it at the root level"
    )
}
