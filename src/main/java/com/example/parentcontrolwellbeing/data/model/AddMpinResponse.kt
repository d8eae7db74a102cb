/*
 * Holds an MPIN reply: a message, a status flag, a childId and a token.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddMpinResponse(
    val message: String,
    val status: Boolean,
    val childId: Int,
    val token: String
)
