/*
 * Holds one app's name, package, total use time, id and icon name.
 */
package com.example.parentcontrolwellbeing.data.model

data class GetChildAppListUsageResponse(
    val appName: String,
    val appPackageName: String,
    val totalUseTime: Int,
    val childAppId: Int,
    val iconName: String
)
