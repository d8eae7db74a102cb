/*
 * Immutable value tying a site and remark to a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class GetChildBlockUrlResponse(
    val id: Int,
    val childId: Int,
    val site: String,
    val remark: String
)
