/*
 * Holds the composable lambdas of the screen-mirror screen as mutable properties of a single
 * object, so each lambda is built once when the object initializes. The first four take their
 * values from top-level lambdas; the last three are row-scoped contents with a text label, and the
 * third of these adds an icon.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Holder for the composable lambdas of ScreenMirrorScreen.kt. */
internal object ScreenMirrorScreenComposables {
  /**
   * Because these are var, reassigning one changes what every later reader gets, so the assigned
   * values are only defaults.
   */
  internal var lambda1: @Composable () -> Unit = screenMirrorLambda1

  internal var lambda2: @Composable () -> Unit = screenMirrorLambda2

  internal var lambda3: @Composable () -> Unit = screenMirrorLambda3

  internal var lambda4: @Composable RowScope.() -> Unit = screenMirrorLambda4

  /**
   * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can be
   * passed there directly.
   */
  internal var lambda5: @Composable RowScope.() -> Unit = {
    Text("Retry")
  }

  internal var lambda6: @Composable RowScope.() -> Unit = {
    Text("Go Back")
  }

  /**
   * The icon, a 6 dp gap and the label are laid out left to right; the null description marks the
   * icon as decorative, so the Reconnect text carries the meaning for accessibility.
   */
  internal var lambda7: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(modifier = Modifier.width(6.dp))
    Text("Reconnect")
  }
}
