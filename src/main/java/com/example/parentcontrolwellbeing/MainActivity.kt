/*
 * Hosts the app's UI and receives Cashfree checkout results, passing each one to PaymentResultBus
 * as a success with the order ID or a failure with a message. onCreate registers the checkout
 * callback, creates the biometric prompt manager, stores any pending navigation from the launch
 * intent, and then sets the Compose content. ParentControlApp wraps the root navigation graph in
 * the theme, a full-size surface and a scaffold that watches network connectivity.
 */
package com.example.parentcontrolwellbeing

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.example.parentcontrolwellbeing.graphs.RootNavigationGraph
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.helper.NavigationIntentManager
import com.example.parentcontrolwellbeing.helper.PaymentResultBus
import com.example.parentcontrolwellbeing.helper.NetworkConnectivityObserver
import com.example.parentcontrolwellbeing.ui.components.NetworkAwareScaffold
import com.example.parentcontrolwellbeing.ui.state.rememberAppState
import com.example.parentcontrolwellbeing.ui.theme.ParentControlWellBeingTheme

/**
 * The app's single Activity: a FragmentActivity, since BiometricPromptManager needs one.
 * The geofence notification reopens it (singleTop) with the NAVIGATE_TO / CHILD_ID extras.
 */
class MainActivity : FragmentActivity(), CFCheckoutResponseCallback {

    /**
     * Assigned in onCreate before setContent, so the composable never receives an uninitialized
     * manager.
     */
    private lateinit var biometricPromptManager: BiometricPromptManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If this throws CFException, the error is logged and startup continues without a
            // checkout callback registered.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
        } catch (e: CFException) {
            Log.e("Cashfree", "Checkout callback not set: ${e.message}")
        }
        biometricPromptManager = BiometricPromptManager(this)
        // Runs before setContent, so a destination from the launch intent is already stored when
        // the UI is first composed.
        handleNavigationIntent(intent)
        setContent {
            ParentControlApp(biometricPromptManager)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls see these new extras rather than
        // the launch extras.
        setIntent(intent)
        handleNavigationIntent(intent)
    }

    override fun onPaymentVerify(orderID: String) {
        PaymentResultBus.notifySuccess(orderID)
    }

    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse, orderID: String) {
        // Falls back to a fixed message when the error response has none; the order ID is not
        // passed on for failures.
        PaymentResultBus.notifyFailure(cfErrorResponse.message ?: "Payment failed")
    }

    private fun handleNavigationIntent(intent: Intent?) {
        // Leaves pending state untouched when the intent is null or has no destination extra; the
        // child ID extra may be missing and is passed as null.
        val destination = intent?.getStringExtra(NavigationIntentManager.EXTRA_NAVIGATE_TO) ?: return
        NavigationIntentManager.setPending(
            destination,
            intent.getStringExtra(NavigationIntentManager.EXTRA_CHILD_ID)
        )
    }
}

@Composable
fun ParentControlApp(
    biometricPromptManager: BiometricPromptManager
) {
    val context = LocalContext.current
    // remember keeps a single observer across recompositions instead of building a new one on each
    // pass.
    val networkObserver = remember { NetworkConnectivityObserver(context) }
    val appState = rememberAppState()

    ParentControlWellBeingTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {

            NetworkAwareScaffold(networkObserver = networkObserver) {
                RootNavigationGraph(
                    navController = appState.navController,
                    biometricPromptManager = biometricPromptManager
                )
            }
        }
    }
}
