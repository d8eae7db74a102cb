/*
 * Holds an app id, an operation type string and a child id as one value object.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddAlwaysAllowedAppRequest(
    val appId : Int,
    val operationType : String,
    val childId : Int,

)
