/*
 * Draws a screen body that takes padding and shows one of three states from GetAppLimitViewModel:
 * a centred spinner while loading, a red error message, or a scrolling list of app limits. The
 * list's rows are added by populateAppLimitList, which gets both view models, the child device
 * token, the NavController and the shared toggle map. The class is itself the composable content
 * function, so every field it holds is passed through to that list builder unchanged.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.GetAppLimitViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.StartStopAppLimitViewModel

/**
 * The constructor keeps the values the list builder needs; toggleStates maps Int keys to Boolean
 * switch states and is handed to populateAppLimitList as the same map instance.
 */
internal class AppLimitsScreenAppLimitScreenClosure6(
    private val getAppLimitViewModel: GetAppLimitViewModel,
    private val startStopAppLimitViewModel: StartStopAppLimitViewModel,
    private val childDeviceToken: String,
    private val navController: NavController,
    private val toggleStates: SnapshotStateMap<Int, Boolean>
) : @Composable (PaddingValues) -> Unit
{
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The background comes before the padding in the modifier chain, so the light gray also
        // fills the area covered by innerPadding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branches are checked in order, so loading wins over an error, and the list shows
            // only when loading is false and the error message is empty.
            when {
                getAppLimitViewModel.isLoading.value -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = Color(0xFF2196F3)
                        )
                    }
                }

                // An error set while isLoading is still true stays hidden until loading ends.
                getAppLimitViewModel.errorMessage.value.isNotEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Error: ${getAppLimitViewModel.errorMessage.value}",
                            modifier = Modifier.padding(16.dp),
                            color = Color.Red,
                            fontSize = 14.sp
                        )
                    }
                }

                else -> {
                    // weight(1f) lets the list take the Column's remaining height. The remembered
                    // content lambda is rebuilt only when one of the four keys changes;
                    // toggleStates is not a key and is read from the class field.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = remember<LazyListScope.() -> Unit>(
                            getAppLimitViewModel,
                            startStopAppLimitViewModel,
                            childDeviceToken,
                            navController
                        ) {
                            {
                                // Passing this hands the LazyListScope to populateAppLimitList, so
                                // that function adds the list's items.
                                populateAppLimitList(
                                    getAppLimitViewModel,
                                    toggleStates,
                                    startStopAppLimitViewModel,
                                    childDeviceToken,
                                    navController,
                                    this
                                )
                            }
                        }
                    )
                }
            }
        }
    }

}
