/*
 * Pairs a child id with a parent id in one value.
 */
package com.example.parentcontrolwellbeing.data.model

data class GetChildAppListUsageRequest(
    val childId: Int,
    val parentId: Int
)
