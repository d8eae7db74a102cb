/*
 * Composes one row of the call log list by looking up the CallLog at the given index in items and
 * drawing it with CallLogItem, so the index must lie within that list.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.data.model.CallLog

class CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x4(
    private val items: List<CallLog>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val log = items[index]
        CallLogItem(log)
    }
}
