package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the register button, switching to a loading text while a request runs
internal class UserRegistrationScreenUserRegistrationScreenClosure4x1x5(private val isLoading: Boolean) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Shows "Loading..." instead of "Register" whenever isLoading is true.
        if (isLoading) {
            Text("Loading...")
        } else {
            Text("Register")
        }
    }
}
