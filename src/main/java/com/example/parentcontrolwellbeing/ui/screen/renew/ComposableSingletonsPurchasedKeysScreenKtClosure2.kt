/*
 * Shared retry label for a button's RowScope content slot, drawn in semibold white whatever
 * content color the button provides.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val ComposableSingletonsPurchasedKeysScreenKtClosure2: @Composable RowScope.() -> Unit = {
  Text(
      text = "Retry",
      color = Color.White,
      fontWeight = FontWeight.SemiBold
  )
}
