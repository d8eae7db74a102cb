/*
 * Builds one lazy-list row by taking the AppDetectionItem at the index and passing it to
 * AppDetectionCard together with a toggle callback.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x4(
    private val items: List<AppDetectionItem>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val app = items[index]
        // The callback sets isEnabled directly on the list item, so each toggle changes the shared
        // item in place.
        val onToggle: (Boolean) -> Unit = { enabled -> app.isEnabled = enabled }
        AppDetectionCard(app, onToggle)
    }
}
