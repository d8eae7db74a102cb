/*
 * Holds one app row's icon, name, description and changeable enabled flag.
 */
package com.example.parentcontrolwellbeing.ui.screen

data class AppDetectionItem(
    val appIcon: Int,
    val appName: String,
    val description: String,
    var isEnabled: Boolean
)
