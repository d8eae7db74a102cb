package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Back icon of the renewal price preview
internal val ComposableSingletonsPreviewSelectedKeysPriceScreenKtClosure2: @Composable () -> Unit = {
  Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Back",
      tint = Color.Black
  )
}
