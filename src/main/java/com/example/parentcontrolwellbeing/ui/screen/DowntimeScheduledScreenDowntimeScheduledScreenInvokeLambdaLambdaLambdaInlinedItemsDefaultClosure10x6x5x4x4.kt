/*
 * Renders one row of the downtime schedule list. It casts the item at the given index to a
 * schedule and builds the toggle, delete and edit handlers. It passes them, with the delete view
 * model's loading flag, to ScheduleItem.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.ui.viewmodel.DeleteDowntimeScheduleViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.DowntimeScheduledListViewModel

class DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x4(
    private val items: List<Any?>,
    private val childDeviceToken: String?,
    private val getDowntimeScheduleViewModel: DowntimeScheduledListViewModel,
    private val deleteDowntimeScheduleViewModel: DeleteDowntimeScheduleViewModel,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the item at this index is not a DowntimeSchedule.
        val schedule = items[index] as DowntimeSchedule

        // remember keeps one handler instance across recompositions until the token or view model
        // changes. This gives ScheduleItem a stable callback.
        val onToggleStatus = remember(childDeviceToken, getDowntimeScheduleViewModel) {
            ToggleStatusHandler(childDeviceToken, getDowntimeScheduleViewModel)
        }

        val onDeleteSchedule = remember(childDeviceToken, deleteDowntimeScheduleViewModel) {
            DeleteScheduleHandler(childDeviceToken, deleteDowntimeScheduleViewModel)
        }

        // Keyed on the schedule itself, so a different schedule at this index produces a new
        // handler carrying the new data.
        val onOpenScheduleForm = remember(schedule, navController) {
            OpenScheduleFormHandler(schedule, navController)
        }

        ScheduleItem(
            schedule,
            childDeviceToken,
            onToggleStatus,
            onDeleteSchedule,
            onOpenScheduleForm,
            deleteDowntimeScheduleViewModel.isLoading.value
        )
    }
}
