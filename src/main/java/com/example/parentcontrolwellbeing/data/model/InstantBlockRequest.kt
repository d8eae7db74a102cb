/*
 * Request body carrying a device token, command text and child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class InstantBlockRequest(
    val deviceToken: String,
    val command: String,
    val childId: Int

)
