/*
 * Lays out the body of the location history screen as a full-size Box inside the caller's padding,
 * with a Google map underneath and overlays on top of it: date navigation at the top, a progress
 * spinner in the centre and a distance summary at the bottom. All content reads from the shared
 * state holder, and reading state.value during composition makes this body recompose whenever the
 * state changes. The camera state is created once through centerCameraOnMap and then kept in step
 * with the state's mapCenter by a keyed effect. Taps go back to the view model through
 * onPreviousDayClick, onNextDayClick and onShowDatePicker.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityState
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityUiState
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import java.time.LocalDate

/**
 * Body of the location history screen: the map with the day's route, the date
 * navigation bar, the loading indicator and the distance summary.
 */
internal class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4(
    private val state: State<AntiTheftActivityState>,
    private val viewModel: AntiTheftActivityViewModel,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Box stacks its children in declaration order, so the map is drawn first and every later
        // element sits over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {

            /** The Google Maps camera model. Persists across configuration changes. */
            val cameraPositionState = rememberCameraPositionState {
                // This initializer runs only when the saved camera state is first created, so
                // later state changes do not move the camera through here.
                centerCameraOnMap(state, this)
            }

            /**
             * Camera Sync Effect: restarts whenever the ViewModel's `mapCenter` updates.
             */
            LaunchedEffect(
                state.value.mapCenter,
                AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x1x1(
                    cameraPositionState,
                    state
                )
            )

            // Keyed on uiState, so the list is rebuilt only when uiState itself changes, not on
            // other state updates such as selectedDate.
            val points = remember(state.value.uiState) {

                val successData =
                    state.value.uiState as? AntiTheftActivityUiState.Success
                // Any state other than Success, for example Loading, gives an empty list, so the
                // map content receives no points while data is being fetched.
                successData?.points ?: emptyList()
            }

            // The map content receives the remembered points list, so it sees a new list only when
            // uiState changes.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    zoomControlsEnabled = true
                ),
                properties = MapProperties(mapType = MapType.NORMAL),
                content = { AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x2(points)() }
            )

            /** Date Navigation UI. */
            DateNavigationBar(
                selectedDate = state.value.selectedDate,
                onPreviousClick = { onPreviousDayClick(viewModel, state) },
                onNextClick = { onNextDayClick(viewModel, state) },
                onTodayClick = {
                    viewModel.onShowDatePicker()
                },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 12.dp)
            )

            /** Loading indicator shown during data fetch operations. */
            AnimatedVisibility(
                visible = state.value.uiState is AntiTheftActivityUiState.Loading,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The spinner is shown only while uiState is Loading, and it fades in and out as
                // the state enters and leaves Loading.
                CircularProgressIndicator()
            }

            /**
             * Bottom Summary Banner.
             * Uses AnimatedVisibility for a smooth transition when data becomes available.
             */
            AnimatedVisibility(
                visible = state.value.uiState is AntiTheftActivityUiState.Success && state.value.totalDistance != null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                enter = fadeIn(),
                exit = fadeOut(),
                content = { AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x6(state)(this) }
            )
        }
    }
}
