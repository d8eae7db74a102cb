/*
 * Provides two fixed button labels for an OTP screen, one to retry the biometric check and one to
 * switch to PIN; each needs a RowScope receiver, as button content slots provide.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button labels used by the OTP entry screen.
object `ComposableSingletons$OTPEnterScreenKt` {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Retry Biometric"
        )
    }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Use PIN Instead"
        )
    }
}
