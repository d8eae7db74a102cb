/*
 * Draws a black 30dp back-arrow icon as a stateless composable object that can stand in for a
 * parameterless composable lambda.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCallSmsCallBlacklistScreenKtClosure2 : @Composable () -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // The icon handles no clicks itself, so any tap handling must come from whatever wraps it.
        // Its contentDescription gives accessibility services the spoken label "Back".
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(30.dp),
            tint = Color.Black
        )
    }
}
