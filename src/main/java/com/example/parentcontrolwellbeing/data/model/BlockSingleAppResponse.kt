/*
 * Holds a reply made of a message, a boolean status and a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class BlockSingleAppResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
