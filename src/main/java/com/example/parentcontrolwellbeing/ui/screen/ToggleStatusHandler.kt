/*
 * Forwards a schedule's on/off switch change to the list view model, along with its index, id,
 * device token and requested status.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.DowntimeScheduledListViewModel

internal class ToggleStatusHandler(
    private val childDeviceToken: String?,
    private val getDowntimeScheduleViewModel: DowntimeScheduledListViewModel,
) : Function3<Int, String, Boolean, Unit> {
    override fun invoke(index: Int, uniqueId: String, newStatus: Boolean) {
        // A null token skips the call, so no toggle request is made.
        childDeviceToken?.let { token ->
            getDowntimeScheduleViewModel.toggleDowntimeStatus(index, uniqueId, token, newStatus)
        }
    }
}
