package com.example.parentcontrolwellbeing.ui.screen

// Maps a list index to the key of the item at that index
class ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x2(
    internal val key: (Any?) -> Any,
    internal val items: List<*>
) : (Int) -> Any {
    /**
     * Keys must be unique across items, or the lazy list throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
