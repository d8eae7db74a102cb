/*
 * Wraps one Permission in an object that can be called as a composable lambda, so the icon can go
 * wherever @Composable () -> Unit content is expected. Each invoke reads the stored permission's
 * icon, name and approval flag.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Centered permission icon, tinted by whether the permission is approved.
internal class CheckRequiredPermissionScreenPermissionItemClosure1x1x1(
    private val permission: Permission
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The permission name doubles as the accessibility description.
            Icon(
                imageVector = permission.icon,
                contentDescription = permission.name,
                modifier = Modifier.size(24.dp),
                tint = if (permission.isApproved) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.error
                }
            )
        }
    }
}
