/*
 * Turns a list position into the content type of the item there; an index outside the list throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(item: Int): Any? = contentType(items[item])
}
