/*
 * Ignores whatever item it receives and always returns null.
 */
package com.example.parentcontrolwellbeing.ui.screen

object FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x1 : Function1<Any, Nothing?> {
    override fun invoke(item: Any): Nothing? {
        return null
    }

}
