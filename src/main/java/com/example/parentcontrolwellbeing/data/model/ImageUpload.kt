/*
 * Holds one Base64 image string tagged with its anti-theft id.
 */
package com.example.parentcontrolwellbeing.data.model

data class ImageUpload(
    val antiTheftId: Int,
    val base64: String
)
