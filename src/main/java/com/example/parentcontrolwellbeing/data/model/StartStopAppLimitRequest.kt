/*
 * Carries an app-limit id, command text, device token and package name together.
 */
package com.example.parentcontrolwellbeing.data.model

data class StartStopAppLimitRequest(val appLimitId: Int, val command: String, val deviceToken: String, val packageName: String)
