package com.example.parentcontrolwellbeing.ui.screen

// Default content type of a grid item: none.
object ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x1 : (Any?) -> Any? {
    /**
     * A null type for every item lets any item's composition be reused for another.
     */
    override operator fun invoke(item: Any?): Any? = null
}
