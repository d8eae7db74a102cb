/*
 * A composable lambda object that draws a column with one selectable row for each app in the list
 * it was built with. Clicking a row asks the add view model to apply the "ALLOW" action to that
 * app for the stored child id.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel

// Card content listing the apps that are not yet always allowed; tapping one allows it for the child.
internal class AlwaysAllowedScreenAppsContentClosure3x2(
    private val notAllowedApps: List<AlwaysAllowedAppsResponse>,
    private val addViewModel: AddAlwaysAllowedAppViewModel,
    private val childId: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Column {
            // An empty list draws an empty column with no rows.
            for (app in notAllowedApps) {
                // Each click handler captures the app from its own loop pass, so every row sends
                // its own app id.
                SelectAppListItem(
                    selection = app,
                    id = app.appName,
                    onClickAction = {
                        addViewModel.addAlwaysAllowedApp(
                            app.id,
                            "ALLOW",
                            childId
                        )
                    })
            }
        }
    }
}
