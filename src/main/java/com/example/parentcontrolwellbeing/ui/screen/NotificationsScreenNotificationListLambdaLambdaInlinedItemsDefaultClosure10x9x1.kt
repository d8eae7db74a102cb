/*
 * Ignores its argument and always returns null, whatever the input.
 */
package com.example.parentcontrolwellbeing.ui.screen

object NotificationsScreenNotificationListLambdaLambdaInlinedItemsDefaultClosure10x9x1 : Function1<Any?, Void?> {
    override fun invoke(input: Any?): Void? {
        return null
    }
}
