/*
 * Draws the lazy-list entry for one index by reading that position from the shared items list and
 * rendering it with the same view model instance that every entry of this list receives.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel

class ParentControlScreenParentControlTabsLambdaLambdaLambdaInlinedItemsDefaultClosure34x33x32x4(private val items: kotlin.collections.List<Any?>, private val viewModel: ParentControlViewModel) {

    // One app event row followed by a divider
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the element at this index is not an AppUsageInfo,
        // and a null element fails too.
        val item = items[index] as AppUsageInfo
        ParentAppEventItem(item, viewModel)
        Divider()
    }
}
