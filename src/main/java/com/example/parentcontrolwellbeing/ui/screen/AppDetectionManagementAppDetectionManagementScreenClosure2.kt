/*
 * Lays out a screen body as a composable function object taking PaddingValues: the content fills
 * the space, keeps the given insets plus 16dp side margins, and stacks rows 12dp apart in a
 * LazyColumn. The extension below adds one lazy item per entry of a snapshot state list.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Scaffold content of the app detection screen: one row per detected app.
internal class AppDetectionManagementAppDetectionManagementScreenClosure2(
    private val apps: SnapshotStateList<AppDetectionItem>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(
        padding: PaddingValues,
    ) {
        // The Scaffold insets are applied first, so the 16dp margins sit inside them.
        val modifier =
            Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp)
        // The 12dp gap goes only between rows, not before the first or after the last.
        val verticalArrangement =
            Arrangement.spacedBy(
                space = 12.dp
            )
        val list = this.apps
        LazyColumn(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
        ) {
            // Row content comes from ScreenEventLambda, applied to this LazyListScope receiver.
            ScreenEventLambda(list, 0)(this)
        }
    }
}

// One row per detected app (the LazyColumn content of the screen)
internal fun LazyListScope.appDetectionItems(list: SnapshotStateList<AppDetectionItem>) {
    // The key is null, so rows are identified by position. Changing the list's size changes the
    // row count.
    items(
        list.size,
        null,
        AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x3(
            AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x1,
            list
        ),
        { index -> AppDetectionManagementAppDetectionManagementScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x4(list)(this, index) }
    )
}
