/*
 * Holds button contents for the selected-keys price screen as composable lambdas stored once in an
 * object, so each read returns the same instance rather than a newly built closure. Two entries
 * reuse top-level closure values. The other two are written inline with a RowScope receiver, which
 * matches the content slot of Material 3 buttons.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletonsPreviewSelectedKeysPriceScreen {
  // Typed as composable lambdas: a ComposableLambda cast to Function3 fails Kotlin's arity check at run time
  internal var `lambda-1`: @Composable () -> Unit = ComposableSingletonsPreviewSelectedKeysPriceScreenKtClosure

  internal var `lambda-2`: @Composable () -> Unit = ComposableSingletonsPreviewSelectedKeysPriceScreenKtClosure2

  /**
   * Payment call-to-action: a label, a 10dp gap, then a 26dp circle of 25%-opaque white behind a
   * 16dp white arrow, which leaves 5dp of fill on each side ((26 - 16) / 2).
   */
  internal var `lambda-3`: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
              text = "Proceed to payment",
              fontSize = 16.sp,
              fontWeight = FontWeight.SemiBold
          )
          Spacer(modifier = Modifier.width(width = 10.dp))
          // clip comes before background, so the translucent fill is painted inside the circle.
          // Swapping the two would paint a square.
          Box(
              modifier = Modifier
              .size(size = 26.dp)
              .clip(shape = CircleShape)
              .background(color = Color.White.copy(alpha = 0.25f)),
              contentAlignment = Alignment.Center
          ) {
            // A null description marks the arrow as decorative, since the label beside it already
            // names the action.
            Icon(
                imageVector = Icons.Default.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp),
                tint = Color.White
            )
          }
        }
      }

  /**
   * Plain retry label whose color is fixed to white here instead of coming from the surrounding
   * content color.
   */
  internal var `lambda-4`: @Composable RowScope.() -> Unit = @Composable fun RowScope.() {
        Text(
            text = "Retry",
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
      }
}
