package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x4(
    private val items: List<AppDetectionItem>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val app = items[index]
        val onToggle: (Boolean) -> Unit = { enabled -> app.enabled = enabled }
        AppDetectionCard(app, onToggle)
    }
}
