/*
 * Builds AntiTheftLocationViewModel with the Application and device id its constructor needs,
 * which the default factory cannot pass.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AntiTheftLocationViewModelFactory(
    private val application: Application,
    private val deviceId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException. The cast is unchecked, hence
        // the suppression.
        if (modelClass.isAssignableFrom(AntiTheftLocationViewModel::class.java)) {
            return AntiTheftLocationViewModel(application, deviceId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
