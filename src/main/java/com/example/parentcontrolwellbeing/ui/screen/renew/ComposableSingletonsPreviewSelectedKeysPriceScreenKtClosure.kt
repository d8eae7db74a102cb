package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Title of the renewal price preview
internal val ComposableSingletonsPreviewSelectedKeysPriceScreenKtClosure: @Composable () -> Unit = {
  Text(
      text = "Renew Keys",
      color = Color.Black,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
  )
}
