package com.example.parentcontrolwellbeing.data.model

// --- Always Allowed UI State ---
data class AlwaysAllowedUiState(
    val isLoading: Boolean = false,
    val allowedApps: List<AlwaysAllowedAppsResponse> = emptyList(),
    val notAllowedApps: List<AlwaysAllowedAppsResponse> = emptyList(),
    val error: String? = null
)
