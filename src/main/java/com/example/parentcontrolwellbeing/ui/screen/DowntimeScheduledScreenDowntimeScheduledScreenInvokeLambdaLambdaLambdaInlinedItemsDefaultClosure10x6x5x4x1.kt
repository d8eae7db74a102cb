/*
 * Returns null for any argument, ignoring its input entirely.
 */
package com.example.parentcontrolwellbeing.ui.screen

object DowntimeScheduledScreenDowntimeScheduledScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure10x6x5x4x1 :
    Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
