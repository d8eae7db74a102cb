/*
 * Works like the key adapter, but returns the content type of the item at an index, which may be
 * null.
 */
package com.example.parentcontrolwellbeing.ui.screen

class DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
