package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckRequiredPermissionViewModel

/**
 * Body of the permission screen: shows loading, an error with retry, or the permission list.
 */
class CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure3(
    private val viewModel: CheckRequiredPermissionViewModel,
    private val childId: Int,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(80471163, dirty, -1, "com.example.parentcontrolwellbeing.ui.screen.CheckRequiredPermissionScreen.<anonymous> (CheckRequiredPermissionScreen.kt:82)")
        }
        val defaultTo = viewModel
        val defaultTo2 = childId
        val defaultTo3 = context
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
        ) {
            if (isLoading.value) {
                composer.startReplaceGroup(-1743400015)
                LoadingContent(composer, 0)
                composer.endReplaceGroup()
            } else if (errorMessage.value.length > 0) {
                composer.startReplaceGroup(-1743293933)
                val message = errorMessage.value
                composer.startReplaceGroup(-887515725)
                val permissionError = composer.changedInstance(defaultTo)
                val permissionError2 = composer.changed(defaultTo2)
                val permissionError3 = composer.changedInstance(defaultTo3)
                var rememberedValue = composer.rememberedValue()
                if (permissionError.or(permissionError2).or(permissionError3) || rememberedValue == Composer.Empty) {
                    val permissionError5 = {
                        defaultTo.getCheckRequiredPermission(defaultTo2, defaultTo3)
                        Unit
                    }
                    composer.updateRememberedValue(permissionError5)
                    rememberedValue = permissionError5
                }
                composer.endReplaceGroup()
                ErrorContent(message, rememberedValue as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else if (viewModel.checkRequiredPermissionRes.value != null) {
                composer.startReplaceGroup(-1743014003)
                PermissionContent(viewModel.checkRequiredPermissionRes.value as CheckRequiredPermissionResponse, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1742867156)
                LoadingContent(composer, 0)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
