/*
 * Immutable snapshot of socket connection and one child's online status.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

data class ChildStatusUiState(
    val isOnline     : Boolean = false,
    val isConnected  : Boolean = false,
    val childId      : Int?    = null
)
