/*
 * Carries a tutorial video URL as a string together with a remark; neither field may be null.
 */
package com.example.parentcontrolwellbeing.data.model

data class YoutubeTutorialResponse(
    val videoUrl: String,
    val remark: String
)
