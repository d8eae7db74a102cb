/*
 * Records one app's limit settings, linking a package to a child and a parent.
 */
package com.example.parentcontrolwellbeing.data.model

data class GetAppLimitResponse(
    val id: Int,
    val packageName: String,
    val occurrence: String,
    val appName: String,
    val childId: Int,
    val parentId: Int,
    val usageTime: Long=0,
    val status: Boolean
)
