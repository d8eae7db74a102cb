/*
 * Models one notification record linked to a child through childId.
 */
package com.example.parentcontrolwellbeing.data.model

/**
 * All fields have defaults; only appIconBase64 accepts null.
 */
data class ChildNotification(
    val id: Int = 0,
    val packageName: String = "",
    val appName: String = "",
    val title: String = "",
    val childId: Int = 0,
    val text: String = "",
    val category: String = "",
    val postedAt: String = "",
    val appIconBase64: String? = "")
