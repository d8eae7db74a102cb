/*
 * Holds one app entry: numeric id, Int icon, title and subT.
 */
package com.example.parentcontrolwellbeing.ui.screen

data class AppItem(
    val id: Int,
    val icon: Int,
    val title: String,
    val subT: String
)
