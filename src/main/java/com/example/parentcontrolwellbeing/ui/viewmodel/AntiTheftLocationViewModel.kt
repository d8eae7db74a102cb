/*
 * Streams one device's live location from a STOMP websocket into a StateFlow for the UI.
 * Construction opens the connection. Lifecycle events toggle isConnected, and each OPENED event
 * subscribes to the device's location topic. That topic's JSON messages set childLocation and a
 * receipt timestamp. All Rx subscriptions go into one CompositeDisposable, which onCleared clears
 * before disconnecting the client.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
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

class AntiTheftLocationViewModel(
    application: Application,
    private val deviceId: Int
) : AndroidViewModel(application) {

    private val TAG = "AntiTheftLocationViewModel"

    /**
     * Every update copies the current value, so fields not named in copy keep their last values.
     */
    private val _uiState = MutableStateFlow(AntiTheftLocationUiState())
    val uiState: StateFlow<AntiTheftLocationUiState> = _uiState

    private lateinit var stompClient: StompClient
    private val disposables = CompositeDisposable()

    init {
        connectSocket()
    }

    private fun connectSocket() {
        stompClient = Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            RetrofitInstance.stompUrl
        )

        // Under STOMP, zero for both heartbeat intervals means neither side sends or expects
        // heartbeat frames.
        stompClient.withClientHeartbeat(0).withServerHeartbeat(0)

        // The lifecycle stream is subscribed before connect() is called, so the OPENED event is
        // not missed.
        disposables.add(
            stompClient.lifecycle()
                .subscribe { event ->
                    when (event.type) {

                        LifecycleEvent.Type.OPENED -> {
                            Log.d(TAG, "Connected")
                            _uiState.value = _uiState.value.copy(
                                isConnected = true
                            )
                            // The topic subscription waits for OPENED and is made again on each
                            // OPENED event.
                            subscribeToLocation()
                        }

                        LifecycleEvent.Type.ERROR,
                        LifecycleEvent.Type.CLOSED -> {
                            Log.d(TAG, "Disconnected/Error")
                            _uiState.value = _uiState.value.copy(
                                isConnected = false
                            )
                        }

                        else -> {}
                    }
                }
        )

        stompClient.connect()
    }

    private fun subscribeToLocation() {
        disposables.add(
            stompClient.topic("/topic/antitheft-location/$deviceId")
                .subscribe(
                    { message ->
                        try {
                            // A payload such as {"latitude":12.5,"longitude":77.6} gives
                            // LatLng(12.5, 77.6). A missing or non-numeric field throws, and the
                            // catch below leaves the state unchanged.
                            val json = JSONObject(message.payload)
                            val latitude = json.getDouble("latitude")
                            val longitude = json.getDouble("longitude")

                            // The time shown is when this device received the message, not a time
                            // from the payload, in 12-hour form such as "03:07:42 PM".
                            _uiState.value = _uiState.value.copy(
                                childLocation = LatLng(latitude, longitude),
                                lastUpdateTime = SimpleDateFormat(
                                    "hh:mm:ss a",
                                    Locale.getDefault()
                                ).format(Date())
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "Location parse error: ${e.message}")
                        }
                    },
                    { error ->
                        Log.e(TAG, "Location sub error: ${error.message}")
                    }
                )
        )
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing the subscriptions stops their callbacks from writing to _uiState after the
        // ViewModel is cleared.
        disposables.clear()
        // The guard only matters if connectSocket failed before stompClient was assigned.
        if (::stompClient.isInitialized) {
            stompClient.disconnect()
        }
    }
}
