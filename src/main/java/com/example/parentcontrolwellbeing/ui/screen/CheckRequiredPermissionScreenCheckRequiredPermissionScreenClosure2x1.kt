package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

/**
 * Navigation icon of the permission screen: a button that pops the back stack.
 */
class CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure2x1(
    private val navController: NavController,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1495245974, changed, -1, "com.example.parentcontrolwellbeing.ui.screen.CheckRequiredPermissionScreen.<anonymous>.<anonymous> (CheckRequiredPermissionScreen.kt:57)")
        }
        composer.startReplaceGroup(-887560883)
        val changedInstance = composer.changedInstance(navController)
        val controller = navController
        var rememberedValue = composer.rememberedValue()
        if (changedInstance || rememberedValue == Composer.Empty) {
            rememberedValue = {
                controller.popBackStack()
                Unit
            }
            composer.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        composer.endReplaceGroup()
        IconButton(
            onClick = onClick,
            content = `ComposableSingletons$CheckRequiredPermissionScreenKt`.`lambda-2`,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
