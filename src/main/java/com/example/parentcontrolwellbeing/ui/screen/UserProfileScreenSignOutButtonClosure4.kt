/*
 * Hides the logout dialog first. Then, only when both the view model and the nav controller are
 * non-null, it stops the WebSocket foreground service and requests logout for parentId.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.helper.WebSocketForegroundService
import com.example.parentcontrolwellbeing.ui.viewmodel.LogoutViewModel

// Confirm button of the logout dialog: closes the dialog, stops the socket service and logs out
internal class UserProfileScreenSignOutButtonClosure4(
    private val logoutViewModel: LogoutViewModel?,
    private val navController: NavController?,
    private val context: Context,
    private val parentId: Int,
    private val showLogoutDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dialog closes on every tap, and if either dependency is null nothing else runs.
        TextButton(onClick = {
            showLogoutDialog.value = false
            if (logoutViewModel != null && navController != null) {
                context.stopService(Intent(context, WebSocketForegroundService::class.java))
                // Runs after the service stop, passing the stored parentId and context.
                logoutViewModel.logout(parentId, context)
            }
        }) {
            Text("Logout")
        }
    }
}
