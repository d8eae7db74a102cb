/*
 * Pairs a childAppId with a parentId; both are required and have no defaults.
 */
package com.example.parentcontrolwellbeing.data.model

data class AppBlockerListRequest (
    val childAppId : Int,
    val parentId : Int,
)
