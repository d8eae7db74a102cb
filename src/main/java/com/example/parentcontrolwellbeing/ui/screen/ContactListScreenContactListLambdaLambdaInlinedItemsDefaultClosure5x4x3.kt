/*
 * Turns a per-item content-type function into an index lookup by calling contentType on
 * items[index].
 */
package com.example.parentcontrolwellbeing.ui.screen

class ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
