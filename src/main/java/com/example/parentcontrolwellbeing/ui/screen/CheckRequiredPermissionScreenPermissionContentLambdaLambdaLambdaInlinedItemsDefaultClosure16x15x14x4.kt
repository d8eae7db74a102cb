package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Renders the permission item at the given index of the list.
 */
class CheckRequiredPermissionScreenPermissionContentLambdaLambdaLambdaInlinedItemsDefaultClosure16x15x14x4(
    private val items: List<Any?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The list is untyped, so each element is cast. A null or non-Permission element makes the
        // cast throw.
        val permission = items.get(index) as Permission
        PermissionItem(permission)
    }
}
