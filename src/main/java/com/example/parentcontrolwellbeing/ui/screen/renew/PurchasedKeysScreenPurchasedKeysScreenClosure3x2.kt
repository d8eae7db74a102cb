/*
 * Provides the screen's back arrow, whose tap runs ClearSelectionAction with the selection state
 * and navController. It also provides a helper that either empties the selection or pops the back
 * stack.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

// Navigation icon: clears the selection while selecting, otherwise goes back.
internal class PurchasedKeysScreenPurchasedKeysScreenClosure3x2(
    private val isSelectionMode: Boolean,
    private val navController: NavController,
    private val selectedIds: SnapshotStateList<String>
) {

    @Composable
    operator fun invoke() {
        IconButton(onClick = { ClearSelectionAction(0, selectedIds, isSelectionMode, navController)() }) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = Color.Black
            )
        }
    }
}

// Back: ends the selection while selecting, otherwise leaves the screen (ClearSelectionAction 0)
internal fun clearSelectionOrGoBack(
    isSelectionMode: Boolean,
    selectedIds: SnapshotStateList<String>,
    navController: NavController
) {
    // Clearing selectedIds keeps the user on this screen, and only when not selecting is the back
    // stack popped. The Boolean from popBackStack, which is false when nothing could be popped, is
    // ignored.
    if (isSelectionMode) selectedIds.clear()
    else navController.popBackStack()
}
