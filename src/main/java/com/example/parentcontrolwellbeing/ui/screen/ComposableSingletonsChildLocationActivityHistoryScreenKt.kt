package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsChildLocationActivityHistoryScreenKt {
  internal val lambda_1: @Composable ColumnScope.() -> Unit = composableLambdaInstance(-607732027, false,
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure) as @Composable ColumnScope.() -> Unit

  internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(-1718390537, false,
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure2) as @Composable AnimatedVisibilityScope.() -> Unit

  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(1770399460, false,
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure3) as @Composable () -> Unit

  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(532604121, false,
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure4) as @Composable () -> Unit

  internal val lambda_5: @Composable RowScope.() -> Unit = composableLambdaInstance(-1716288768, false,
      ComposableSingletonsChildLocationActivityHistoryScreenKtClosure5) as @Composable RowScope.() -> Unit

  internal val lambda_6: @Composable RowScope.() -> Unit = {
    Text("Cancel")
  }
}
