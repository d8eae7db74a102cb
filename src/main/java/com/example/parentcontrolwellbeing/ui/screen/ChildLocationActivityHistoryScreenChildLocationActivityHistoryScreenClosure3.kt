/*
 * Renders the activity history top bar from the current screen state and connects its date action
 * to the view model's date picker request. The selected date is read from State on every
 * invocation, so the bar recomposes when it changes.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityState
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityViewModel

internal class ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure3(
    private val viewModel: ChildActivityViewModel,
    private val state: State<ChildActivityState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value here, inside composition, subscribes this content to the State, so a
        // new selectedDate redraws the bar.
        ChildActivityTopBar(
            state.value.selectedDate,
            remember(viewModel) { showDatePicker(viewModel) }
        )
    }

    companion object {
        /**
         * The returned callback only forwards to the view model. Opening the picker is driven by
         * the view model, not by local UI state.
         */
        private fun showDatePicker(viewModel: ChildActivityViewModel): () -> Unit = {
            viewModel.onShowDatePicker()
        }
    }
}
