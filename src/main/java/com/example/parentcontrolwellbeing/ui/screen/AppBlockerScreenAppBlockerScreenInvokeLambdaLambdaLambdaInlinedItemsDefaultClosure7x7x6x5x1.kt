/*
 * Returns null for any item, whatever its value.
 */
package com.example.parentcontrolwellbeing.ui.screen

object AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
