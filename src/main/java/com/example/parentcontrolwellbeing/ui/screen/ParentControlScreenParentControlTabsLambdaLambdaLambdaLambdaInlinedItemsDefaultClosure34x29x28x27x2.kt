/*
 * Turns a list index into a key by passing the item at that index to the stored key function.
 */
package com.example.parentcontrolwellbeing.ui.screen

import kotlin.jvm.functions.Function1

class ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x2(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside the list's bounds throws here, before the key function runs.
        return key(items[index])
    }
}
