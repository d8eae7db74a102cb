/*
 * Holds one nullable selected downtime schedule in Compose-observable state, which changes only
 * through the two methods below and is read through a read-only view.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule

class SharedDowntimeViewModel : ViewModel() {
    private val _selectedSchedule = mutableStateOf<DowntimeSchedule?>(null)
    /**
     * Typed as State, not MutableState, so readers cannot assign the value themselves.
     */
    val selectedSchedule: State<DowntimeSchedule?> = _selectedSchedule

    fun setSelectedSchedule(schedule: DowntimeSchedule?) {
        _selectedSchedule.value = schedule
    }

    fun clearSelectedSchedule() {
        _selectedSchedule.value = null
    }
}
