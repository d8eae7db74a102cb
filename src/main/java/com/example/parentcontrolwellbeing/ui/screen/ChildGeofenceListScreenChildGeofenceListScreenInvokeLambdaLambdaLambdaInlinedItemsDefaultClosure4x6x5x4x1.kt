package com.example.parentcontrolwellbeing.ui.screen

// Default content type for list items: none
object ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x1 : (Any?) -> Nothing? {
    /**
     * A null content type for every item lets any item's composition be reused.
     */
    override fun invoke(item: Any?): Nothing? = null
}
