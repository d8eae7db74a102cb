/*
 * Provides six reusable composable lambdas from one shared object. Each lambda only forwards to a
 * separate composable call, and the two scoped ones pass their receiver scope along.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The fields are var, so code in this module can replace a lambda, and later readers get the
 * replacement.
 */
internal object ComposableSingletonsCallLogHistoryScreenKt {

    internal var lambda_1: @Composable () -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure() }

    internal var lambda_2: @Composable () -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure2() }

    internal var lambda_3: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure3(this) }

    internal var lambda_4: @Composable () -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure4() }

    internal var lambda_5: @Composable RowScope.() -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure5(this) }

    internal var lambda_6: @Composable () -> Unit = { ComposableSingletonsCallLogHistoryScreenKtClosure6() }
}
