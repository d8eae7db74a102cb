/*
 * Lays a fading full-screen no-connection screen over any content while a connectivity observer
 * reports offline. The observer's isConnected flow is collected as Compose state, seeded with a
 * synchronous check so the first frame reflects the real network state.
 */
package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.example.parentcontrolwellbeing.helper.NetworkConnectivityObserver
import com.example.parentcontrolwellbeing.ui.screen.NoInternetScreen

/**
 * Kept as a top-level value, so AnimatedVisibility receives the same lambda instance on every
 * recomposition.
 */
internal val noInternetContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    NoInternetScreen()
}

/**
 * Shows [content] and, while [networkObserver] reports no connection, the [NoInternetScreen] over it.
 */
@Composable
fun NetworkAwareScaffold(
    networkObserver: NetworkConnectivityObserver,
    content: @Composable () -> Unit
) {
    val isConnected by networkObserver.isConnected
        .collectAsState(initial = networkObserver.isCurrentlyConnected())

    // Box draws its children in order, so the overlay covers content; content stays composed while
    // offline and keeps its state.
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        AnimatedVisibility(
            visible = !isConnected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = noInternetContent
        )
    }
}
