/*
 * Function object that ignores its argument and always returns null for every item.
 */
package com.example.parentcontrolwellbeing.ui.screen


object ParentControlScreenParentControlTabsLambdaLambdaLambdaInlinedItemsDefaultClosure34x33x32x1 : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
