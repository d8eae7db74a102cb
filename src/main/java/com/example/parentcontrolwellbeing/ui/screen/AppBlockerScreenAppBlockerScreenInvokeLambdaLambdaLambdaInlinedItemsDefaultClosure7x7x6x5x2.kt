/*
 * Turns a list index into a key by passing the item at that index to key.
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
