/*
 * Handles a lock switch change for one app. It records the new value in the shared lockedAppsState
 * map, keyed by app id. Then, if a device is selected, it asks the view model to send a lock or
 * unlock command for the app's package.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.MutableState
import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.BlockSingleAppViewModel

internal class AppLockToggle(
    private val blockSingleAppViewModel: BlockSingleAppViewModel,
    private val childId: Int,
    private val app: AppBlockerListResponse,
    private val lockedAppsState: MutableState<Map<Int, Boolean>>,
    private val selectedDeviceToken: MutableState<String?>,
) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) {
        val updated =
            lockedAppsState.value.toMutableMap()
                .also { it[app.id] = locked }
        // Assigning a new map rather than editing the current one changes the state's value, so
        // rows reading it recompose. This local update happens even when no device is selected.
        lockedAppsState.value = updated

        // The command is only sent once a device has been selected
        if (selectedDeviceToken.value != null) {
            // true sends LOCK_APP and false sends UNLOCK_APP.
            val command = if (locked) "LOCK_APP" else "UNLOCK_APP"
            blockSingleAppViewModel.blockSingleApp(
                selectedDeviceToken.value!!,
                command,
                childId,
                app.appPackageName,
            )
        }
    }
}
