package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.ScreenShare
import androidx.compose.material.icons.filled.StopScreenShare
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.ScreenMirrorState
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.ScreenMirrorViewModel

// Title, back icon and idle picture of the screen, and the content of its "End" button
internal val screenMirrorLambda1: @Composable () -> Unit = {
    Text("Screen Mirror")
}

internal val screenMirrorLambda2: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}

internal val screenMirrorLambda3: @Composable () -> Unit = {
    Icon(Icons.Default.ScreenShare, contentDescription = null, tint = Color.White, modifier = Modifier.size(64.dp))
}

internal val screenMirrorLambda4: @Composable RowScope.() -> Unit = {
    Text("End")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenMirrorScreen(
    navController: NavController,
    childUsername: String,
    childPassword: String
) {
    val viewModel: ScreenMirrorViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val framesReceived by viewModel.framesReceived.collectAsState()
    val serverUrl = RetrofitInstance.streamUrl

    LaunchedEffect(Unit) {
        viewModel.startMirroring(serverUrl, childUsername, childPassword)
    }

    DisposableEffect(viewModel) { createDisposeEffect(viewModel, this) }

    BackHandler { ScreenMirrorActionDispatcher(viewModel, navController, 0)() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = ScreenMirrorScreenComposables.lambda1,
                navigationIcon = {
                    IconButton(
                        onClick = { ScreenMirrorActionDispatcher(viewModel, navController, 0)() },
                        content = ScreenMirrorScreenComposables.lambda2
                    )
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        },
        contentWindowInsets = WindowInsets(0)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.Black)
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                AndroidView(
                    factory = { context -> createSurfaceRenderer(viewModel, context) },
                    modifier = Modifier.fillMaxSize()
                )

                when (val current = state) {
                    is ScreenMirrorState.Idle -> Box(modifier = Modifier.align(Alignment.Center)) {
                        ScreenMirrorScreenComposables.lambda3()
                    }

                    is ScreenMirrorState.Connecting -> MirrorConnectingOverlay(
                        text = "Connecting to $childUsername…",
                        handshaking = false
                    )

                    is ScreenMirrorState.Handshaking -> MirrorConnectingOverlay(
                        text = "Waiting for $childUsername's screen…",
                        handshaking = true
                    )

                    is ScreenMirrorState.Streaming -> LiveFramesBadge(framesReceived, Modifier.align(Alignment.TopStart))

                    is ScreenMirrorState.Ended -> MirrorEndedOverlay(
                        onReconnect = { ScreenMirrorStringActionDispatcher(viewModel, serverUrl, childUsername, childPassword, 1)() },
                        onBack = { ScreenMirrorActionDispatcher(viewModel, navController, 1)() }
                    )

                    is ScreenMirrorState.Error -> MirrorErrorOverlay(
                        message = current.message,
                        onRetry = { ScreenMirrorStringActionDispatcher(viewModel, serverUrl, childUsername, childPassword, 0)() },
                        onBack = { ScreenMirrorActionDispatcher(viewModel, navController, 1)() }
                    )
                }
            }

            if (state is ScreenMirrorState.Streaming) {
                MirrorControls(onEnd = { ScreenMirrorActionDispatcher(viewModel, navController, 2)() })
            }
        }
    }
}

fun createDisposeEffect(viewModel: ScreenMirrorViewModel, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { viewModel.stopMirroring() }

fun createSurfaceRenderer(viewModel: ScreenMirrorViewModel, context: Context): View =
    viewModel.createSurfaceView(context)

/** Stops mirroring and returns to the previous screen. */
fun stopAndNavigateBack(viewModel: ScreenMirrorViewModel, navController: NavController) {
    viewModel.stopMirroring()
    navController.popBackStack()
}

@Composable
fun MirrorControls(onEnd: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        OutlinedButton(
            onClick = onEnd,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
            content = ScreenMirrorScreenComposables.lambda4
        )
    }
}

@Composable
fun MirrorConnectingOverlay(text: String, handshaking: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = Color.White)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text, color = Color.White)
        if (handshaking) {
            Spacer(modifier = Modifier.height(4.dp))
            Text("Checking the child's credentials", color = Color(0xFFE0E0E0), fontSize = 12.sp)
        }
    }
}

@Composable
fun MirrorErrorOverlay(message: String, onRetry: () -> Unit, onBack: () -> Unit) {
    StreamOverlay(
        icon = Icons.Default.ErrorOutline,
        iconTint = Color(0xFFE53935),
        title = "Could not mirror the screen",
        message = message,
        onPrimary = onRetry,
        primaryContent = ScreenMirrorScreenComposables.lambda5,
        onBack = onBack,
        backContent = ScreenMirrorScreenComposables.lambda6
    )
}

@Composable
fun MirrorEndedOverlay(onReconnect: () -> Unit, onBack: () -> Unit) {
    StreamOverlay(
        icon = Icons.Default.StopScreenShare,
        iconTint = Color.White,
        title = "Screen mirroring has ended",
        message = null,
        onPrimary = onReconnect,
        primaryContent = ScreenMirrorScreenComposables.lambda7,
        onBack = onBack,
        backContent = ScreenMirrorScreenComposables.lambda6
    )
}
