/*
 * Request body that updates one app limit, named by appLimitId, with the package, occurrence,
 * usage time, child, parent and device token.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateAppLimitRequest(
    val appLimitId: Int,
    val packageName: String,
    val occurrence: String,
    val appName: String,
    val childId: Int,
    val parentId: Int,
    val usageTime: Long,
    val deviceToken: String,

)
