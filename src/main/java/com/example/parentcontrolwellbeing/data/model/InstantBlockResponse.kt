/*
 * Instant-block reply holding message text, a boolean status and child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class InstantBlockResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
