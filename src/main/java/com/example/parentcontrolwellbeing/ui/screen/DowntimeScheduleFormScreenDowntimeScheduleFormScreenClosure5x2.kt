package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

// Navigation icon of the top app bar: pops the back stack when clicked.
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x2(
    private val navController: NavController
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 == 0x2 && composer.skipping) { composer.skipToGroupEnd(); return }

        IconButton(
            onClick = { navController.popBackStack() },
            content = `ComposableSingletons$DowntimeScheduleFormScreenKt`.INSTANCE.`getLambda_1$app_release`()
        )
    }
}
