/*
 * Forwards a request to delete one downtime schedule to the delete view model, tagged with the
 * "REMOVE_SCHEDULE" action string.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.DeleteDowntimeScheduleViewModel

internal class DeleteScheduleHandler(
    private val childDeviceToken: String?,
    private val deleteDowntimeScheduleViewModel: DeleteDowntimeScheduleViewModel,
) : Function2<Int, String, Unit> {
    override fun invoke(index: Int, uniqueId: String) {
        // With a null device token no request is made, so the delete tap does nothing.
        childDeviceToken?.let { token ->
            deleteDowntimeScheduleViewModel.deleteDowntimeSchedule(token, index, uniqueId, "REMOVE_SCHEDULE")
        }
    }
}
