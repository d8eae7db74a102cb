/*
 * Holds the required-permissions screen's fixed pieces of UI as vals on one object, so each lambda
 * is created once and the same instance can be handed to every caller. Each receiver type limits
 * where a lambda fits: the plain ones go in no-argument slots, the RowScope one in row content,
 * and the LazyItemScope ones only inside lazy list items. Together they give a back arrow, a Retry
 * label with icon, two section headers and two spacers.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Composable lambdas shared by CheckRequiredPermissionScreen.
object ComposableSingletonsCheckRequiredPermissionScreen {

    /**
     * This only forwards to ComposableSingletonsCheckRequiredPermissionScreenKtClosure, so
     * whatever it draws is defined there.
     */
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsCheckRequiredPermissionScreenKtClosure() }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(30.dp),
            tint = Color.Black
        )
    }

    /**
     * Because it needs a RowScope receiver, it only fits row-shaped content slots; the 8 dp spacer
     * keeps the 20 dp icon apart from its label.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Retry",
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("Retry")
    }

    /**
     * The error color sets this header apart from the primary-colored approved header, while both
     * share weight, type style and 8 dp vertical padding.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Permissions Required",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Approved Permissions",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * At 16 dp this gap is twice the 8 dp spacer, giving a larger break wherever the screen places
     * it.
     */
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
