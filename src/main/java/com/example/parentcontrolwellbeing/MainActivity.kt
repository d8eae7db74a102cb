package com.example.parentcontrolwellbeing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.example.parentcontrolwellbeing.graphs.RootNavigationGraph
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.helper.NetworkConnectivityObserver
import com.example.parentcontrolwellbeing.ui.components.NetworkAwareScaffold
import com.example.parentcontrolwellbeing.ui.state.rememberAppState
import com.example.parentcontrolwellbeing.ui.theme.ParentControlWellBeingTheme

@Composable
fun ParentControlApp(
    biometricPromptManager: BiometricPromptManager
) {
    val context = LocalContext.current
    val networkObserver = remember { NetworkConnectivityObserver(context) }
    val appState = rememberAppState()

    ParentControlWellBeingTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {

            NetworkAwareScaffold(networkObserver = networkObserver) {
                RootNavigationGraph(
                    navController = appState.navController,
                    biometricPromptManager = biometricPromptManager
                )
            }
        }
    }
}
