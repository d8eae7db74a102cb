/*
 * Registers the authentication and onboarding screens as one nested navigation graph that starts
 * at mobile number entry. Every screen gets the same NavHostController and moves between these
 * routes itself. The graph only maps routes to screens and reads typed arguments from each back
 * stack entry. Routes that carry a value add it as a path segment or a query parameter, so callers
 * must build matching strings, for example SetPin's route followed by /42.
 */
package com.example.parentcontrolwellbeing.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.ui.screen.BindingChildDeviceScreen
import com.example.parentcontrolwellbeing.ui.screen.DeviceSelectionScreen
import com.example.parentcontrolwellbeing.ui.screen.EnterPinScreen
import com.example.parentcontrolwellbeing.ui.screen.MobileNumberVerificationScreen
import com.example.parentcontrolwellbeing.ui.screen.OTPEnterScreen
import com.example.parentcontrolwellbeing.ui.screen.SetPinScreen
import com.example.parentcontrolwellbeing.ui.screen.SuperviseChildDevicePrivacyPolicyScreen
import com.example.parentcontrolwellbeing.ui.screen.UserRegistrationScreen

fun NavGraphBuilder.authNavGraph(
    navController: NavHostController,
    biometricPromptManager: BiometricPromptManager,
) {
    // Other graphs enter this flow through the route name given here, and entering it always lands
    // on the mobile number screen.
    navigation(
        startDestination = AuthScreen.OtpVerification.route,
        route = "device_selection_screen_graph",
    ) {
        composable(
            route = AuthScreen.OtpVerification.route,
        ) {
            MobileNumberVerificationScreen(navController = navController)
        }

        // The mobile number is an optional query parameter, so the bare route also matches and the
        // screen then receives null.
        composable(
            route = "${AuthScreen.NewParentUserAdd.route}?mobile={mobile}",
            arguments = listOf(navArgument("mobile") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            })
        ) { backStackEntry ->
            val mobile = backStackEntry.arguments?.getString("mobile")
            UserRegistrationScreen(navController = navController, mobile = mobile)
        }

        composable(
            route = AuthScreen.DeviceSelection.route,
        ) {
            DeviceSelectionScreen(navController = navController)
        }

        composable(AuthScreen.SuperviseChildDevicePrivacyPolicy.route) {

            SuperviseChildDevicePrivacyPolicyScreen(navController = navController)
        }

        composable(
            route = AuthScreen.BindingChildDeviceQr.route,
        ) {
            BindingChildDeviceScreen(navController)
        }

        // phoneNo is a required path segment; the empty-string fallback only covers a missing
        // arguments bundle.
        composable(
            route = "${AuthScreen.OTPEnter.route}/{phoneNo}",
            arguments = listOf(navArgument("phoneNo") {
                type = NavType.StringType
            })
        ) { backStackEntry ->
            val phoneNo = backStackEntry.arguments?.getString("phoneNo") ?: ""
            OTPEnterScreen(
                navController = navController,
                phoneNo = phoneNo,
                biometricPromptManager = biometricPromptManager,
            )
        }

        // Navigation here needs an integer segment; for example, the route followed by /42 yields
        // parentId 42, and the 0 fallback applies only when there are no arguments.
        composable(
            route = "${AuthScreen.SetPin.route}/{parentId}",
            arguments = listOf(navArgument("parentId") { type = NavType.IntType })
        ) { backStackEntry ->
            val parentId = backStackEntry.arguments?.getInt("parentId") ?: 0
            SetPinScreen(navController, parentId)
        }

        composable(
            route = "${AuthScreen.EnterPin.route}/{parentId}",
            arguments = listOf(navArgument("parentId") { type = NavType.IntType })
        ) { backStackEntry ->
            val parentId = backStackEntry.arguments?.getInt("parentId") ?: 0

            // Shares the biometric prompt manager with the OTP screen and passes a fixed boolean
            // and title string positionally.
            EnterPinScreen(
                navController,
                parentId,
                biometricPromptManager,
                false,
                "Enter PIN"
            )
        }
    }
}
