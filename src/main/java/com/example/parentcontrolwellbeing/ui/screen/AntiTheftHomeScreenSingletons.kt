/*
 * Gathers the home screen's composable lambdas in one object, with each field pointing at the
 * INSTANCE of a matching holder object. lambda_1 alone takes a RowScope receiver, so it fits
 * Row-style content slots.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object AntiTheftHomeScreenSingletons {
  internal val lambda_1: @Composable RowScope.() -> Unit = AntiTheftHomeScreenLambda1.INSTANCE

  internal val lambda_2: @Composable () -> Unit = AntiTheftHomeScreenLambda2.INSTANCE

  internal val lambda_3: @Composable () -> Unit = AntiTheftHomeScreenLambda3.INSTANCE

  internal val lambda_4: @Composable () -> Unit = AntiTheftHomeScreenLambda4.INSTANCE

  internal val lambda_5: @Composable () -> Unit = AntiTheftHomeScreenLambda5.INSTANCE
}
