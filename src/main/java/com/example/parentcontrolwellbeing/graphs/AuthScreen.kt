/*
 * Holds the auth screens' route strings, one per object; objects with createRoute build the
 * concrete path a caller navigates to from an argument.
 */
package com.example.parentcontrolwellbeing.graphs

import android.net.Uri

sealed class AuthScreen(val route: String) {

    object EnterPin : AuthScreen("enter_pin"){
        /**
         * Appends the id as a path segment, e.g. 42 gives "enter_pin/42".
         */
        fun createRoute(parentId: Int): String = "$route/$parentId"
    }
    object SuperviseChildDevicePrivacyPolicy : AuthScreen("SUPERVISE_CHILD_DEVICE_PRIVACY_POLICY")
    object NewParentUserAdd : AuthScreen("NEW_PARENT_USER_ADD") {
        fun createRoute(mobile: String): String {
            // The mobile number goes into a query parameter, escaped by Uri.encode, e.g. "+1 555"
            // becomes "NEW_PARENT_USER_ADD?mobile=%2B1%20555".
            return "NEW_PARENT_USER_ADD?mobile=${Uri.encode(mobile)}"
        }
    }
    object SetPin : AuthScreen("set_pin"){
        fun createRoute(parentId: Int): String = "${route}/$parentId"
    }
    object BindingChildDeviceQr : AuthScreen("BINDING_CHILD_DEVICE_QR")
    object DeviceSelection : AuthScreen("DEVICE_SELECTION")

    object OtpVerification : AuthScreen("OTP_VERIFICATION")
    object OTPEnter : AuthScreen("otp_enter") {
        fun createRoute(phoneNo: String): String {
            val encodedPhone = Uri.encode(phoneNo)
            return "otp_enter/$encodedPhone"
        }
    }
}
