package com.example.parentcontrolwellbeing.ui.screen

// Default item content type: none.
object AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x1 : (Any?) -> Void? {

    /**
     * Every item gets the same null type, so all rows share one reuse pool.
     */
    override fun invoke(item: Any?): Void? = null
}
