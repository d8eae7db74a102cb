package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.view.SurfaceView
import androidx.lifecycle.ViewModel
import com.example.parentcontrolwellbeing.data.model.ScreenMirrorState
import com.example.parentcontrolwellbeing.data.remote.ChildStreamClient
import com.example.parentcontrolwellbeing.helper.FrameSurfaceRenderer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScreenMirrorViewModel : ViewModel() {

    private val _state = MutableStateFlow<ScreenMirrorState>(ScreenMirrorState.Idle)
    val state: StateFlow<ScreenMirrorState> = _state

    private val _framesReceived = MutableStateFlow(0)
    val framesReceived: StateFlow<Int> = _framesReceived

    private val renderer = FrameSurfaceRenderer()
    @Volatile
    private var client: ChildStreamClient? = null

    fun createSurfaceView(context: Context): SurfaceView = renderer.createView(context)

    /** Connects to the child's screen unless a session is already under way. */
    fun startMirroring(serverUrl: String, childUsername: String, childPassword: String) {
        val current = _state.value
        if (current is ScreenMirrorState.Connecting || current is ScreenMirrorState.Handshaking ||
            current is ScreenMirrorState.Streaming
        ) return
        _framesReceived.value = 0
        renderer.clear()
        _state.value = ScreenMirrorState.Connecting
        lateinit var session: ChildStreamClient
        session = ChildStreamClient("screen", object : ChildStreamClient.Listener {
            override fun onHandshaking() {
                if (client === session) _state.value = ScreenMirrorState.Handshaking
            }

            override fun onReady(sampleRate: Int) {
                if (client === session) _state.value = ScreenMirrorState.Streaming
            }

            override fun onFrame(jpeg: ByteArray) {
                if (client === session && renderer.showJpeg(jpeg)) _framesReceived.value += 1
            }

            override fun onEnded() {
                if (client === session) _state.value = ScreenMirrorState.Ended
            }

            override fun onError(message: String) {
                if (client === session) _state.value = ScreenMirrorState.Error(message)
            }
        })
        client = session
        session.connect(serverUrl, childUsername, childPassword)
    }

    fun restartMirroring(serverUrl: String, childUsername: String, childPassword: String) {
        stopMirroring()
        startMirroring(serverUrl, childUsername, childPassword)
    }

    fun stopMirroring() {
        val session = client ?: return
        client = null
        session.stop()
        if (_state.value !is ScreenMirrorState.Error) _state.value = ScreenMirrorState.Ended
    }

    override fun onCleared() {
        super.onCleared()
        stopMirroring()
    }
}
