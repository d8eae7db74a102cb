/*
 * Lays out one row per always-allowed app as a column-scoped composable. Each row's action asks
 * the add view model to set that app to "NOT_ALLOW" for the given child.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel

internal class AlwaysAllowedScreenAppsContentClosure3x1(
    private val allowedApps: List<AlwaysAllowedAppsResponse>,
    private val addViewModel: AddAlwaysAllowedAppViewModel,
    private val childId: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The index is ignored, and an empty list yields an empty column.
            allowedApps.forEachIndexed { _, app ->
                AllowedAppListItem(app, app.appName, {
                    // Sends the app's id, the status string and childId. Any change to the list
                    // then depends on the view model, not on this row.
                    addViewModel.addAlwaysAllowedApp(
                        app.id,
                        "NOT_ALLOW",
                        childId
                    )
                })
            }
        }
    }
}
