/*
 * Shared forward-action content for a button: a semibold 13sp "Next" label followed by an arrow.
 * Because it has a RowScope receiver, the three children are laid out left to right by the
 * button's own row.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The 6dp spacer keeps the 16dp arrow off the label. The arrow has no description because the
 * label already names the action.
 */
internal val ComposableSingletonsPurchasedKeysScreenKtClosure4: @Composable RowScope.() -> Unit = {
  Text(
      text = "Next",
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold
  )
  Spacer(modifier = Modifier.width(width = 6.dp))
  Icon(
      imageVector = Icons.Default.ArrowForward,
      contentDescription = null,
      modifier = Modifier.size(size = 16.dp)
  )
}
