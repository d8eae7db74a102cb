/*
 * Maps an index to the key function's result for the item at that position.
 */
package com.example.parentcontrolwellbeing.ui.screen

class NotificationsScreenNotificationListLambdaLambdaInlinedItemsDefaultClosure10x9x2(private val key: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(input: Int): Any? {
        return key(items[input])
    }
}
