/*
 * Builds the bottom bar for selection mode, passing SelectionBottomBar the selected count and two
 * callbacks. The first callback runs PurchasedKeysClickAction on selectedIds. The second turns the
 * selection into navigation data and per-type raw id lists, stores the lists in the shared view
 * model, then navigates to the price preview route with the totals and key type ids.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel

// Bottom bar shown only while keys are selected.
internal class PurchasedKeysScreenPurchasedKeysScreenClosure4(
    private val isSelectionMode: Boolean,
    private val selectedIds: SnapshotStateList<String>,
    private val allKeys: List<DisplayKey>,
    private val sharedViewModel: SelectedKeysSharedViewModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // Outside selection mode nothing is composed here, so the bar is absent.
        if (isSelectionMode) {

            SelectionBottomBar(
                selectedIds.size,
                { PurchasedKeysClickAction(selectedIds, 0)() },
                {
                    // ── Build total keys dynamically ─────────────────────
                    val sharedData = buildSelectedKeysNavData(selectedIds, allKeys)

                    // Keys are matched by display id against selectedIds, but the view model
                    // receives rawId values. A selected id with no match in allKeys is dropped.
                    val selectedKeys = allKeys.filter { it.id in selectedIds }

                    // Only keyType values exactly "PARENTO" or "ANTITHEFT" are collected, and any
                    // other type is left out of both lists. For example, two PARENTO keys and one
                    // ANTITHEFT key yield two and one rawIds.
                    val parentoIds     = selectedKeys.filter { it.keyType == "PARENTO"    }.map { it.rawId }
                    val antitheftIds   = selectedKeys.filter { it.keyType == "ANTITHEFT"  }.map { it.rawId }

                    sharedViewModel.setSelectedKeys(parentoIds, antitheftIds)

                    Log.d("SelectedKeys", "Parento   IDs : $parentoIds")
                    Log.d("SelectedKeys", "Antitheft IDs : $antitheftIds")

                    navController.navigate(
                        HomeDetailsScreen.PreviewSelectedKeysPriceScreen
                            .createRoute(
                                sharedData.parentTotalKeys,
                                sharedData.antiTheftTotalKeys,
                                sharedData.parentKeyTypeId,
                                sharedData.antiTheftKeyTypeId
                            )
                    )

                    Log.d("PARENT TOTAL KEYS",sharedData.parentTotalKeys.toString())
                    Log.d("ANTITHEFT TOTAL KEYS",sharedData.antiTheftTotalKeys.toString())
                    Log.d("PARENT KEY TYPE ID",sharedData.parentKeyTypeId.toString())
                    Log.d("ANTITHEFT KEY TYPE ID",sharedData.antiTheftKeyTypeId.toString())
                }
            )
        }
    }
}
