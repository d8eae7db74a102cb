/*
 * Wraps a single url string in an immutable value type.
 */
package com.example.parentcontrolwellbeing.data.model

data class GenerateQrResponse(
    val url: String
)
