package com.example.parentcontrolwellbeing.ui.screen

/**
 * Maps a list index to the content type of the permission item at that index.
 */
class CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The element is looked up first, so contentType sees the item, never the raw index.
        return contentType.invoke(items.get(index))
    }
}
