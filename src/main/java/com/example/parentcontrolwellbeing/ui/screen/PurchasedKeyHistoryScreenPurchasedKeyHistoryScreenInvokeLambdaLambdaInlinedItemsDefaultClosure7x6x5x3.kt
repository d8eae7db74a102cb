/*
 * Maps a list index to its item's content type, and an index outside the list throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x3(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
