/*
 * Holds a device token, a URL, a child app id and a free-text remark together.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddBlockUrlRequest(
    val deviceToken: String,
    val url: String,
    val childAppId: Int,
    val remark: String,
)
