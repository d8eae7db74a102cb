/*
 * Turns an item content-type function into an index-based one that returns
 * contentType(items[index]); an index out of range throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x3(
    internal val contentType: (item: Any?) -> Any?,
    internal val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType.invoke(items[it])
}
