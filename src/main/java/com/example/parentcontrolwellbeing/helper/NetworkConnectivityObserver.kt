package com.example.parentcontrolwellbeing.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A utility to observe the network connectivity status in real-time.
 * Uses Kotlin Flow to provide reactive updates to the UI.
 */
class NetworkConnectivityObserver(private val context: Context) {

    /**
     * Looked up once per observer instance and shared by every collection of isConnected.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Flow that emits [true] when the device has an active internet connection
     * and [false] when it is lost. Repeated equal values are dropped.
     */
    val isConnected: Flow<Boolean> = callbackFlow {
        // Initial state check
        trySend(currentConnectivityState)

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable reports true before the network has been validated. A later
                // onCapabilitiesChanged can turn this back to false.
                trySend(true)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Requires VALIDATED as well as INTERNET, the same test used by
                // currentConnectivityState, so both paths agree.
                val hasInternet = networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
                trySend(hasInternet)
            }

            override fun onLost(network: Network) {
                // Losing one network triggers a re-check of the active network. If Wi-Fi drops
                // while mobile data is still up, this still sends true.
                trySend(currentConnectivityState)
            }
        }

        // This request filters only on INTERNET; validation is checked inside the callbacks.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        // callbackFlow is cold, so each collector registers its own callback. Cancelling that
        // collector unregisters the callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()

    private val currentConnectivityState: Boolean
        get() {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

    /**
     * Helper method to check if the system thinks we are connected right now.
     */
    fun isCurrentlyConnected(): Boolean = currentConnectivityState
}
