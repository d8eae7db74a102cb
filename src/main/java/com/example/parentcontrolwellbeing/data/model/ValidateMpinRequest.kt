/*
 * Pairs an integer parentId with the newMpin string as a request body.
 */
package com.example.parentcontrolwellbeing.data.model

data class ValidateMpinRequest(
    val parentId: Int,
    val newMpin: String
)
