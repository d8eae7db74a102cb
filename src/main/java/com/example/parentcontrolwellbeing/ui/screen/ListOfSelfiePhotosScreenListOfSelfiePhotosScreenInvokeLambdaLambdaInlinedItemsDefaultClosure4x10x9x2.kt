package com.example.parentcontrolwellbeing.ui.screen

// Maps a grid index to the key of the item at that index.
class ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x2(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        // The index must lie in 0 until items.size, otherwise List.get throws.
        return key(items[index])
    }
}
