package com.example.parentcontrolwellbeing.ui.screen

// Default content type: every item gets none
object PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x1 : Function1<Any, Any?> {
    /**
     * A null type for every row lets any row's layout be reused for another.
     */
    override fun invoke(p: Any): Any? = null
}
