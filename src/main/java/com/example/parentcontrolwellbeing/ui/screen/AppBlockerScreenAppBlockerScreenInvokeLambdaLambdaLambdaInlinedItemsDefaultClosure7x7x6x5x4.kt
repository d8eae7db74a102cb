/*
 * Renders one row of a lazy list. It casts the item at the index to AppBlockerListResponse and
 * works out the locked state to show. It then hands that state, with a remembered AppLockToggle
 * callback, to AppBlockItem.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.BlockSingleAppViewModel

class AppBlockerScreenAppBlockerScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure7x7x6x5x4(
    private val items: List<Any?>,
    private val blockSingleAppViewModel: BlockSingleAppViewModel,
    private val childId: Int,
    private val lockedAppsState: MutableState<Map<Int, Boolean>>,
    private val selectedDeviceToken: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be an AppBlockerListResponse, or the cast throws ClassCastException.
        val app = items[index] as AppBlockerListResponse
        // A locally toggled state takes precedence over the one in the list
        val isLocked: Boolean? = lockedAppsState.value[app.id]
        // For example, if lockedAppsState holds {5 to true} and app 5 arrived with locked = false,
        // the row shows it locked. An app with no entry falls back to app.locked.
        val locked = isLocked ?: app.locked
        val onLockedChange =
            remember(app, blockSingleAppViewModel, childId) {
                AppLockToggle(blockSingleAppViewModel, childId, app, lockedAppsState, selectedDeviceToken)
            }
        AppBlockItem(app, locked, onLockedChange)
    }
}
