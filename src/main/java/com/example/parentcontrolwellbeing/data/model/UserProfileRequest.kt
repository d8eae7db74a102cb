/*
 * Wraps a single integer parentId as a request body.
 */
package com.example.parentcontrolwellbeing.data.model

data class UserProfileRequest(
    val parentId : Int
)
