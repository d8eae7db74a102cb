/*
 * Carries a device token, package name, command and child app id for a single-app request.
 */
package com.example.parentcontrolwellbeing.data.model

data class BlockSingleAppRequest(
    val deviceToken: String,
    val packageName: String,
    val command: String,
    val childAppId: Int
)
