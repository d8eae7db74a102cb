/*
 * Holds an expiry value, a current value and an active flag together.
 */
package com.example.parentcontrolwellbeing.data.model

data class ExpiresStatusResponse(
    val expriesDate: Long,
    val currentDate: Long,
    val active: Boolean
)
