package com.example.parentcontrolwellbeing.ui.screen

/**
 * Maps a list index to the key of the permission item at that index.
 */
class CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The index must lie within items, or get throws. The key comes from the element, not its
        // position.
        return key.invoke(items.get(index))
    }
}
