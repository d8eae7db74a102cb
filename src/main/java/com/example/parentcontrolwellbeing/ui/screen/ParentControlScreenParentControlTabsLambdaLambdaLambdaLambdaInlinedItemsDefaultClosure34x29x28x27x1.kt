/*
 * Function object that ignores its argument and always returns null for any item.
 */
package com.example.parentcontrolwellbeing.ui.screen


object ParentControlScreenParentControlTabsLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure34x29x28x27x1 : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
