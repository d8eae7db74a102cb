/*
 * Draws a back-arrow icon button whose click builds a PopBackAction from the held NavController
 * with the count 1 and invokes it at once.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Keeps the NavController passed in at construction, so every invocation and click uses that same
 * controller.
 */
internal class ChooseKeyPlanForNewUserScreenChooseKeyPlanForNewUserScreenClosure2x1(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { PopBackAction(navController, 1)() }
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}
