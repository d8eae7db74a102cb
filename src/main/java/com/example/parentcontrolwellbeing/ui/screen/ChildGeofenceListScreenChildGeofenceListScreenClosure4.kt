/*
 * Renders the body of the child geofence list screen as a composable function object that receives
 * the Scaffold's inner padding. invoke shows exactly one of four states, chosen from the values
 * passed to the constructor: a spinner, an error with retry, an empty message, or a lazy list.
 * Retry asks the view model to reload geofences for the same childId. The list path passes
 * visibleIds and pendingDelete to the content of every row, so all rows share the same two
 * MutableState holders, which the caller owns.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.GeofenceListViewModel

// Konten Scaffold untuk layar daftar geofence anak
internal class ChildGeofenceListScreenChildGeofenceListScreenClosure4(
    private val isLoading: Boolean,
    private val errorMessage: String,
    private val viewModel: GeofenceListViewModel,
    private val childId: Int,
    private val geofenceList: List<GeofenceByChildIdResponse>,
    private val visibleIds: MutableState<Set<Int>>,
    private val pendingDelete: MutableState<GeofenceByChildIdResponse?>
) : @Composable (PaddingValues) -> Unit {

    /** Helper ID untuk key{} */
    private fun geofenceIdOf(item: GeofenceByChildIdResponse): Int = item.id

    /**
     * Ambil ulang list geofence anak.
     * Dipanggil sebagai onRetry di error state.
     */
    private fun fetchGeofencesForChild(model: GeofenceListViewModel, childId: Int) {
        // Returns nothing, and this class never reads a result back. It only renders the
        // isLoading, errorMessage and geofenceList values it was built with.
        model.getGeofenceByChildId(childId)
    }

    /** Konten layar: loading, error, kosong, atau daftar geofence */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {

        // The padding is applied after fillMaxSize, so every state stays inside the Scaffold's
        // inner padding. The non-list states override TopStart with their own Center alignment.
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The branch order sets the priority: loading beats error, and error beats empty. For
            // example, if isLoading is true and errorMessage is not empty, only the spinner shows.
            // The list appears only when nothing is loading, errorMessage is empty and at least
            // one geofence exists.
            when {
                // ── Loading ──────────────────────────────────────────────
                isLoading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = Purple
                    )
                }

                // ── Error ────────────────────────────────────────────────
                errorMessage.isNotEmpty() -> {
                    // The retry lambda captures the viewModel and childId given at construction,
                    // so retry reloads the same child.
                    ErrorState(
                        errorMessage,
                        { fetchGeofencesForChild(viewModel, childId) },
                        Modifier.align(Alignment.Center)
                    )
                }

                // ── Empty ────────────────────────────────────────────────
                geofenceList.isEmpty() -> {
                    // This branch is reached only when nothing is loading, there is no error and
                    // the list has zero items.
                    EmptyState(
                        Modifier.align(Alignment.Center)
                    )
                }

                // ── Content list ─────────────────────────────────────────
                else -> {
                    // Rows get 16dp of horizontal padding and 12dp of vertical padding, with 12dp
                    // between neighbouring rows.
                    LazyColumn(
                        contentPadding        = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement   = Arrangement.spacedBy(12.dp),
                        content               = {
                            buildGeofenceItems(geofenceList, visibleIds, pendingDelete, this)
                        }
                    )
                }
            }
        }
    }

    /** Build LazyListScope items — satu per geofence */
    private fun buildGeofenceItems(
        geofenceList: List<GeofenceByChildIdResponse>,
        visibleIds: MutableState<Set<Int>>,
        pendingDelete: MutableState<GeofenceByChildIdResponse?>,
        scope: LazyListScope
    ) {
        // There is one item per index. Each key comes from the geofence's id through a cast to
        // GeofenceByChildIdResponse, so a row keeps its state when the list reorders. LazyColumn
        // fails if two geofences share an id.
        scope.items(
            count = geofenceList.size,
            // key = id geofence
            key = ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x2(
                { item: Any? -> geofenceIdOf(item as GeofenceByChildIdResponse) },
                geofenceList
            ),
            contentType = ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x3(
                ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x1,
                geofenceList
            ),
            itemContent = { index ->
                ChildGeofenceListScreenChildGeofenceListScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure4x6x5x4x4(
                    geofenceList,
                    visibleIds,
                    pendingDelete
                )(this, index)
            }
        )
    }
}
