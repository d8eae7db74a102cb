/*
 * Turns a list index into a content type by passing the item at that index to contentType.
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
