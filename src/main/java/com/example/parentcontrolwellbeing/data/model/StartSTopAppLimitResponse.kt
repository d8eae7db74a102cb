/*
 * Holds a reply message, a boolean status flag and a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class StartSTopAppLimitResponse(val message: String, val status: Boolean, val childId: Int)
