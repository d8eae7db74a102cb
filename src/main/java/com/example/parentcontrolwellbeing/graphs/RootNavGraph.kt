package com.example.parentcontrolwellbeing.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.helper.LocalLogoutHandler
import com.example.parentcontrolwellbeing.ui.components.UnauthorizedHandler

@Composable
fun RootNavigationGraph(
    navController: NavHostController,
    biometricPromptManager: BiometricPromptManager
) {

    // The start destination is recomputed from stored session flags on every recomposition, so
    // clearing these preferences changes the next decision.
    val context = LocalContext.current

    /* ---------------- GLOBAL 401 / TOKEN EXPIRED ---------------- */
    // JWT expired -> auto logout
    UnauthorizedHandler(navController)

    /* ---------------- SESSION FLAGS ---------------- */

    val jwtToken = SharedPreferencesHelper.getJwtToken(context) // null / token
    // -1 is the stored value that means no parent; it is checked below as an invalid id.
    val parentId = SharedPreferencesHelper.getParentId(context) // -1 / id
    val mpinExist = SharedPreferencesHelper.getMpinExist(context)
    val isLoggedIn = SharedPreferencesHelper.isLoggedIn(context)

    // Debug log to verify decision
    android.util.Log.d("RootNavGraph", "=== Navigation Decision ===")
    android.util.Log.d("RootNavGraph", "JWT Token: ${if (jwtToken.isNullOrEmpty()) "NULL/EMPTY" else "EXISTS (${jwtToken.take(10)}...)"}")
    android.util.Log.d("RootNavGraph", "Parent ID: $parentId")
    android.util.Log.d("RootNavGraph", "MPIN Exists: $mpinExist")
    android.util.Log.d("RootNavGraph", "Is Logged In: $isLoggedIn")

    /* ---------------- START DESTINATION DECISION ---------------- */

    // Determine start destination based on user state
    // Priority: 1. No JWT or invalid parentId (new user), 2. JWT + parentId + MPIN exists, 3. JWT + parentId but no MPIN
    val startDestination = when {
        // If no JWT token -> DeviceSelection
        jwtToken.isNullOrEmpty() -> {
            android.util.Log.d("RootNavGraph", "Decision: No JWT -> DEVICESELECTIONSCREEN")
            "device_selection_screen_graph"
        }
        // If has JWT but invalid parentId -> DeviceSelection
        parentId == -1 -> {
            android.util.Log.d("RootNavGraph", "Decision: Invalid parentId -> DEVICESELECTIONSCREEN")
            "device_selection_screen_graph"
        }
        // If has JWT + valid parentId + MPIN exists -> Returning User Auth
        mpinExist -> {
            android.util.Log.d("RootNavGraph", "Decision: JWT + parentId + MPIN exists -> RETURNING_USER_AUTH")
            "returning_user_auth_graph"
        }
        // If has JWT + valid parentId but NO MPIN -> New User Flow (Set Pin)
        else -> {
            android.util.Log.d("RootNavGraph", "Decision: JWT + parentId but NO MPIN -> SET_PIN_FLOW")
            "set_pin_flow_graph"
        }
    }

    android.util.Log.d("RootNavGraph", "Final Destination: $startDestination")
    android.util.Log.d("RootNavGraph", "========================")

    /* ---------------- ROOT NAV HOST ---------------- */

    // Logout from anywhere below: back to the device selection graph
    val logoutHandler: () -> Unit = remember(navController) {
        {
            // Popping up to root_graph inclusively empties the whole back stack, so Back cannot
            // return to screens from the logged-out session.
            navController.navigate("device_selection_screen_graph") {
                popUpTo("root_graph") { inclusive = true }
                // This stops a second device selection entry from being stacked when logout fires
                // more than once.
                launchSingleTop = true
            }
        }
    }
    // Every screen inside this NavHost can read the logout handler through LocalLogoutHandler.
    CompositionLocalProvider(LocalLogoutHandler provides logoutHandler) {
    // Each start destination string above must match a route registered in this block, or NavHost
    // fails when it is built.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        route = "root_graph"
    ) {
        authNavGraph(navController, biometricPromptManager)
        returningUserAuthNavGraph(navController, biometricPromptManager, parentId)
        setPinFlowNavGraph(navController, parentId)

        composable(route = "home_graph") {
            HomeScreenContent()
        }
    }
    }
}
