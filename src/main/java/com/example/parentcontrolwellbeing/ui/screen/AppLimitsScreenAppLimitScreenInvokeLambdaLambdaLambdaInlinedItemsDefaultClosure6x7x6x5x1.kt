/*
 * Returns null for any input, through one shared stateless instance.
 */
package com.example.parentcontrolwellbeing.ui.screen

object AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x1 : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
