/*
 * Route names of nested navigation graphs, passed as navigation(route = ...), such as
 * RETURNING_USER_AUTH.
 */
package com.example.parentcontrolwellbeing.graphs

object Graph {
    const val ROOT = "root_graph"
    const val RETURNING_USER_AUTH = "returning_user_auth_graph"
    const val HOME = "home_graph"
    const val HOMEDETAILS = "home_details_graph"
    const val DEVICESELECTIONSCREEN="device_selection_screen_graph"
    const val SET_PIN_FLOW = "set_pin_flow_graph"
}
