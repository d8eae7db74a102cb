/*
 * Renders the Cancel button of the logout dialog, which writes false to the same MutableState the
 * confirm button clears, so nothing is stopped and no logout happens.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Dismiss button of the logout dialog: only closes the dialog
internal class UserProfileScreenSignOutButtonClosure5(
    private val showLogoutDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = { showLogoutDialog.value = false }) {
            Text("Cancel")
        }
    }
}
