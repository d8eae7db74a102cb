package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.media.AudioManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.HearingDisabled
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.AudioMonitoringState
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.AudioMonitoringViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioMonitoringScreen(
    navController: NavController,
    childUsername: String,
    childPassword: String
) {
    val context = LocalContext.current
    val viewModel: AudioMonitoringViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val receivedMillis by viewModel.receivedMillis.collectAsState()
    val serverUrl = RetrofitInstance.streamUrl

    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val isSpeakerOn = remember { mutableStateOf(audioManager.isSpeakerphoneOn) }

    LaunchedEffect(Unit) {
        viewModel.startListening(serverUrl, childUsername, childPassword)
    }

    BackHandler { stopListeningAndNavigateBack(viewModel, navController) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("One-Way Audio") },
                navigationIcon = {
                    IconButton(onClick = { stopListeningAndNavigateBack(viewModel, navController) }) {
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
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            when (val current = state) {
                is AudioMonitoringState.Idle,
                is AudioMonitoringState.Connecting -> AudioConnectingContent(
                    text = "Connecting to $childUsername…",
                    handshaking = false
                )

                is AudioMonitoringState.Handshaking -> AudioConnectingContent(
                    text = "Waiting for $childUsername's microphone…",
                    handshaking = true
                )

                is AudioMonitoringState.Listening -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Default.Hearing, contentDescription = null, tint = Color(0xFF4E6EF2), modifier = Modifier.size(72.dp))
                    Spacer(modifier = Modifier.height(16.dp))
                    Text("Listening to $childUsername", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1A1A1A))
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(formatListened(receivedMillis), color = Color(0xFF666666))
                    Spacer(modifier = Modifier.height(32.dp))
                    OutlinedButton(onClick = { toggleSpeakerphone(audioManager, isSpeakerOn) }) {
                        Icon(
                            imageVector = if (isSpeakerOn.value) Icons.Default.VolumeUp else Icons.Default.VolumeOff,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(if (isSpeakerOn.value) "Speaker on" else "Speaker off")
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(
                        onClick = { stopListeningAndNavigateBack(viewModel, navController) },
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE53935))
                    ) {
                        Text("Stop listening")
                    }
                }

                is AudioMonitoringState.Ended -> AudioEndedContent(
                    onReconnect = { viewModel.restartListening(serverUrl, childUsername, childPassword) },
                    onBack = { stopListeningAndNavigateBack(viewModel, navController) }
                )

                is AudioMonitoringState.Error -> AudioErrorContent(
                    message = current.message,
                    onRetry = { viewModel.startListening(serverUrl, childUsername, childPassword) },
                    onBack = { stopListeningAndNavigateBack(viewModel, navController) }
                )
            }
        }
    }
}

private fun formatListened(millis: Long): String {
    val seconds = millis / 1000
    return "%d:%02d received".format(seconds / 60, seconds % 60)
}

fun toggleSpeakerphone(audioManager: AudioManager, isSpeakerOn: MutableState<Boolean>) {
    audioManager.isSpeakerphoneOn = !isSpeakerOn.value
    isSpeakerOn.value = audioManager.isSpeakerphoneOn
}

/** Stops listening and returns to the previous screen. */
fun stopListeningAndNavigateBack(viewModel: AudioMonitoringViewModel, navController: NavController) {
    viewModel.stopListening()
    navController.popBackStack()
}

@Composable
fun AudioConnectingContent(text: String, handshaking: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(color = Color(0xFF4E6EF2))
        Spacer(modifier = Modifier.height(16.dp))
        Text(text, color = Color(0xFF1A1A1A))
        if (handshaking) {
            Spacer(modifier = Modifier.height(4.dp))
            Text("Checking the child's credentials", color = Color(0xFF666666), fontSize = 12.sp)
        }
    }
}

@Composable
fun AudioErrorContent(message: String, onRetry: () -> Unit, onBack: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Default.ErrorOutline, contentDescription = null, tint = Color(0xFFE53935), modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.height(12.dp))
        Text("Could not start listening", fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color(0xFF1A1A1A))
        Spacer(modifier = Modifier.height(8.dp))
        Text(message, color = Color(0xFF666666), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.Center) {
            Button(onClick = onRetry) { Text("Retry") }
            Spacer(modifier = Modifier.width(12.dp))
            OutlinedButton(onClick = onBack) { Text("Go Back") }
        }
    }
}

@Composable
fun AudioEndedContent(onReconnect: () -> Unit, onBack: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Default.HearingDisabled, contentDescription = null, tint = Color(0xFF666666), modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.height(12.dp))
        Text("The audio session has ended", fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color(0xFF1A1A1A))
        Spacer(modifier = Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.Center) {
            Button(onClick = onReconnect) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text("Reconnect")
            }
            Spacer(modifier = Modifier.width(12.dp))
            OutlinedButton(onClick = onBack) { Text("Go Back") }
        }
    }
}
