/*
 * Maps an index to the contentType function's result for the item there, and an out-of-range index
 * throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

class NotificationsScreenNotificationListLambdaLambdaInlinedItemsDefaultClosure10x9x3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(input: Int): Any? {
        return contentType(items[input])
    }
}
