/*
 * Bundles package and app names, an occurrence string, child and parent ids, a Long usage time and
 * a device token.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddAppLimitRequest(
    val packageName: String,
    val occurrence: String,
    val appName: String,
    val childId: Int,
    val parentId: Int,
    val usageTime: Long,
    val deviceToken: String
)
