/*
 * Holds a message, a boolean status and a child id, with the same fields and types as
 * AddAlwaysAllowedAppResponse.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddBlockUrlResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
