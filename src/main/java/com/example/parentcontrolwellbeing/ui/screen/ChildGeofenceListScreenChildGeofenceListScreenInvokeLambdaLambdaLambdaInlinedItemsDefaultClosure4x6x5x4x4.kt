/*
 * Draws one row of the lazy geofence list by index, wrapping the card in an animated visibility
 * tied to a shared set of visible ids. When an id is removed from visibleIds, that card animates
 * out. The card's delete callback only stores the geofence in pendingDelete and removes nothing
 * itself.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse

/* ──────────────────────────────
   GEOFENCE CARD — fades and shrinks out when its id leaves the visible set
────────────────────────────── */
class ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x4(
    internal val items: List<GeofenceByChildIdResponse>,
    internal val visibleIds: MutableState<Set<Int>>,
    internal val pendingDelete: MutableState<GeofenceByChildIdResponse?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val geofence = items[index]
        // The visible set is read from state during composition, so replacing the set recomposes
        // this row. Fade and shrink run together, each over 300 ms.
        AnimatedVisibility(
            visible = visibleIds.value.contains(geofence.id),
            exit    = fadeOut(tween(300)) + shrinkVertically(tween(300))
        ) {
            GeofenceCard(geofence, { pendingDelete.value = geofence })
        }
    }
}
