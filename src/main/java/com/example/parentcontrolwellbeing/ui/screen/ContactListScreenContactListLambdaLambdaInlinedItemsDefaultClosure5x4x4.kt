/*
 * Draws one list row: invoke looks up items[index] and passes that contact to ContactItem. An
 * index outside 0 until items.size throws IndexOutOfBoundsException.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.data.model.ChildContactList

class ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x4(private val items: List<ChildContactList>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        ContactItem(contact = items[index])
    }
}
