/*
 * Sealed route holder; SetPin gives the set-pin graph's start route.
 */
package com.example.parentcontrolwellbeing.graphs

sealed class SetPinFlowScreen(val route: String) {

    object SetPin : SetPinFlowScreen(
        route = "initial_set_pin"
    )
}
