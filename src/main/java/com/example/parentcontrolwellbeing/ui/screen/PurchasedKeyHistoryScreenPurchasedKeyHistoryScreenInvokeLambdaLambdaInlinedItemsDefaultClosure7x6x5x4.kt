package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.HistoryData

class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x4(
    private val items: List<HistoryData>,
    private val navController: NavController
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val item = this.items[index]
            composer.startReplaceGroup(-974219115)
            composer.startReplaceGroup(1215501904)
            // Keeps the click handler until the nav controller changes
            val invalid = composer.changedInstance(this.navController)
            var onHistoryClick = composer.rememberedValue()
            if (invalid || onHistoryClick == Composer.Empty) {
                onHistoryClick = OpenHistoryDetails(this.navController)
                composer.updateRememberedValue(onHistoryClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            HistoryCard(item, onHistoryClick as Function1<HistoryData, Unit>)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
