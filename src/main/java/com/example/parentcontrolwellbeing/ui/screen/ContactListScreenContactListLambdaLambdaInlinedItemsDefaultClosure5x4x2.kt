/*
 * Turns a per-item key function into an index lookup; index must lie within items.
 */
package com.example.parentcontrolwellbeing.ui.screen

class ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
