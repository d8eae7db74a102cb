package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCallLogHistoryScreenKt {

    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2022346514, false, ComposableSingletonsCallLogHistoryScreenKtClosure) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1649280398, false, ComposableSingletonsCallLogHistoryScreenKtClosure2) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(136778793, false, ComposableSingletonsCallLogHistoryScreenKtClosure3) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(458517972, false, ComposableSingletonsCallLogHistoryScreenKtClosure4) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(500937001, false, ComposableSingletonsCallLogHistoryScreenKtClosure5) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1177793214, false, ComposableSingletonsCallLogHistoryScreenKtClosure6) as Function2<Composer, Int, Unit>
}
