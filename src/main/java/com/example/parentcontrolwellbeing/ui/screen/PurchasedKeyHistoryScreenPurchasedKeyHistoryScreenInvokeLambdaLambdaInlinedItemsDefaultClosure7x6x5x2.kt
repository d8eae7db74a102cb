/*
 * Maps a list index to its item's key by applying the given key function to that item.
 */
package com.example.parentcontrolwellbeing.ui.screen

class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x2(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
