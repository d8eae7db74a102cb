/*
 * Renders the purchased-keys screen body: optional summary counts, a filter tab row, then a
 * loading, error, empty or list state chosen from the view model and filteredKeys. Selection lives
 * in the caller's selectedIds list, which filter changes clear and card callbacks add to or remove
 * from. Non-ANTITHEFT keys can only be selected together when they share a plan type. On a
 * mismatch, the code writes mismatchMessage and raises showPlanMismatchDialog instead of
 * selecting.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.data.model.AllPurchasedKeysResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.AllPurchasedKeysDetailsViewModel

/**
 * The MutableState fields and selectedIds belong to the caller and are written here, so whoever
 * reads them sees each change.
 */
internal class PurchasedKeysScreenPurchasedKeysScreenClosure5(
    private val response: AllPurchasedKeysResponse?,
    private val selectedFilter: MutableState<KeyFilter>,
    private val viewModel: AllPurchasedKeysDetailsViewModel,
    private val parentId: Int,
    private val filteredKeys: List<DisplayKey>,
    private val isSelectionMode: Boolean,
    private val allKeys: List<DisplayKey>,
    private val selectedIds: SnapshotStateList<String>,
    private val mismatchMessage: MutableState<String>,
    private val showPlanMismatchDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier            = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── Summary stats row ───────────────────────────────────────────────────
            response?.let {
                // Counts come straight from the response; while it is null the row is skipped.
                ApiSummaryStatsRow(
                    active  = it.activeKeys,
                    unused  = it.unusedKey,
                    expired = it.expiredKeys
                )
            }
            // The filter callback below is remembered with no keys, so the lambda built on first
            // composition is reused for as long as this call stays in the composition.
            Spacer(Modifier.height(4.dp))

            // ── Filter tab row ──────────────────────────────────────────────────────
            FilterTabRow(
                selected       = selectedFilter.value,
                onFilterChanged = remember { { key -> FilterChangeHandler(0, selectedFilter, selectedIds)(key) } }
            )

            Spacer(Modifier.height(8.dp))

            // ── Content ─────────────────────────────────────────────────────────────
            when {
                // Branch order matters: loading wins over an error, and an error wins over an
                // empty list, so a non-empty error message hides any keys.
                viewModel.isLoading.value -> KeysLoadingState()

                // Retry reruns the fetch for the same parentId; the lambda is rebuilt only when
                // viewModel or parentId changes.
                viewModel.errorMessage.value.isNotEmpty() -> KeysErrorState(
                    message = viewModel.errorMessage.value,
                    onRetry = remember(viewModel, parentId) {
                        { viewModel.getAllPurchasedKeysDetails(parentId) }
                    }
                )

                filteredKeys.isEmpty() && !viewModel.isLoading.value -> EmptyKeysState(
                    filter = selectedFilter.value
                )

                else -> LazyColumn(
                    modifier            = Modifier.fillMaxSize(),
                    contentPadding      = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are keyed by id, so ids must be unique within filteredKeys, because
                    // Compose rejects duplicate keys; remembered callbacks follow the id when the
                    // list reorders.
                    itemsIndexed(
                        items = filteredKeys,
                        key   = { _, item -> item.id }
                    ) { _, key ->
                        val isSelected = key.id in selectedIds

                        // Unchecking always removes the id. Checking adds ANTITHEFT keys
                        // unchecked, and adds other keys only when no plan is locked or their
                        // planType equals the locked one. Example: with a GOLD key selected,
                        // checking another GOLD key adds it, while checking a SILVER key leaves
                        // selectedIds unchanged and opens the dialog.
                        val toggleSelect = remember<(Boolean) -> Unit>(key, allKeys) {
                            { checked: Boolean ->
                                if (!checked) {
                                    // Deselect — always allowed
                                    selectedIds.remove(key.id)
                                } else {
                                    // Trying to select
                                    if (key.keyType == "ANTITHEFT") {
                                        // AntiTheft keys skip the plan check entirely
                                        selectedIds.add(key.id)
                                    } else {
                                        // Read at tap time from the current selection and allKeys;
                                        // null is treated as no plan locked.
                                        val lockedPlan = getSelectedParentoPlanType(selectedIds, allKeys)
                                        when {
                                            // Nothing selected yet — allow freely
                                            lockedPlan == null -> selectedIds.add(key.id)
                                            // Same plan already selected — allow
                                            lockedPlan == key.planType -> selectedIds.add(key.id)
                                            // Different plan — block and show dialog
                                            else -> {
                                                // Each label lower-cases the plan and capitalises
                                                // its first character, so "GOLD" becomes "Gold".
                                                val lockedLabel = lockedPlan
                                                    .lowercase()
                                                    .replaceFirstChar { it.uppercase() }
                                                val newLabel = key.planType
                                                    .lowercase()
                                                    .replaceFirstChar { it.uppercase() }
                                                mismatchMessage.value =
                                                    "You've already selected a $lockedLabel Parento key.\n\n" +
                                                            "Only $lockedLabel keys can be selected together.\n" +
                                                            "Please deselect your current $lockedLabel keys before selecting a $newLabel key."
                                                // Set after the message so the dialog shows the new
                                                // text; the tapped key stays unselected.
                                                showPlanMismatchDialog.value = true
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Tapping a card outside selection mode starts a selection with that key
                        val toggleSelect1 = remember(isSelectionMode, key) {
                            {
                                // Outside selection mode, a card tap adds the key's id without the
                                // plan check. In selection mode the tap does nothing here, and
                                // selection changes go through onToggleSelect.
                                if (!isSelectionMode) {
                                    if (key.keyType == "ANTITHEFT") selectedIds.add(key.id)
                                    else selectedIds.add(key.id)
                                }
                            }
                        }

                        // isSelected is recomputed from selectedIds on each composition, so the
                        // card follows changes to the snapshot list.
                        DisplayKeyCard(
                            key             = key,
                            isSelected      = isSelected,
                            isSelectionMode = isSelectionMode,
                            onToggleSelect  = toggleSelect,
                            onCardClick     = toggleSelect1
                        )
                    }
                }
            }
        }
    }
}

// Another filter chosen: it applies and the selection ends (FilterChangeHandler 0)
internal fun onFilterChanged(
    selectedFilter: MutableState<KeyFilter>,
    selectedIds: SnapshotStateList<String>,
    filter: KeyFilter
) {
    // The selection is emptied on every filter change, so no selected id stays hidden by the new
    // filter and the plan lock resets.
    selectedFilter.value = filter
    selectedIds.clear()
}
