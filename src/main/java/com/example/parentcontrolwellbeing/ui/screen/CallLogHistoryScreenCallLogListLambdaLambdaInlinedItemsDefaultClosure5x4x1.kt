/*
 * Returns null for any item and ignores its argument.
 */
package com.example.parentcontrolwellbeing.ui.screen

object CallLogHistoryScreenCallLogListLambdaLambdaInlinedItemsDefaultClosure5x4x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
