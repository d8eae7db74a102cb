/*
 * Carries only a child id, as an immutable value.
 */
package com.example.parentcontrolwellbeing.data.model

data class GeofenceByChildIdRequest(
    val childId: Int
)
