package com.example.parentcontrolwellbeing.ui.screen

// Maps a list index to the content type of the item at that index
class ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x3(
    internal val contentType: (Any?) -> Any?,
    internal val items: List<*>
) : (Int) -> Any? {
    /**
     * The index must be within items, the same list that supplies the keys.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
