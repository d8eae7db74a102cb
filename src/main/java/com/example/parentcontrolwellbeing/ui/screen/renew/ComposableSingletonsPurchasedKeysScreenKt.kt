/*
 * Keeps nine reusable pieces of composable content as fields of one stateless object, so callers
 * share one instance of each rather than building new lambdas. lambda_1 comes from
 * composableLambdaInstance, lambdas 2 to 5 point at closure objects, and lambdas 6 to 9 are inline
 * bodies: the Cancel and Got it button labels, a Delete Keys title and a Plan Mismatch title row.
 * Colours come from TextPrimary, TextSecondary and AccentOrange.
 */
@file:Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")

package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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

/**
 * lambda_1 is cast to Function2<Composer, Int, Unit>, the form a no-argument composable takes when
 * the Composer and change flags are passed explicitly.
 */
internal object ComposableSingletonsPurchasedKeysScreenKt {
    // The first five lambdas wrap their closure objects, which hold the bodies. The RowScope ones are the
    // closures themselves: a ComposableLambda cast to Function3 fails Kotlin's arity check at run time.
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            14344943,
            false,
            ComposableSingletonsPurchasedKeysScreenKtClosure,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: @Composable RowScope.() -> Unit = ComposableSingletonsPurchasedKeysScreenKtClosure2

    internal val lambda_3: @Composable RowScope.() -> Unit = ComposableSingletonsPurchasedKeysScreenKtClosure3

    internal val lambda_4: @Composable RowScope.() -> Unit = ComposableSingletonsPurchasedKeysScreenKtClosure4

    internal val lambda_5: @Composable RowScope.() -> Unit = ComposableSingletonsPurchasedKeysScreenKtClosure5

    /**
     * Uses TextSecondary with default weight, unlike the white SemiBold Got it label.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            color = TextSecondary,
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        Text(
            text = "Delete Keys",
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Text(
            text = "Got it",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Lays out an icon badge and a title side by side, centred vertically with an 8 dp gap.
     */
    internal val lambda_9: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Clip comes before background, so the 15% orange fill is drawn inside the 32 dp
            // circle.
            Box(
                modifier =
                    Modifier.size(32.dp)
                        .clip(CircleShape)
                        .background(
                            AccentOrange.copy(alpha = 0.15f),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "⚠\uFE0F",
                    fontSize = 16.sp,
                )
            }
            // 17 sp, one step below the 18 sp Delete Keys title.
            Text(
                text = "Plan Mismatch",
                color = TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
