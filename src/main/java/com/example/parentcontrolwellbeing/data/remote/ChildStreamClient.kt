package com.example.parentcontrolwellbeing.data.remote

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One live session with a child device (remote camera, screen mirror or one-way audio) over one plain
 * WebSocket to the backend (RetrofitInstance.streamUrl).
 *
 * Once the socket is open the app sends {"type":"connect","mode":...,"username":...,"password":...};
 * the backend answers {"type":"ready","sampleRate":...} or {"type":"error","message":...} and closes.
 * Then binary messages follow, the first byte telling what the rest is: 'F' a JPEG frame, 'A' 16-bit
 * mono PCM audio. {"type":"stop"} and a normal close end the session.
 */
class ChildStreamClient(
    private val mode: String,
    private val listener: Listener
) {

    interface Listener {
        fun onHandshaking() {}
        fun onReady(sampleRate: Int) {}
        fun onFrame(jpeg: ByteArray) {}
        fun onAudio(pcm: ByteArray) {}
        fun onEnded() {}
        fun onError(message: String) {}
    }

    private val TAG = "ChildStreamClient"
    private val finished = AtomicBoolean(false)
    private var webSocket: WebSocket? = null

    fun connect(url: String, childUsername: String, childPassword: String) {
        Log.d(TAG, "Connecting $mode session to $url")
        val request = Request.Builder().url(url).build()
        webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (finished.get()) return
                listener.onHandshaking()
                val hello = JSONObject()
                    .put("type", "connect")
                    .put("mode", mode)
                    .put("username", childUsername)
                    .put("password", childPassword)
                webSocket.send(hello.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (finished.get()) return
                val json = try {
                    JSONObject(text)
                } catch (e: Exception) {
                    Log.e(TAG, "Bad message: $text")
                    return
                }
                when (json.optString("type")) {
                    "ready" -> listener.onReady(json.optInt("sampleRate", 8000))
                    "error" -> if (finished.compareAndSet(false, true)) {
                        Log.e(TAG, "Session refused: ${json.optString("message")}")
                        webSocket.close(1000, null)
                        listener.onError(json.optString("message", "The child device refused the session"))
                    }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                if (finished.get() || bytes.size < 1) return
                val payload = bytes.substring(1).toByteArray()
                when (bytes[0].toInt().toChar()) {
                    'F' -> listener.onFrame(payload)
                    'A' -> listener.onAudio(payload)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                if (!finished.compareAndSet(false, true)) return
                Log.d(TAG, "Closed by the backend: $code $reason")
                if (code == 1000) listener.onEnded()
                else listener.onError(reason.ifEmpty { "The session was closed ($code)" })
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (!finished.compareAndSet(false, true)) return
                Log.e(TAG, "Connection failed: ${t.message}")
                listener.onError(t.message ?: "Connection failed")
            }
        })
    }

    /** Asks the backend to end the session and closes the socket; no callback follows. */
    fun stop() {
        if (!finished.compareAndSet(false, true)) return
        val socket = webSocket ?: return
        socket.send(JSONObject().put("type", "stop").toString())
        if (!socket.close(1000, "stopped")) socket.cancel()
    }

    companion object {
        private val httpClient by lazy { OkHttpClient() }
    }
}
