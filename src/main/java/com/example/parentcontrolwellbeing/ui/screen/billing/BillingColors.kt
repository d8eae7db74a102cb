package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.ui.graphics.Color

// Colours of the billing screens (plan choice, billing details, change plan). The capitalised names the
// other billing screens use are in BillingColorNames.kt: both spellings in one file clash on the JVM.
val orangeColor = Color(0xFFF47B20)
val orangeLightBg = Color(0xFFFFF4EC)
val borderGray = Color(0xFFE0E0E0)
val textDark = Color(0xFF1C1C1E)
val textGray = Color(0xFF8E8E93)
val backgroundColor = Color(0xFFF7F7F7)
val dividerColor = Color(0xFFEEEEEE)
val greenAmount = Color(0xFF2E7D32)
