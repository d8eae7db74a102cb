/*
 * Wraps the four live-location lambdas with composableLambdaInstance, giving each a fixed integer
 * key and false for tracking. Each result is cast to a plain function that takes a Composer and an
 * Int, and lambda_4 also takes a RowScope receiver. The casts are unchecked, so each function type
 * must match the lambda it wraps.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AntiTheftLiveLocationScreenSingletons {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-720897969, false, AntiTheftLiveLocationScreenLambda1.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-181449809, false, AntiTheftLiveLocationScreenLambda2.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(663595938, false, AntiTheftLiveLocationScreenLambda3.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1792312422, false, AntiTheftLiveLocationScreenLambda4.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
}
