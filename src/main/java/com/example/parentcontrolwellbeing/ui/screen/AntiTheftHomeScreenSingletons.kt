package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AntiTheftHomeScreenSingletons {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1888680246, false, AntiTheftHomeScreenLambda1.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1224210292, false, AntiTheftHomeScreenLambda2.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-124050367, false, AntiTheftHomeScreenLambda3.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1230824833, false, AntiTheftHomeScreenLambda4.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1892293783, false, AntiTheftHomeScreenLambda5.INSTANCE) as Function2<Composer, Int, Unit>
}
