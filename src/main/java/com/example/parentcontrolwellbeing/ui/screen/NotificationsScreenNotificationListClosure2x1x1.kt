/*
 * Draws the header above the notification list, with a "Recent Notifications" title on the left,
 * the number of notifications on the right and a small gap below.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.ChildNotification

internal class NotificationsScreenNotificationListClosure2x1x1(private val notifications: List<ChildNotification>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // fillMaxWidth with SpaceBetween pushes the title and the count to opposite edges, and
        // CenterVertically lines up the 16sp and 13sp texts even though their heights differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Recent Notifications",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The count is the size of the list captured when this object was built, so an empty
            // list shows "0 notifications".
            Text(
                "${notifications.size} notifications",
                fontSize = 13.sp,
                color = Color.Gray
            )
        }
        // The 4dp Spacer sits after the Row, which separates the header from whatever follows it
        // in the list.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
