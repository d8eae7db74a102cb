/*
 * Shared small "Cancel" label at 13sp with no color or weight set, so both come from the
 * surrounding text style and content color.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val ComposableSingletonsPurchasedKeysScreenKtClosure3: @Composable RowScope.() -> Unit = {
  Text(
      text = "Cancel",
      fontSize = 13.sp
  )
}
