/*
 * Renders the fixed title "Call Blacklist" in bold black 18sp text, as a stateless composable that
 * can be passed wherever a parameterless composable lambda is expected.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * As a singleton object it captures no state, so every use shares one instance.
 */
internal object ComposableSingletonsCallSmsCallBlacklistScreenKtClosure : @Composable () -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        Text(
            "Call Blacklist",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
