/*
 * Draws a pill-shaped white surface with a 4 dp shadow that pops the NavController back stack when
 * tapped. It holds only the NavController, and its icon content comes from a shared singleton
 * lambda.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class GeofenceSetupScreenGeofenceSetupScreenClosure11x1(private val navController: NavController) :
    @Composable () -> Unit {
    /**
     * RoundedCornerShape(50) is a percentage, so each corner's radius is half the shorter side and
     * the surface becomes a pill or a circle. The padding sets it 12 dp in from the start edge and
     * 8 dp down from the top.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke() {
        // Round back button floating over the map
        Surface(
            onClick = {
                navController.popBackStack()
            },
            modifier = Modifier.padding(start = 12.dp, top = 8.dp),
            shape = RoundedCornerShape(50),
            color = Color.White,
            shadowElevation = 4.dp,
            content = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-10`
        )
    }
}
