/*
 * Holds six composable lambdas as fields of one object, so each is built once and the same
 * instance is reused wherever it is passed. Five hand their receiver scope, or nothing, on to
 * separate closure functions. The last one draws a fixed "Cancel" label inside a row.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsChildLocationActivityHistoryScreenKt {
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure(this)
  }

  internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure2(this)
  }

  internal val lambda_3: @Composable () -> Unit = {
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure3()
  }

  internal val lambda_4: @Composable () -> Unit = {
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure4()
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = {
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure5(this)
  }

  /**
   * The RowScope receiver lets this fit any row-content slot, such as a button's content.
   */
  internal val lambda_6: @Composable RowScope.() -> Unit = {
    Text("Cancel")
  }
}
