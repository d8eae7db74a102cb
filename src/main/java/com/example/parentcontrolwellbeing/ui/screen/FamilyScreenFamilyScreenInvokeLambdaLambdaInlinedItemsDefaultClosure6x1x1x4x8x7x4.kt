/*
 * Renders one device row of a lazy list by looking up the device at the index, deciding whether it
 * is selected, and handing DeviceItem a tap handler. The handler writes the same loader and
 * selection states this row reads, so a tap recomposes the rows with the new highlight.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateCurrentDeviceStatusViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel

class FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x4(
    private val items: List<Device>,
    private val protectionViewModel: ProtectionViewModel,
    private val updateProtectionViewModel: UpdateProtectionViewModel,
    private val context: Context,
    private val updateCurrentDeviceStatusViewModel: UpdateCurrentDeviceStatusViewModel,
    private val parentId: Int,
    private val selectedKeyIdDelegate: MutableState<Int?>,
    private val showLoaderDelegate: MutableState<Boolean>

) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val device = items[index]
        val selectedKeyId = selectedKeyIdDelegate.value
        // A null selection highlights nothing; with selectedKeyId 7, every row whose keyId is 7 is
        // highlighted.
        val isSelected = selectedKeyId != null && device.keyId == selectedKeyId

        // Tap shows the loader, remembers the selection and updates the device status
        val onTap = remember(context, updateCurrentDeviceStatusViewModel, parentId) {
            // Because the remember keys are only context, the view model and parentId, the handler
            // is rebuilt only when one of them changes.
            DeviceTapHandler(
                context,
                updateCurrentDeviceStatusViewModel,
                parentId,
            showLoaderDelegate,
                selectedKeyIdDelegate
            )
        }

        DeviceItem(
            device = device,
            isSelected = isSelected,
            onDeviceClick = onTap,
            protectionViewModel = protectionViewModel,
            updateProtectionViewModel = updateProtectionViewModel
        )
    }
}
