package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure2 : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    visibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    if (isTraceInProgress()) traceEventStart(
        -1718390537,
        changed,
        -1,
        "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLocationActivityHistoryScreenKt.lambda-2.<anonymous> (ChildLocationActivityHistoryScreen.kt:190)"
    )
    Card(
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(8.dp),
        content = ComposableSingletonsChildLocationActivityHistoryScreen.lambda1
    )
    if (isTraceInProgress()) traceEventEnd()
  }
}
