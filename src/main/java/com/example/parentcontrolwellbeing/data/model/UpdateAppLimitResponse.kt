/*
 * Reply to an app limit update, giving a message, success flag and childId.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateAppLimitResponse(
    val message: String,
    val status: Boolean,
    val childId: Int,
)
