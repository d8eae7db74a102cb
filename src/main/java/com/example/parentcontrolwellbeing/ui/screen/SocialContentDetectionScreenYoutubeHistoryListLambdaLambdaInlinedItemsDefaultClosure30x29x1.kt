/*
 * Maps any argument to null, so every item yields no value.
 */
package com.example.parentcontrolwellbeing.ui.screen

object SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x1 : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? {
        return null
    }
}
