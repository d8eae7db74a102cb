/*
 * Renders the list item at a given index by looking up that ChildNotification and passing it to
 * NotificationCard.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.example.parentcontrolwellbeing.data.model.ChildNotification

class NotificationsScreenNotificationListLambdaLambdaInlinedItemsDefaultClosure10x9x4(private val items: List<ChildNotification>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val notification: ChildNotification = items[index]
        NotificationCard(
            notification = notification
        )
    }
}
