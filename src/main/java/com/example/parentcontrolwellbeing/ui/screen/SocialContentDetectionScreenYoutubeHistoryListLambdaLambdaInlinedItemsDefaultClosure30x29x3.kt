/*
 * Turns an index into a content type by passing items[index] to contentType; an index outside the
 * list throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

class SocialContentDetectionScreenYoutubeHistoryListLambdaLambdaInlinedItemsDefaultClosure30x29x3 (
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
