/*
 * Draws the back button for the key history top bar; pressing it pops the current entry off the
 * navigation back stack.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Top bar navigation icon: back
internal class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x2(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // popBackStack returns false and leaves the screen in place when nothing can be popped,
        // and that result is ignored here.
        IconButton(onClick = { navController.popBackStack() }, content = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        })
    }
}
