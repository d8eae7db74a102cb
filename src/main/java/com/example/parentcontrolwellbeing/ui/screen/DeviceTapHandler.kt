/*
 * Handles a tap on a device row by turning on the shared loader flag, recording the tapped keyId
 * as the selection, and asking the status view model to update the current-device flag for that
 * key and parent.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateCurrentDeviceStatusViewModel

class DeviceTapHandler(
    private val context: Context,
    private val updateCurrentDeviceStatusViewModel: UpdateCurrentDeviceStatusViewModel,
    private val parentId: Int,
    private val showLoader: MutableState<Boolean>,
    private val selectedKeyId: MutableState<Int?>
) : Function1<Device, Unit> {
    override fun invoke(tapped: Device) {
        showLoader.value = true
        selectedKeyId.value = tapped.keyId
        // Child ids of zero or below are never saved, so the child id stored earlier stays in
        // place.
        if (tapped.id > 0) {
            SharedPreferencesHelper.saveChildId(context, tapped.id)
        }
        updateCurrentDeviceStatusViewModel.updateCurrentDeviceStatusFlag(keyId = tapped.keyId, parentId = parentId)
        Log.d("FamilyScreen", "Tapped keyId=${tapped.keyId}, childId=${tapped.id}")
    }

}
