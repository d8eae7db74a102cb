/*
 * Maps a list position to a key by applying the key function to the CallLog at that index in
 * items; an index outside the list throws IndexOutOfBoundsException.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.data.model.CallLog

class CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x2(
    private val key: (CallLog) -> Any,
    private val items: List<CallLog>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
