/*
 * Maps every item, including null, to null, ignoring its argument.
 */
package com.example.parentcontrolwellbeing.ui.screen

object ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
