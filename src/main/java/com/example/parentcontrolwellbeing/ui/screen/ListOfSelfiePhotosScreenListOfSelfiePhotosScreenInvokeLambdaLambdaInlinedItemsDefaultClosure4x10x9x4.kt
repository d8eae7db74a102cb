package com.example.parentcontrolwellbeing.ui.screen

// Maps a grid index to the content type of the item at that index.
class ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x4(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // The item's content type is passed through unchanged, null included; an out-of-range
        // index throws.
        return contentType(items[index])
    }
}
