/*
 * Logout request body carrying only the parent id.
 */
package com.example.parentcontrolwellbeing.data.model

data class LogoutRequest(
    val parentId: Int
)
