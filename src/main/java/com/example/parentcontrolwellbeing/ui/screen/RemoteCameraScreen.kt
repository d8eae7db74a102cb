package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.media.AudioManager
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel
import com.example.parentcontrolwellbeing.data.model.ScreenMirrorState
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoteCameraScreen(
    navController: NavController,
    childUsername: String,
    childPassword: String
) {
    val context = LocalContext.current
    val viewModel: RemoteCameraViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val framesReceived by viewModel.framesReceived.collectAsState()
    val serverUrl = RetrofitInstance.streamUrl

    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val isSpeakerOn = remember { mutableStateOf(audioManager.isSpeakerphoneOn) }
    // Set once the parent leaves, so the session is stopped only once
    val isLeaving = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.startCamera(serverUrl, childUsername, childPassword)
    }

    DisposableEffect(viewModel) {
        onDispose { disconnectCamera(viewModel, isLeaving) }
    }

    BackHandler { onBackPressed(viewModel, navController, isLeaving) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Remote Camera") },
                navigationIcon = {
                    IconButton(onClick = { onBackPressed(viewModel, navController, isLeaving) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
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
                    factory = { ctx -> ScreenEventLambda(viewModel, 4)(ctx) as View },
                    modifier = Modifier.fillMaxSize()
                )

                when (val current = state) {
                    is ScreenMirrorState.Idle,
                    is ScreenMirrorState.Connecting,
                    is ScreenMirrorState.Handshaking -> Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = Color.White)
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = if (current is ScreenMirrorState.Handshaking) "Waiting for $childUsername's camera…"
                            else "Connecting to $childUsername…",
                            color = Color.White
                        )
                    }

                    is ScreenMirrorState.Streaming -> LiveFramesBadge(framesReceived, Modifier.align(Alignment.TopStart))

                    is ScreenMirrorState.Ended -> CameraEndedOverlay(
                        onReconnect = { viewModel.restartCamera(serverUrl, childUsername, childPassword) },
                        onBack = { onBackPressed(viewModel, navController, isLeaving) }
                    )

                    is ScreenMirrorState.Error -> CameraErrorOverlay(
                        message = current.message,
                        onRetry = { viewModel.startCamera(serverUrl, childUsername, childPassword) },
                        onBack = { onBackPressed(viewModel, navController, isLeaving) }
                    )
                }
            }

            if (state is ScreenMirrorState.Streaming) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CameraControlButton(
                        icon = if (isSpeakerOn.value) Icons.Default.VolumeUp else Icons.Default.VolumeOff,
                        label = if (isSpeakerOn.value) "Speaker on" else "Speaker off",
                        onClick = { toggleSpeaker(audioManager, isSpeakerOn) }
                    )
                    OutlinedButton(
                        onClick = { onBackPressed(viewModel, navController, isLeaving) },
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                        content = { ComposableSingletonsRemoteCameraScreenKtClosure(this) }
                    )
                }
            }
        }
    }
}

fun createSurfaceView(viewModel: RemoteCameraViewModel, context: Context): View =
    viewModel.createSurfaceView(context)

fun toggleSpeaker(audioManager: AudioManager, isSpeakerOn: MutableState<Boolean>) {
    audioManager.isSpeakerphoneOn = !isSpeakerOn.value
    isSpeakerOn.value = audioManager.isSpeakerphoneOn
}

/** Stops the camera and returns to the previous screen. */
fun onBackPressed(viewModel: RemoteCameraViewModel, navController: NavController, isLeaving: MutableState<Boolean>) {
    if (isLeaving.value) return
    isLeaving.value = true
    viewModel.stopCamera()
    navController.popBackStack()
}

/** The screen left without the back action: the camera is stopped all the same. */
fun disconnectCamera(viewModel: RemoteCameraViewModel, isLeaving: MutableState<Boolean>) {
    if (isLeaving.value) return
    isLeaving.value = true
    viewModel.stopCamera()
}

@Composable
fun CameraControlButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        FilledIconButton(
            onClick = onClick,
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = Color(0xFF333333))
        ) {
            Icon(imageVector = icon, contentDescription = label, tint = Color.White)
        }
        Text(text = label, color = Color.White, fontSize = 12.sp)
    }
}

@Composable
fun CameraErrorOverlay(message: String, onRetry: () -> Unit, onBack: () -> Unit) {
    StreamOverlay(
        icon = Icons.Default.ErrorOutline,
        iconTint = Color(0xFFE53935),
        title = "Could not open the camera",
        message = message,
        onPrimary = onRetry,
        primaryContent = { ComposableSingletonsRemoteCameraScreenKtClosure2(this) },
        onBack = onBack,
        backContent = { ComposableSingletonsRemoteCameraScreenKtClosure3(this) }
    )
}

@Composable
fun CameraEndedOverlay(onReconnect: () -> Unit, onBack: () -> Unit) {
    StreamOverlay(
        icon = Icons.Default.VideocamOff,
        iconTint = Color.White,
        title = "The camera session has ended",
        message = null,
        onPrimary = onReconnect,
        primaryContent = { ComposableSingletonsRemoteCameraScreenKtClosure4(this) },
        onBack = onBack,
        backContent = { ComposableSingletonsRemoteCameraScreenKtClosure3(this) }
    )
}

/** What the camera and the screen mirror show over the stream once it has ended or failed. */
@Composable
internal fun StreamOverlay(
    icon: ImageVector,
    iconTint: Color,
    title: String,
    message: String?,
    onPrimary: () -> Unit,
    primaryContent: @Composable RowScope.() -> Unit,
    onBack: () -> Unit,
    backContent: @Composable RowScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.height(12.dp))
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        if (message != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(message, color = Color(0xFFE0E0E0), textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row {
            Button(onClick = onPrimary, content = primaryContent)
            Spacer(modifier = Modifier.width(12.dp))
            OutlinedButton(
                onClick = onBack,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                content = backContent
            )
        }
    }
}

/** The red LIVE mark with the number of frames shown so far (camera and screen mirror). */
@Composable
internal fun LiveFramesBadge(framesReceived: Int, modifier: Modifier) {
    Text(
        text = "LIVE · $framesReceived frames",
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier
            .padding(12.dp)
            .background(Color(0xFFE53935), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun RemoteCameraScreenPreview() {
    RemoteCameraScreen(navController = rememberNavController(), childUsername = "child", childPassword = "password")
}
