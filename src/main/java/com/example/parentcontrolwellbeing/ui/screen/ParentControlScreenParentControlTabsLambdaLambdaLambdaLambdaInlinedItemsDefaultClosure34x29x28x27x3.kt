/*
 * Turns a list index into a content type by applying the stored function to the item stored at
 * that index.
 */
package com.example.parentcontrolwellbeing.ui.screen


class ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x3(private val contentType: Function1<Any?, Any?>, private val items: kotlin.collections.List<Any?>) : (Int) -> Any? {

    public override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
