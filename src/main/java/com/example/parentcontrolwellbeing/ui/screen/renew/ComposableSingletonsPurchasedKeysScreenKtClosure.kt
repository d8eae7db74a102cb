/*
 * Supplies a black back-arrow icon as a shared composable lambda. Its "Back" description gives
 * screen readers a label for a control that shows only an icon.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ComposableSingletonsPurchasedKeysScreenKtClosure: @Composable () -> Unit = {
  Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Back",
      tint = Color.Black
  )
}
