/*
 * Holds a boolean status, a message and a child id, compared by field values.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddAppLimitResponse(
    val status: Boolean,
    val message: String,
    val childId: Int
)
