/*
 * Draws the approval badge for one Permission as a callable composable object, like the icon
 * closure in this package. The icon, its description, the tint and the label all branch on the
 * same isApproved flag, so one call never mixes approved and unapproved parts.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Status badge: check/close icon followed by an "Approved"/"Required" label.
internal class CheckRequiredPermissionScreenPermissionItemClosure1x1x3(
    private val permission: Permission
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The 12dp horizontal and 6dp vertical padding surrounds icon and label together, and
        // CenterVertically lines up the 16dp icon with the labelSmall text.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the permission is unapproved, the spoken description is "Denied" while the
            // visible label reads "Required".
            Icon(
                imageVector = if (permission.isApproved) Icons.Default.Check else Icons.Default.Close,
                contentDescription = if (permission.isApproved) "Approved" else "Denied",
                modifier = Modifier.size(16.dp),
                tint = if (permission.isApproved) Color(4283215696L) else Color(4294198070L)
            )
            // This leaves a 4dp gap between icon and label.
            Spacer(modifier = Modifier.width(4.dp))
            // The label repeats the icon's two color literals, so both keep one tint only while
            // the two pairs are edited together. The negated test maps the same way: an unapproved
            // permission gives "Required".
            Text(
                text = if (!permission.isApproved) "Required" else "Approved",
                color = if (permission.isApproved) Color(4283215696L) else Color(4294198070L),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
