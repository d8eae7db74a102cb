/*
 * Shows the downtime schedules for the child id stored in shared preferences, with controls to
 * toggle, stop, delete and open each one. DowntimeScheduledListViewModel loads the list and
 * reports toggles, while StopDowntimeScheduleViewModel and DeleteDowntimeScheduleViewModel run the
 * stop and delete requests. Each view model exposes response and error state that a LaunchedEffect
 * keyed on that value watches. The effect shows a Toast, reloads the list after a successful
 * action, then resets the state to null or an empty string. ScheduleItem draws a single schedule
 * card and keeps its own delete-confirmation flag.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.ui.viewmodel.DeleteDowntimeScheduleViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.DowntimeScheduledListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.StopDowntimeScheduleViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DowntimeScheduledScreen(navController: NavController) {
    // Context is used for the shared-preferences reads and for every Toast below.
    val context = LocalContext.current
    // viewModel() scopes all three view models to the current ViewModelStoreOwner, so their state
    // survives recomposition and is shared by the effects and list below.
    val viewModel: DowntimeScheduledListViewModel = viewModel()
    val stopViewModel: StopDowntimeScheduleViewModel = viewModel()
    val deleteViewModel: DeleteDowntimeScheduleViewModel = viewModel()
    // These reads run again on every recomposition. The device token may be null, which is why
    // later calls wrap it with orEmpty.
    val localParentId = SharedPreferencesHelper.getParentId(context)
    val localChildId = SharedPreferencesHelper.getChildId(context)
    val localDeviceId = SharedPreferencesHelper.getChildDeviceToken(context)

    // A Unit key makes this fetch run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getDowntimeSchedules(localChildId)
    }

    // The effect restarts whenever the message text changes. Setting it back to an empty string
    // changes the key again, but the isNotEmpty check stops that second run from showing anything.
    LaunchedEffect(viewModel.errorMessage.value) {
        if (viewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, viewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            viewModel.errorMessage.value = "" // clear the message after showing
        }
    }

    // Resetting the response to null at the end is what lets a later response re-trigger this
    // effect. A key that stays equal to the previous response would not restart it.
    LaunchedEffect(stopViewModel.stopDowntimeSchRes.value) {
        stopViewModel.stopDowntimeSchRes.value?.let { response ->
            if (response.status) {
                Toast.makeText(context, "${response.message}", Toast.LENGTH_SHORT).show()
                // After a successful stop, the list is fetched again so each row's activeDowntime
                // and its Stop now button reflect the new state.
                viewModel.getDowntimeSchedules(localChildId)
            } else {
                Toast.makeText(context, "${response.message}", Toast.LENGTH_SHORT).show()
            }

            // Reset the response after handling it
            stopViewModel.stopDowntimeSchRes.value = null
        }
    }

    LaunchedEffect(stopViewModel.errorMessage.value) {
        if (stopViewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, stopViewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            stopViewModel.errorMessage.value = "" // clear the message after showing
        }
    }

    // Same handle-then-reset pattern as the stop response. A successful delete reloads the list so
    // the removed schedule disappears.
    LaunchedEffect(deleteViewModel.deleteDowntimeScheduleResponse.value) {
        deleteViewModel.deleteDowntimeScheduleResponse.value?.let { response ->
            if (response.status) {
                Toast.makeText(context, "${response.message}", Toast.LENGTH_SHORT).show()
                viewModel.getDowntimeSchedules(localChildId)
            } else {
                Toast.makeText(context, "${response.message}", Toast.LENGTH_SHORT).show()
            }

            // Reset the response after handling it
            deleteViewModel.deleteDowntimeScheduleResponse.value = null
        }
    }

    LaunchedEffect(deleteViewModel.errorMessage.value) {
        if (deleteViewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, deleteViewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            deleteViewModel.errorMessage.value = "" // clear the message after showing
        }
    }

    // Toggle results arrive through the list view model itself. Unlike stop and delete, a failure
    // here is prefixed with "Failed: " before the server message.
    LaunchedEffect(viewModel.updateStatusResponse.value) {
        viewModel.updateStatusResponse.value?.let { response ->
            if (response.status) {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                viewModel.getDowntimeSchedules(localChildId)
            } else {
                Toast.makeText(context, "Failed: ${response.message}", Toast.LENGTH_SHORT).show()
            }
            // Clearing to null re-arms this effect for the next toggle result, even one identical
            // to this one.
            viewModel.updateStatusResponse.value = null
        }
    }


    // Both window insets are zero, so the top bar adds no status-bar padding of its own and relies
    // on the Scaffold's innerPadding.
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = "Downtime") }, navigationIcon = { DowntimeScheduledScreenDowntimeScheduledScreenClosure8x1(navController)() }, colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.inverseOnSurface
        ),
            windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp))
    }, bottomBar = {
        DowntimeScheduledScreenLambda9(navController)()
    }, containerColor = Color(0xFFF9F9F9)) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list take all height the Column has left after the bars, so it
            // scrolls instead of pushing content off screen.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The branches are checked in order, so at most one state is shown. For example,
                // when isLoading is true and the list already holds 3 schedules, only the spinner
                // is drawn.
                if (viewModel.isLoading.value) {
                    item {
                        CircularProgressIndicator()
                    }
                }
                else if (viewModel.errorMessage.value.isNotEmpty()) {
                    item(content = { DowntimeScheduledScreenDowntimeScheduledScreenClosure10x1x1x1x1(viewModel)(this) })
                }
                else if (viewModel.downtimeSchedulesList.value.isEmpty()) {
                    item {
                        Text(text = "No schedules found")
                    }
                }
                else viewModel.downtimeSchedulesList.value.let {
                    // Items are keyed by index only. Each row draws the schedule content for
                    // it[index] and then its own Stop now button beneath it.
                    items(
                        it.size,
                        contentType = DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x3(
                            DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x1, it
                        )
                    ) { index ->
                        DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x4(
                            it, localDeviceId, viewModel, deleteViewModel, navController
                        )(this, index)
                        // Stop the schedule's downtime now
                        TextButton(
                            onClick = { stopViewModel.updateCurrentStopDowntimeSchedule(localDeviceId.orEmpty(), it[index].downtimeId) },
                            enabled = it[index].activeDowntime && !stopViewModel.isLoading.value
                        ) {
                            // The button above is enabled only while the schedule reports
                            // activeDowntime and no stop request is in flight. This blocks a
                            // second tap from sending a duplicate stop for the same downtimeId.
                            Text(text = "Stop now")
                        }
                    }
                }

                // The matching top and bottom 16dp spacers keep the first and last rows off the
                // bars.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun DowntimeScheduledScreenPreview() {
    // The preview builds a real NavController and runs the same view-model and shared-preferences
    // calls as the live screen.
    DowntimeScheduledScreen(navController = rememberNavController())
}

/**
 * ScheduleItem raises toggle, delete and open events only through its callbacks and never calls a
 * view model itself. isDeleteLoading is passed to the card content.
 */
@Composable
fun ScheduleItem(
    schedule: DowntimeSchedule,
    childDeviceToken: String?,
    onToggleClick: (Int, String, Boolean) -> Unit,
    onDeleteClick: (Int, String) -> Unit,
    onScheduleClick: (Int) -> Unit,
    isDeleteLoading: Boolean,
) {
    // The flag is remembered per composed item, so each card controls only its own confirmation
    // dialog.
    val showDeleteDialog = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable { onScheduleClick.invoke(schedule.downtimeId) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        ScheduleItemLambda2(schedule, isDeleteLoading, onToggleClick, showDeleteDialog)(this)
    }

    // The dialog stays composed while the flag is true. Tapping outside or pressing back runs
    // onDismissRequest, which clears the flag and removes it. The confirm and dismiss buttons
    // receive the same flag.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = { DowntimeScheduledScreenScheduleItemClosure4(onDeleteClick, schedule, showDeleteDialog)() },
            dismissButton = { DowntimeScheduledScreenScheduleItemClosure5(showDeleteDialog)() },
            title = {
                Text(text = "Delete Schedule")
            },
            text = {
                Text(
                    text = "Are you sure you want to delete \"${schedule.remark}\" schedule?"
                )
            }
        )
    }
}
