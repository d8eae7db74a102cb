package com.example.parentcontrolwellbeing.data.model

import android.content.Context
import android.view.SurfaceView
import androidx.lifecycle.ViewModel
import com.example.parentcontrolwellbeing.data.remote.ChildStreamClient
import com.example.parentcontrolwellbeing.helper.FrameSurfaceRenderer
import com.example.parentcontrolwellbeing.helper.PcmAudioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The child's camera: frames on a surface and the sound around the child. */
class RemoteCameraViewModel : ViewModel() {

    private val _state = MutableStateFlow<ScreenMirrorState>(ScreenMirrorState.Idle)
    val state: StateFlow<ScreenMirrorState> = _state

    private val _framesReceived = MutableStateFlow(0)
    val framesReceived: StateFlow<Int> = _framesReceived

    private val renderer = FrameSurfaceRenderer()

    @Volatile
    private var client: ChildStreamClient? = null

    @Volatile
    private var player: PcmAudioPlayer? = null

    fun createSurfaceView(context: Context): SurfaceView = renderer.createView(context)

    /** Connects to the child's camera unless a session is already under way. */
    fun startCamera(serverUrl: String, childUsername: String, childPassword: String) {
        val current = _state.value
        if (current is ScreenMirrorState.Connecting || current is ScreenMirrorState.Handshaking ||
            current is ScreenMirrorState.Streaming
        ) return
        _framesReceived.value = 0
        renderer.clear()
        _state.value = ScreenMirrorState.Connecting
        lateinit var session: ChildStreamClient
        session = ChildStreamClient("camera", object : ChildStreamClient.Listener {
            override fun onHandshaking() {
                if (client === session) _state.value = ScreenMirrorState.Handshaking
            }

            override fun onReady(sampleRate: Int) {
                if (client !== session) return
                player = PcmAudioPlayer(sampleRate)
                _state.value = ScreenMirrorState.Streaming
            }

            override fun onFrame(jpeg: ByteArray) {
                if (client === session && renderer.showJpeg(jpeg)) _framesReceived.value += 1
            }

            override fun onAudio(pcm: ByteArray) {
                if (client === session) player?.play(pcm)
            }

            override fun onEnded() {
                if (client !== session) return
                releasePlayer()
                _state.value = ScreenMirrorState.Ended
            }

            override fun onError(message: String) {
                if (client !== session) return
                releasePlayer()
                _state.value = ScreenMirrorState.Error(message)
            }
        })
        client = session
        session.connect(serverUrl, childUsername, childPassword)
    }

    fun restartCamera(serverUrl: String, childUsername: String, childPassword: String) {
        stopCamera()
        startCamera(serverUrl, childUsername, childPassword)
    }

    fun stopCamera() {
        val session = client ?: return
        client = null
        session.stop()
        releasePlayer()
        if (_state.value !is ScreenMirrorState.Error) _state.value = ScreenMirrorState.Ended
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun onCleared() {
        super.onCleared()
        stopCamera()
    }
}
