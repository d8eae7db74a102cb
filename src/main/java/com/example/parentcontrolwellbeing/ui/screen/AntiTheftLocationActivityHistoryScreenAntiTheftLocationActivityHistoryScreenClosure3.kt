package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityState
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel

// Top bar content of the activity history screen: shows the selected date and opens the date picker.
class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure3(
    private val viewModel: AntiTheftActivityViewModel,
    private val state: State<AntiTheftActivityState>
) {

    @Composable
    operator fun invoke() {
        val current = state.value
        // Reading state.value here makes the top bar recompose on date changes; the remembered
        // click lambda stays the same instance while viewModel is unchanged.
        AntiTheftActivityTopBar(
            current.selectedDate,
            remember(viewModel) {
                { viewModel.onShowDatePicker() }
            }
        )
    }
}
