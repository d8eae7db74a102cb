package com.example.parentcontrolwellbeing.helper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ## NavigationIntentManager
 *
 * A singleton that acts as a **message bus** between the notification layer and
 * the Jetpack Compose navigation layer.
 *
 * ### How it works
 * 1. A notification handler writes the target destination into this object via [setPending].
 * 2. When the Compose nav graph is ready, it collects [pendingDestination] as a [StateFlow].
 * 3. It navigates to that destination and immediately calls [consume] to clear it,
 *    preventing re-navigation on recompositions.
 */
object NavigationIntentManager {

    /** Navigation destination for a child's live location. */
    const val DESTINATION_CHILD_LIVE = "child_live_location"

    /** The intent extra key carrying the target destination string. */
    const val EXTRA_NAVIGATE_TO = "NAVIGATE_TO"

    /** The intent extra key carrying the target child's ID. */
    const val EXTRA_CHILD_ID = "CHILD_ID"

    // ── Private mutable state ─────────────────────────────────────────────────
    private val _pendingDestination = MutableStateFlow<String?>(null)

    /**
     * Collect this in your `NavHost` composable to find out where to navigate
     * once the app UI is ready.
     *
     * Emits a non-null destination route when a pending navigation is waiting;
     * `null` when there is nothing to navigate to (normal state).
     */
    val pendingDestination: StateFlow<String?> = _pendingDestination.asStateFlow()

    /**
     * Always written and cleared together with _pendingDestination, so a child ID never outlives
     * its destination.
     */
    private val _pendingChildId = MutableStateFlow<String?>(null)

    /**
     * The child ID set alongside [pendingDestination].
     * `null` when no child ID was given.
     */
    val pendingChildId: StateFlow<String?> = _pendingChildId.asStateFlow()

    // ── Public write API ──────────────────────────────────────────────────────

    /**
     * Call this when a notification carries a destination hint.
     *
     * @param destination  The nav route to navigate to once the UI is ready.
     * @param childId      Optional child ID for the destination.
     */
    fun setPending(destination: String, childId: String? = null) {
        // StateFlow drops equal values. Setting the same destination again before consume() gives
        // collectors no new emission.
        _pendingDestination.value = destination
        _pendingChildId.value = childId
    }

    /**
     * Call this immediately after the NavHost processes the navigation
     * to prevent the same destination from being navigated to again on
     * subsequent recompositions or configuration changes.
     */
    fun consume() {
        // Both flows are cleared so that a stale child ID cannot pair with the next destination.
        _pendingDestination.value = null
        _pendingChildId.value = null
    }
}
