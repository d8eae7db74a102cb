/*
 * Wraps a body in a rounded card with 8dp elevation, taking an AnimatedVisibilityScope so it can
 * be passed as the content of an AnimatedVisibility.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure2 : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(visibilityScope: AnimatedVisibilityScope) {
    // The card's contents come from lambda_1 of
    // ComposableSingletonsChildLocationActivityHistoryScreenKt.
    Card(
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(8.dp),
        content = ComposableSingletonsChildLocationActivityHistoryScreenKt.lambda_1
    )
  }
}
