/*
 * Builds the content of each row in a lazy list of app limits. For a given index it reads the item
 * and takes its on/off state from a shared toggle map, falling back to the item's own status when
 * the map has no entry. It then renders a LimitCard. A toggle flips the map entry first and then
 * sends a start or stop command through the view model. The flip is undone when the device token
 * is missing or the view model already holds an error. Tapping the card opens the schedule form
 * for that app.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.StartStopAppLimitViewModel

import logging.AppLogger

/**
 * toggleStates is keyed by item id and lives outside each row, so a flip made here survives
 * recomposition until another write changes it.
 */
fun AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x4(
  items: List<GetAppLimitResponse>,
  toggleStates: SnapshotStateMap<Int, Boolean>,
  startStopAppLimitViewModel: StartStopAppLimitViewModel,
  childDeviceToken: String?,
  navController: NavController
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
  val item = items[index]
                val toggleState = toggleStates[item.id] ?: item.status
                
                val subjectName = item.appName
                val timeLimit = formatTimeLimit(item.usageTime)

                val schedule = item.occurrence

                val isLoading by startStopAppLimitViewModel.isLoading
                val startStopResponse by startStopAppLimitViewModel.startStopAppLimitRes
                val isCurrentItemLoading = isLoading && startStopResponse?.childId == item.childId

                val onToggleClick = {
                    val originalState = toggleStates[item.id] ?: item.status
                    val action = if (toggleState) "STOP_APP_LIMIT" else "RESTART_APP_LIMIT"

                    // Immediately update the toggle state
                    toggleStates[item.id] = !toggleState
                    
                    // Send the start/stop request to the child device
                    if (!childDeviceToken.isNullOrEmpty()) {
                        // The command comes from toggleState as captured when the row was
                        // composed. If status is true and the map has no entry, the map becomes
                        // false and STOP_APP_LIMIT is sent; a false state sends RESTART_APP_LIMIT.
                        startStopAppLimitViewModel.startStopAppLimitStatus(
                            appLimitId = item.id,
                            command = action,
                            childDeviceToken = childDeviceToken,
                            packageName = item.packageName
                        )
                    } else {
                        // Fallback: revert toggle state if no device token
                        toggleStates[item.id] = originalState
                        // This branch sends no request, so the reverted toggle and this log entry
                        // are the only trace.
                        android.util.Log.e("AppLimitToggle", "No child device token available")
                    }
                    
                    // Handle errors
                    if (startStopAppLimitViewModel.errorMessage.value.isNotEmpty()) {
                        // errorMessage is read right after the call returns, so only an error
                        // present at that moment reverts the toggle to its state before the flip.
                        toggleStates[item.id] = originalState
                        android.util.Log.e("AppLimitToggle", "Error: ${startStopAppLimitViewModel.errorMessage.value}")
                    }
                }

                val onScheduleClick = {
                    AppLogger.log("Clicked on: ",item.appName,"AppLimit")
                    navController.navigate(
                        HomeDetailsScreen.AppLimitScheduleFormScreen.createRoute(item.packageName,item.appName, item.id, item.occurrence, item.usageTime)
                    )
                }

               LimitCard(
                            appName = subjectName,
                            timeLimit = timeLimit,
                            frequency = schedule,
                            checked = toggleState,
                            isLoading = isCurrentItemLoading,
                            onToggle = onToggleClick,
                            onClick = onScheduleClick
                        )
}
