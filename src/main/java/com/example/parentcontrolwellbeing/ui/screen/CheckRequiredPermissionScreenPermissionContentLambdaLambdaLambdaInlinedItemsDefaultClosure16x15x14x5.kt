package com.example.parentcontrolwellbeing.ui.screen

/**
 * Default content type of a permission list item: none.
 */
object CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x5 : Function1<Any?, Nothing?> {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
