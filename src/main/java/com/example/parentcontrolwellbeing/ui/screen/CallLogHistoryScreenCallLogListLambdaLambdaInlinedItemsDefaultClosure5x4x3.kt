/*
 * Maps a list position to a content type by applying contentType to the CallLog at that index in
 * items; the result may be null, and an out-of-range index throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.data.model.CallLog

class CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x3(
    private val contentType: (CallLog) -> Any?,
    private val items: List<CallLog>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
