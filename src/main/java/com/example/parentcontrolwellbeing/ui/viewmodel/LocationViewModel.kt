/*
 * Opens a STOMP socket as soon as the view model is built and, once it connects, follows one
 * child's location and geofence topics. Each message is folded into a single `LocationUiState`
 * flow. The lifecycle stream sets `isConnected`, and every `OPENED` event subscribes to both
 * topics again. All Rx subscriptions go into one `CompositeDisposable`, which `onCleared` clears
 * before it disconnects the client.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /**
     * Assigned in `connectSocket`, which `init` calls. `onCleared` still checks `isInitialized`
     * before using it.
     */
    private lateinit var stompClient: StompClient
    private val TAG = "LocationViewModel"
    // The child the screen was opened for (its route's childId, as from a geofence alert), else the saved one
    private val childId: String = savedStateHandle.get<String>("childId")
        ?: SharedPreferencesHelper.getChildId(application.applicationContext).toString()

    /**
     * One state object is replaced through `copy`, so each handler changes only its own fields and
     * keeps the rest.
     */
    private val _uiState = MutableStateFlow(LocationUiState())
    val uiState: StateFlow<LocationUiState> = _uiState

    private val disposables = CompositeDisposable()

    /**
     * Connecting from `init` means the socket opens when the view model is created, not when the
     * UI asks for it.
     */
    init {
        connectSocket()
    }

    private fun connectSocket() {
        val url = RetrofitInstance.stompUrl

        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url)

        // A value of 0 in both directions means no heartbeats are negotiated for this session.
        stompClient.withClientHeartbeat(0).withServerHeartbeat(0)

        // Listen to connection state
        disposables.add(stompClient.lifecycle().subscribe { event ->
            when (event.type) {
                // Topic subscriptions are made here so that they start only after the session is
                // open.
                LifecycleEvent.Type.OPENED -> {
                    Log.d(TAG, "Connected")
                    _uiState.value = _uiState.value.copy(isConnected = true)
                    subscribeToLocation()
                    subscribeToGeofence()
                }
                // `ERROR` and `CLOSED` are treated the same. Any existing topic subscriptions stay
                // in `disposables`.
                LifecycleEvent.Type.ERROR, LifecycleEvent.Type.CLOSED -> {
                    Log.d(TAG, "Disconnected/Error")
                    _uiState.value = _uiState.value.copy(isConnected = false)
                }
                else -> {}
            }
        })

        // `connect` is called after the lifecycle listener is registered, so the listener is
        // already in place for the `OPENED` event.
        stompClient.connect()
    }

    private fun subscribeToLocation() {
        disposables.add(
            stompClient.topic("/topic/location/$childId")
                .subscribe(
                    { topicMessage ->
                        try {
                            // The payload must be a JSON object with numeric `latitude` and
                            // `longitude`. A missing or non-numeric key throws, the catch below
                            // logs it, and the state stays unchanged.
                            val json = JSONObject(topicMessage.payload)
                            val lat = json.getDouble("latitude")
                            val lng = json.getDouble("longitude")

                            // `lastUpdateTime` is the local time of receipt in 12-hour form, for
                            // example "03:07:09 PM", not a time taken from the payload.
                            _uiState.value = _uiState.value.copy(
                                childLocation = LatLng(lat, lng),
                                lastUpdateTime = SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(Date())
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "Location parse error: ${e.message}")
                        }
                    },
                    { throwable ->
                        Log.e(TAG, "Location sub error: ${throwable.message}")
                    }
                )
        )
    }

    private fun subscribeToGeofence() {
        disposables.add(
            stompClient.topic("/topic/geofence/$childId")
                .subscribe(
                    { topicMessage ->
                        try {
                            val json = JSONObject(topicMessage.payload)
                            val eventText = json.getString("event")

                            // This is a substring match, so "CHILD_ENTERED_ZONE" becomes
                            // "ENTERED". `ENTERED` is tested first, so text containing both words
                            // maps to it. Text with neither word sets an empty status, replacing
                            // the previous one.
                            val geofenceStatus = when {
                                eventText.contains("ENTERED") -> "ENTERED"
                                eventText.contains("EXITED") -> "EXITED"
                                else -> ""
                            }

                            _uiState.value = _uiState.value.copy(geofenceStatus = geofenceStatus)

                        } catch (e: Exception) {
                            Log.e(TAG, "Geofence parse error: ${e.message}")
                        }
                    },
                    { throwable ->
                        Log.e(TAG, "Geofence sub error: ${throwable.message}")
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // `clear` disposes every subscription but leaves the container usable. The subscriptions
        // are dropped before the socket is disconnected.
        disposables.clear()
        if (::stompClient.isInitialized) {
            stompClient.disconnect()
        }
    }
}
