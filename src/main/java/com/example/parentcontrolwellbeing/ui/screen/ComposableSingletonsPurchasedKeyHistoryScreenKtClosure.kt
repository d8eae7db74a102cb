package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Back icon of the key history top bar
internal val ComposableSingletonsPurchasedKeyHistoryScreenKtClosure: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null
    )
}
