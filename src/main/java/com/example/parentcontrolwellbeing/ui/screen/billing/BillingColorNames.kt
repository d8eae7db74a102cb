package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.ui.graphics.Color

// Colours of the billing cycle, billing details and payment success screens (the same palette as
// BillingColors.kt, under the capitalised names these screens use)
val OrangeColor = orangeColor
val DividerColor = dividerColor
val GreenAmount = greenAmount
val LabelColor = Color(0xFF6B6B6B)
val BorderGray = borderGray
val TextDark = textDark
val TextGray = textGray
