/*
 * One app entry in a blocker list, with its package name, icon name, and allowed and locked flags.
 */
package com.example.parentcontrolwellbeing.data.model

data class AppBlockerListResponse(
    val allowed: Boolean,
    val appName: String,
    val appPackageName: String,
    val appType: String,
    val childId: Int,
    val iconName: String,
    val id: Int,
    val locked: Boolean
)
