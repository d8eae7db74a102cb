/*
 * Holds a success flag and a message, both declared non-null.
 */
package com.example.parentcontrolwellbeing.data.model

data class UniversalResponse(
    val status: Boolean,
    val message : String
)
