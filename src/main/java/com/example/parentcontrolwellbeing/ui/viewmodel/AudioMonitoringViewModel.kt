package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.example.parentcontrolwellbeing.data.model.AudioMonitoringState
import com.example.parentcontrolwellbeing.data.remote.ChildStreamClient
import com.example.parentcontrolwellbeing.helper.PcmAudioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One-way audio: the sound around the child, played here. */
class AudioMonitoringViewModel : ViewModel() {

    private val _state = MutableStateFlow<AudioMonitoringState>(AudioMonitoringState.Idle)
    val state: StateFlow<AudioMonitoringState> = _state

    // How much audio has arrived in this session
    private val _receivedMillis = MutableStateFlow(0L)
    val receivedMillis: StateFlow<Long> = _receivedMillis

    @Volatile
    private var client: ChildStreamClient? = null

    @Volatile
    private var player: PcmAudioPlayer? = null

    private var sampleRate = 8000

    /** Connects to the child's microphone unless a session is already under way. */
    fun startListening(serverUrl: String, childUsername: String, childPassword: String) {
        val current = _state.value
        if (current is AudioMonitoringState.Connecting || current is AudioMonitoringState.Handshaking ||
            current is AudioMonitoringState.Listening
        ) return
        _receivedMillis.value = 0
        _state.value = AudioMonitoringState.Connecting
        lateinit var session: ChildStreamClient
        session = ChildStreamClient("audio", object : ChildStreamClient.Listener {
            override fun onHandshaking() {
                if (client === session) _state.value = AudioMonitoringState.Handshaking
            }

            override fun onReady(sampleRate: Int) {
                if (client !== session) return
                this@AudioMonitoringViewModel.sampleRate = sampleRate
                player = PcmAudioPlayer(sampleRate)
                _state.value = AudioMonitoringState.Listening
            }

            override fun onAudio(pcm: ByteArray) {
                if (client !== session) return
                player?.play(pcm)
                _receivedMillis.value += pcm.size * 1000L / (2 * sampleRate)
            }

            override fun onEnded() {
                if (client !== session) return
                releasePlayer()
                _state.value = AudioMonitoringState.Ended
            }

            override fun onError(message: String) {
                if (client !== session) return
                releasePlayer()
                _state.value = AudioMonitoringState.Error(message)
            }
        })
        client = session
        session.connect(serverUrl, childUsername, childPassword)
    }

    fun restartListening(serverUrl: String, childUsername: String, childPassword: String) {
        stopListening()
        startListening(serverUrl, childUsername, childPassword)
    }

    fun stopListening() {
        val session = client ?: return
        client = null
        session.stop()
        releasePlayer()
        if (_state.value !is AudioMonitoringState.Error) _state.value = AudioMonitoringState.Ended
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun onCleared() {
        super.onCleared()
        stopListening()
    }
}
