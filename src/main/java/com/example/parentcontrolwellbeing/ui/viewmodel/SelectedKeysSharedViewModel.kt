/*
 * Holds plan-change data shared between screens: selected key ids for the parent and antitheft
 * products, subscription ids before and after a switch, key totals, and the chosen plans' name,
 * days and price. Every field is read-only from outside and changes only through the setter
 * methods. setPlanChangeData captures the original subscription ids once and keeps the current
 * ones up to date. The updateCurrent methods then move the current ids and plan details without
 * touching the originals. Only the two current ids are Compose state, so only they trigger
 * recomposition. clear resets everything, so the next setPlanChangeData captures new originals.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SelectedKeysSharedViewModel : ViewModel() {
    // Plan change data
    var parentoSelectedIds : List<Int> = emptyList()
        private set
    /**
     * Both id lists are replaced together by setSelectedKeys and emptied by clear.
     */
    var antitheftSelectedIds : List<Int> = emptyList()
        private set

    /**
     * Zero means "not captured yet"; once set, only clear returns it to zero.
     */
    var originalParentSubscriptionId : Int=0
        private set

    var originalAntitheftSubscriptionId : Int=0
        private set

    // Subscription IDs held in mutableState
    val currentParentSubscriptionId : MutableState<Int> = mutableStateOf(0)

    /**
     * The other fields are plain properties, so composables reading them are not recomposed when
     * they change.
     */
    val currentAntitheftSubscriptionId : MutableState<Int> = mutableStateOf(0)

    var totalParentKeys : Int =0
        private set

    /**
     * The key totals are set only by setPlanChangeData.
     */
    var totalAntitheftKeys : Int =0
        private set

    // Plan details
    var selectedParentPlanName : String=""
        /**
         * The plan details are filled only by the updateCurrent methods; setPlanChangeData leaves
         * them alone.
         */
        private set

    var selectedParentPlanDays : Int =0
        private set

    var selectedParentPlanPrice : Double =0.0
        private set

    var selectedAntitheftPlanName : String=""
        private set

    var selectedAntitheftPlanDays : Int =0
        private set

    var selectedAntitheftPlanPrice : Double =0.0
        private set

    fun setSelectedKeys(parentoIds : List<Int>, antitheftIds : List<Int>) {
        parentoSelectedIds = parentoIds
        antitheftSelectedIds = antitheftIds
    }

    fun setPlanChangeData(
        parentSubscriptionId : Int,
        antitheftSubscriptionId : Int,
        totalParentKeys : Int,
        totalAntitheftKeys : Int
    ) {
        // Set original values only once (while they are still unset)
        if (originalParentSubscriptionId == 0) {
            // For example, a first call with 5 sets both original and current to 5; a later call
            // with 8 changes only current. Passing 0 leaves the original unset, so a later call
            // can still fill it.
            originalParentSubscriptionId = parentSubscriptionId
        }
        if (originalAntitheftSubscriptionId == 0) {
            originalAntitheftSubscriptionId = antitheftSubscriptionId
        }

        // Update current values
        currentParentSubscriptionId.value = parentSubscriptionId
        currentAntitheftSubscriptionId.value = antitheftSubscriptionId
        this.totalParentKeys = totalParentKeys
        this.totalAntitheftKeys = totalAntitheftKeys
    }

    // Clear all data
    fun clear() {
        parentoSelectedIds = emptyList()
        antitheftSelectedIds = emptyList()
        // Resetting the originals to 0 reopens their one-time capture in setPlanChangeData.
        originalParentSubscriptionId = 0
        originalAntitheftSubscriptionId = 0
        currentParentSubscriptionId.value = 0
        currentAntitheftSubscriptionId.value = 0
        totalParentKeys = 0
        totalAntitheftKeys = 0

        // Clear plan details
        selectedParentPlanName = ""
        selectedParentPlanDays = 0
        selectedParentPlanPrice = 0.0
        selectedAntitheftPlanName = ""
        selectedAntitheftPlanDays = 0
        selectedAntitheftPlanPrice = 0.0
    }

    fun updateCurrentParentPlan(
        id: Int,
        name: String,
        days: Int,
        price: Double
    ) {
        // Assign directly to mutableState
        currentParentSubscriptionId.value = id
        selectedParentPlanName = name
        selectedParentPlanDays = days
        selectedParentPlanPrice = price
    }

    fun updateCurrentAntitheftPlan(
        id: Int,
        name: String,
        days: Int,
        price: Double
    ) {
        // Assign directly to mutableState
        currentAntitheftSubscriptionId.value = id
        selectedAntitheftPlanName = name
        selectedAntitheftPlanDays = days
        selectedAntitheftPlanPrice = price
    }
}
