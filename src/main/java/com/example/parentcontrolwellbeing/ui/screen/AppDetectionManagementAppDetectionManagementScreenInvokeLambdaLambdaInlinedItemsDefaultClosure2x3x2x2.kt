/*
 * Turns a list position into the key for the item at that position.
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(item: Int): Any? = key(items[item])
}
