/*
 * Turns an item-based key function into an index-based one by calling key on items[index].
 */
package com.example.parentcontrolwellbeing.ui.screen

class AppLimitsScreenAppLimitScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure6x7x6x5x2(
    internal val key: (item: Any?) -> Any,
    internal val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(it: Int): Any = key.invoke(items[it])
}
