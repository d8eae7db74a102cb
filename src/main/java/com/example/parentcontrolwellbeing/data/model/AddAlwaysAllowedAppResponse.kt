/*
 * Holds a message, a boolean status and a child id, compared by field values as a data class.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddAlwaysAllowedAppResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
