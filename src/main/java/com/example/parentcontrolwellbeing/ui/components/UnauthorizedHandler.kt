/*
 * Logs the user out when an app-local broadcast with the UNAUTHORIZED action arrives: it clears
 * stored preferences, shows a toast and navigates to the device selection graph with the back
 * stack cleared. The composable registers the receiver inside a DisposableEffect, and the
 * onDispose result returned by registerReceiver unregisters that same receiver when the handler
 * leaves the composition.
 */
package com.example.parentcontrolwellbeing.ui.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@Composable
fun UnauthorizedHandler(navController: NavController) {
    val context = LocalContext.current

    // Keyed on Unit, the effect runs once per entry into the composition, so the receiver keeps
    // the context and navController captured on that run even if later recompositions pass
    // different ones.
    DisposableEffect(Unit) {
        registerReceiver(context, navController, this)
    }
}

// Listens for the 401 broadcast while the handler is in the composition (also ComposeCallbackFunction 3)
fun registerReceiver(context: Context, navController: NavController, scope: DisposableEffectScope): DisposableEffectResult {
    // Vytvoríme receiver
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Repeats the IntentFilter's action check, so any other action reaching this receiver
            // is ignored.
            if (intent?.action == "com.example.parentcontrolwellbeing.UNAUTHORIZED") {
                Log.e("UnauthorizedHandler", "⚠️ Received 401 Unauthorized - Logging out user")

                // A null context skips the whole logout, including the navigation.
                context?.let {
                    // Vymaž SharedPreferences
                    SharedPreferencesHelper.clearAll(it)
                    Log.d("UnauthorizedHandler", "✅ Cleared all SharedPreferences")

                    // Zobraz toast
                    Toast.makeText(it, "Session expired. Please login again.", Toast.LENGTH_LONG).show()

                    // Naviguj na login screen
                    try {
                        navController.navigate("device_selection_screen_graph") {
                            // Removes root_graph and every entry above it from the back stack, so
                            // pressing back cannot return to screens shown before logout.
                            popUpTo("root_graph") { inclusive = true }
                            launchSingleTop = true
                            // No previously saved state of the target graph is restored.
                            restoreState = false
                        }
                        Log.d("UnauthorizedHandler", "✅ Navigated to login screen")
                    } catch (e: Exception) {
                        // If navigation throws, the preferences stay cleared and only this log
                        // line records the failure.
                        Log.e("UnauthorizedHandler", "❌ Navigation failed: ${e.message}", e)
                    }
                }
            }
        }
    }

    // Registruj receiver
    Log.d("UnauthorizedHandler", "Registering 401 broadcast receiver")
    // Only broadcasts sent through this app's LocalBroadcastManager reach the receiver, not system
    // or other apps' broadcasts.
    LocalBroadcastManager.getInstance(context).registerReceiver(
        receiver,
        IntentFilter("com.example.parentcontrolwellbeing.UNAUTHORIZED")
    )
    Log.d("UnauthorizedHandler", "✅ Broadcast receiver registered successfully")

    // Odregistruj receiver
    return scope.onDispose {
        Log.d("UnauthorizedHandler", "Unregistering 401 broadcast receiver")
        // Unregisters the same receiver instance that was registered above.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
