/*
 * Splits app records of one shape into two lists, allowed and not allowed.
 */
package com.example.parentcontrolwellbeing.data.model

data class AllowedAppsDataResponse(
    val allowed: List<AlwaysAllowedAppsResponse>,
    val notAllowed: List<AlwaysAllowedAppsResponse>
)
