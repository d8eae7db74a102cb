/*
 * Maps a list index to a key by applying key to the item at that index.
 */
package com.example.parentcontrolwellbeing.ui.screen

class FamilyScreenFamilyScreenInvokeLambdaLambdaInlinedItemsDefaultClosure6x1x1x4x8x7x2(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
