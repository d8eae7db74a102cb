/*
 * Carries the message, status flag, parent id and unique code of a new-user reply.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddNewUserResponse(
    val message: String,
    val status: Boolean,
    val parentId: Int,
    val uniqueCode: String
)
