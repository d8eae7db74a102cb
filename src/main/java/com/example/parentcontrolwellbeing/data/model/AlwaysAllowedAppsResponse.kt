/*
 * Describes one app record tied to a child id: package, name, type, icon name, creation time and
 * locked and allowed flags.
 */
package com.example.parentcontrolwellbeing.data.model

data class AlwaysAllowedAppsResponse(
    val id: Int,
    val childId: Int,
    val appPackageName: String,
    val appName: String,
    val appType: String,
    val iconName: String,
    val createdAt: String,
    val locked: Boolean,
    val allowed: Boolean
)
