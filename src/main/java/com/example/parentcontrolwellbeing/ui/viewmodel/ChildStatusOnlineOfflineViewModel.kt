/*
 * Tracks whether one chosen child is online by holding a single STOMP socket and one topic
 * subscription at a time, folding socket lifecycle events and status messages into an immutable
 * ChildStatusUiState exposed as a StateFlow. switchChild is the entry point: it records the wanted
 * child, then either subscribes at once on a live connection or builds a new socket, whose OPENED
 * event subscribes that pending child. Lifecycle and topic subscriptions sit in separate
 * disposable sets, so switching child drops only the topic, while onCleared tears down both along
 * with the socket.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent

class ChildStatusOnlineOfflineViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "ChildStatusViewModel"
    private val lifecycleDisposable = CompositeDisposable()
    private val topicDisposable = CompositeDisposable()

    private var stompClient: StompClient? = null

    // Private mutable state, exposed as a read-only StateFlow
    private val _uiState = MutableStateFlow(ChildStatusUiState())
    val uiState: StateFlow<ChildStatusUiState> = _uiState

    // ── Connect socket ────────────────────────────────────────────────────────
    private fun connectSocket() {
        // Disposing the old lifecycle listener before disconnecting keeps the old socket's closing
        // events from updating the state.
        lifecycleDisposable.clear()
        stompClient?.disconnect()
        stompClient = null

        _uiState.value = _uiState.value.copy(isConnected = false)

        stompClient = Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            RetrofitInstance.stompUrl

        ).apply {
            // A value of 0 turns off both client and server heartbeats in the STOMP negotiation.
            withClientHeartbeat(0).withServerHeartbeat(0)
        }

        lifecycleDisposable.add(
            stompClient!!.lifecycle().subscribe { lifecycleEvent ->
                when (lifecycleEvent.type) {
                    LifecycleEvent.Type.OPENED -> {
                        Log.d(TAG, "Connected")
                        // The pending child is subscribed right after this, so a switchChild made
                        // before the socket opened still takes effect.
                        _uiState.value = _uiState.value.copy(isConnected = true)
                        // Subscribe if child already pending
                        pendingChildId?.let { subscribeToChild(it) }
                    }
                    LifecycleEvent.Type.CLOSED -> {
                        Log.d(TAG, "Closed")
                        // A closed or failed socket also clears isOnline, since no status messages
                        // can arrive; childId is kept.
                        _uiState.value = _uiState.value.copy(
                            isOnline     = false,
                            isConnected  = false
                        )
                    }
                    LifecycleEvent.Type.ERROR -> {
                        Log.e(TAG, "Error: ${lifecycleEvent.exception?.message}")
                        _uiState.value = _uiState.value.copy(
                            isOnline     = false,
                            isConnected  = false
                        )
                    }
                    else -> {}
                }
            }
        )

        // Connect runs only after the lifecycle listener is attached, so the OPENED event is not
        // missed.
        stompClient!!.connect()
    }

    private var pendingChildId: Int? = null  // hold until connected

    private fun subscribeToChild(childId: Int) {
        // Only one child topic is kept: the previous subscription is disposed before the new one
        // is added.
        topicDisposable.clear()

        Log.d(TAG, "Subscribing to /topic/child/$childId")

        topicDisposable.add(
            stompClient!!
                .topic("/topic/child/$childId")
                .subscribe(
                    { message ->
                        try {
                            val json   = JSONObject(message.payload)
                            val status = json.optString("status", "")
                            // Any status other than ONLINE counts as offline, and a missing field
                            // gives "" and so offline; {"status":"online"} gives isOnline true
                            // because case is ignored.
                            val online = status.equals("ONLINE", ignoreCase = true)

                            Log.d(TAG, "Child $childId status update: $status")

                            _uiState.value = _uiState.value.copy(
                                isOnline = online,
                                childId  = childId
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "Status parse error: ${e.message}")
                        }
                    },
                    { error ->
                        Log.e(TAG, "Child status sub error: ${error.message}")
                    }
                )
        )

        // childId is set on subscribing, before any message arrives, so switchChild's same-child
        // check sees the current child.
        _uiState.value = _uiState.value.copy(childId = childId)
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────
    override fun onCleared() {
        super.onCleared()
        topicDisposable.clear()
        lifecycleDisposable.clear()
        stompClient?.disconnect()
        stompClient = null
    }

    fun switchChild(newChildId: Int) {

        // Already same child and socket connected, kuch mat karo
        if (_uiState.value.childId == newChildId && _uiState.value.isConnected) return

        // Stored even when subscribing directly, so the OPENED handler of any new socket
        // subscribes this child.
        pendingChildId = newChildId
        topicDisposable.clear()
        // Clears the previous child's status until the new topic delivers a message.
        _uiState.value = _uiState.value.copy(
            isOnline = false,
            childId  = null
        )
        // The copy above leaves isConnected untouched, so it still reflects the socket's last
        // lifecycle event.
        if (_uiState.value.isConnected && stompClient != null) {
            subscribeToChild(newChildId)
        } else {
            connectSocket()
        }
    }

}
