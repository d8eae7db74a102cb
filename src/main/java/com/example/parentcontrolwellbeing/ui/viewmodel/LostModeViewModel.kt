/*
 * Asks the repository to start lost mode for an antitheft id and, on success, opens a STOMP
 * websocket that listens for that device's location updates. Loading, success and error values
 * live in Compose state behind read-only getters, while the location lives in a StateFlow of
 * LostModeLocationState. When the socket opens, the state is marked connected and waiting, and the
 * topic subscription is added. Each message then fills in the address and coordinates and clears
 * the waiting flag. All Rx subscriptions share one CompositeDisposable, which disconnectLostMode
 * (also run from onCleared) clears before resetting the state.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.data.repository.LostModeRepository
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

@StabilityInferred(parameters = 0)
class LostModeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds both the lifecycle and topic subscriptions so they can be cancelled together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until a successful request opens a socket, and set back to null on disconnect.
     */
    private var stompClient: StompClient? = null
    private val repository = LostModeRepository()

    /**
     * Compose snapshot state, so composables reading the public getters recompose when these
     * change.
     */
    private val isLoadingState = mutableStateOf(false)
    private val successMessageState = mutableStateOf("")
    private val errorMessageState = mutableStateOf("")

    /**
     * Every update goes through copy, so fields not named in an update keep their previous values.
     */
    private val _locationState = MutableStateFlow(LostModeLocationState())
    val locationState: StateFlow<LostModeLocationState> = _locationState

    val isLoading: Boolean get() = isLoadingState.value
    val successMessage: String get() = successMessageState.value
    val errorMessage: String get() = errorMessageState.value

    private fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    private fun setSuccessMessage(value: String) {
        successMessageState.value = value
    }

    private fun setErrorMessage(value: String) {
        errorMessageState.value = value
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the view model. Loading is reset after
     * either outcome, but the socket is opened only on success.
     */
    fun requestLocation(antitheftId: Int){
        viewModelScope.launch {
            setLoading(true)
            val result = repository.requestLocation(antitheftId)
            result.onSuccess {
                setSuccessMessage("Lost mode activated successfully")
                subscribeToLostLocation(antitheftId)
            }.onFailure {
                // Falls back to a generic text when the exception carries no message.
                setErrorMessage(it.message ?: "Something went wrong")
            }
            setLoading(false)
        }
    }

    private fun subscribeToLostLocation(antitheftId: Int) {
        val wsUrl = RetrofitInstance.stompUrl
        // Builds the client with OkHttp transport; no connection is made until connect() at the
        // end.
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, wsUrl)

        // Per STOMP, zero intervals mean no heart-beats are sent or expected.
        stompClient!!
            .withClientHeartbeat(0)
            .withServerHeartbeat(0)

        // Registered before connect() so that the OPENED event is observed.
        disposables.add(
            stompClient!!.lifecycle()
                .subscribe { event ->
                    when (event.type) {
                        // Subscribe to location updates once the socket is open
                        LifecycleEvent.Type.OPENED -> {
                            // isWaiting stays true until the first location message arrives.
                            _locationState.value = _locationState.value.copy(
                                isConnected = true,
                                isWaiting = true
                            )
                            // The topic embeds the id, e.g. id 7 subscribes to
                            // /topic/find-location/7.
                            disposables.add(
                                stompClient!!
                                    .topic("/topic/find-location/$antitheftId")
                                    .subscribe(
                                        { msg -> onLocationMessage(msg) },
                                        { err -> onSubscribeError(err) }
                                    )
                            )
                        }

                        // Only the connection flag changes, so the last address and coordinates
                        // remain in the state.
                        LifecycleEvent.Type.ERROR,
                        LifecycleEvent.Type.CLOSED -> {
                            _locationState.value = _locationState.value.copy(
                                isConnected = false
                            )
                        }

                        else -> {}
                    }
                }
        )
        stompClient!!.connect()
    }

    /**
     * Expects a JSON object with numeric lat and lng and an optional address. For example,
     * {"lat":10.5,"lng":20.25} sets address "", lat 10.5 and lng 20.25, and clears isWaiting. If
     * the payload is not JSON or lacks lat or lng, it throws; the error is logged and the state is
     * left unchanged.
     */
    private fun onLocationMessage(msg: StompMessage) {
        try {
            val json = JSONObject(msg.payload)
            val address = json.optString("address", "")
            val lat = json.getDouble("lat")
            val lng = json.getDouble("lng")
            _locationState.value = _locationState.value.copy(
                isWaiting = false,
                address = address,
                lat = lat,
                lng = lng
            )
        } catch (e: Exception) {
            Log.e("LostModeVM", "Parse error: ${e.message}")
        }
    }

    /**
     * Topic errors are only logged and do not change isConnected.
     */
    private fun onSubscribeError(err: Throwable) {
        Log.e("LostModeVM", "Sub error: ${err.message}")
    }

    /**
     * Returns both messages to empty strings, the value they start with.
     */
    fun clearMessages() {
        setSuccessMessage("")
        setErrorMessage("")
    }

    fun disconnectLostMode() {
        // clear rather than dispose keeps the container usable for the subscriptions added by a
        // later requestLocation.
        disposables.clear()
        stompClient?.disconnect()
        stompClient = null
        // Replaces the state with all defaults: disconnected, not waiting, and no location.
        _locationState.value = LostModeLocationState()
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the socket and drops the subscriptions when the view model is destroyed.
        disconnectLostMode()
    }

}
