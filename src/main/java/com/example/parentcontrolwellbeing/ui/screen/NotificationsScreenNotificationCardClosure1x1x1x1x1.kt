/*
 * Renders a notification's category as a small, medium-weight label in the theme's onSurface
 * color.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.ChildNotification

internal class NotificationsScreenNotificationCardClosure1x1x1x1x1(private val notification: ChildNotification) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke() {
        // Reads the category on each composition from the ChildNotification held by this instance,
        // and the 8dp horizontal and 2dp vertical padding keep the label tight around its text.
        Text(
            text = notification.category,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
