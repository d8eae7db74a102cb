/*
 * Pairs a parentId with a newMpin string; neither field has a default.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddMpinRequest(
    val parentId: Int,
    val newMpin: String
)
