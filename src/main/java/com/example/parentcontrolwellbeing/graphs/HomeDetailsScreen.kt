/*
 * Defines the destinations reached from the home area, one singleton object per screen, each
 * holding the route string a navigation graph registers. Screens that need data have a route
 * pattern with {name} placeholders and a createRoute function. That function builds the concrete
 * path by putting values into the same slots in the same order. Callers navigate with createRoute
 * while the graph registers route, so the two must change together: reordering one without the
 * other swaps arguments. ChildLiveLocation instead takes an optional query argument, declared in a
 * separate pattern.
 */
package com.example.parentcontrolwellbeing.graphs

import android.net.Uri

/**
 * Sealed, so every destination is declared here and a when over the type can be exhaustive. Route
 * is the only state each object holds; destinations without placeholders are reached with route
 * directly.
 */
sealed class HomeDetailsScreen(val route: String) {
    object AppLimit : HomeDetailsScreen(route = "APPLIMIT")
    object Applications : HomeDetailsScreen(route = "APPLICATIONS")
    object Downtime : HomeDetailsScreen(route = "DOWNTIME")
    object ChildActivityHistory : HomeDetailsScreen(route = "ChildActivityHistory")
    object Mode : HomeDetailsScreen(route = "Mode")
    object AlwaysAllowed : HomeDetailsScreen(route = "ALWAYSALLOWED")
    object AppLimitsListScreen: HomeDetailsScreen(route = "APPLIMITSLISTSCREEN")
    object Notifications: HomeDetailsScreen(route = "NOTIFICATIONS")
    object GeofenceSetup: HomeDetailsScreen(route = "GeofenceSetup")
    object GeofenceList: HomeDetailsScreen(route = "GeofenceList")
    object CallAndSmsMonitor: HomeDetailsScreen(route = "CallAndSmsMonitor")
    object CallLogHistoryList: HomeDetailsScreen(route = "CallLogHistoryList")
    object SMSLogHistoryList: HomeDetailsScreen(route = "SMSLogHistoryList")
    object ContactList: HomeDetailsScreen(route = "ContactList")
    object CallBlacklist: HomeDetailsScreen(route = "CallBlacklist")
    object ChooseKeyPlanForNewUserScreen: HomeDetailsScreen(route = "ChooseKeyPlanForNewUserScreen")
    /**
     * Four integer path arguments, filled left to right: createRoute(2, 1, 3, 4) yields
     * PreviewSelectedKeysPriceScreen/2/1/3/4.
     */
    object PreviewSelectedKeysPriceScreen : HomeDetailsScreen(route = "PreviewSelectedKeysPriceScreen/{parentTotalKeys}/{antiTheftTotalKeys}/{parentKeyTypeId}/{antiTheftKeyTypeId}") {
        fun createRoute(
            parentTotalKeys: Int,
            antiTheftTotalKeys: Int,
            parentKeyTypeId: Int,
            antiTheftKeyTypeId: Int
        ) = "PreviewSelectedKeysPriceScreen/$parentTotalKeys/$antiTheftTotalKeys/$parentKeyTypeId/$antiTheftKeyTypeId"
    }
    object PaymentSuccessScreen: HomeDetailsScreen(route = "PaymentSuccessScreen/{orderId}"){
        /**
         * The order id becomes one path segment exactly as given.
         */
        fun createRoute(orderId: String) = "PaymentSuccessScreen/$orderId"
    }

    /**
     * Ten path arguments, in an order that differs from BillingDetailsScreen's. The two
     * createRoute functions share parameter names but their segments are not interchangeable.
     */
    object BillingCyclePlanScreen: HomeDetailsScreen(route = "BillingCyclePlanScreen/{numberOfChildren}/{parentPackageName}/{parentNumberOfDays}/{parentPackagePrice}/{parentPackageId}/{numberOfDevices}/{antitheftPackageName}/{antitheftNumberOfDays}/{antitheftPackagePrice}/{antitheftPackageId}") {
        /**
         * Every parameter has a default, so a caller can pass only the plan it uses, by name.
         * Doubles render through toString, so a price of 9.5 becomes the segment 9.5.
         */
        fun createRoute(
            numberOfChildren: Int = 0,
            parentPackageName: String = "",
            parentNumberOfDays: Int = 0,
            parentPackagePrice: Double = 0.0,
            parentPackageId: Int = 0,
            numberOfDevices: Int = 0,
            antitheftPackageName: String = "",
            antitheftNumberOfDays: Int = 0,
            antitheftPackagePrice: Double = 0.0,
            antitheftPackageId: Int = 0
        ) = "BillingCyclePlanScreen/$numberOfChildren/$parentPackageName/$parentNumberOfDays/$parentPackagePrice/$parentPackageId/$numberOfDevices/$antitheftPackageName/$antitheftNumberOfDays/$antitheftPackagePrice/$antitheftPackageId"
    }
    object PurchasedKeysScreen: HomeDetailsScreen(route = "PurchasedKeysScreen")
    /**
     * Eleven path arguments; the last, isRenew, has no default, so every caller must supply it.
     */
    object BillingDetailsScreen: HomeDetailsScreen(route = "BillingDetailsScreen/{parentPackageId}/{parentPackageName}/{numberOfChildren}/{parentPackagePrice}/{parentNumberOfDays}/{antitheftPackageId}/{antitheftPackageName}/{numberOfDevices}/{antitheftPackagePrice}/{antitheftNumberOfDays}/{isRenew}"){
        /**
         * isRenew renders as true or false in the final segment, and the package id leads instead
         * of the child count.
         */
        fun createRoute(
            parentPackageId: Int = 0,
            parentPackageName: String = "",
            numberOfChildren: Int = 0,
            parentPackagePrice: Double = 0.0,
            parentNumberOfDays: Int = 0,
            antitheftPackageId: Int = 0,
            antitheftPackageName: String = "",
            numberOfDevices: Int = 0,
            antitheftPackagePrice: Double = 0.0,
            antitheftNumberOfDays: Int = 0,
            isRenew: Boolean
        ) = "BillingDetailsScreen/$parentPackageId/$parentPackageName/$numberOfChildren/$parentPackagePrice/$parentNumberOfDays/$antitheftPackageId/$antitheftPackageName/$numberOfDevices/$antitheftPackagePrice/$antitheftNumberOfDays/$isRenew"
    }

    object PurchasedKeyHistoryScreen: HomeDetailsScreen(route = "PurchasedKeyHistoryScreen")
    object PurchasedKeyHistoryDetailsScreen: HomeDetailsScreen(route = "PurchasedKeyHistoryDetailsScreen/{historyJson}"){
        /**
         * Works on a JSON string, which may contain characters that would break a route if
         * inserted raw.
         */
        fun createRoute(historyJson: String): String {
            // Uri.encode percent-escapes slashes, braces and quotes, so the whole JSON stays one
            // path segment instead of splitting at the route's slashes.
            val encoded = Uri.encode(historyJson)
            return "PurchasedKeyHistoryDetailsScreen/$encoded"
        }
    }
    object ChangePurchasedKeyPlanScreen: HomeDetailsScreen(route = "ChangePurchasedKeyPlanScreen")


    //Anti Theft
    object AntiTheftLiveLocationScreen: HomeDetailsScreen(route = "AntiTheftLiveLocationScreen/{deviceId}"){
        /**
         * createRoute(7) yields AntiTheftLiveLocationScreen/7.
         */
        fun createRoute(
            deviceId: Int
        ) = "AntiTheftLiveLocationScreen/$deviceId"
    }
    object AntiTheftLocationActivityHistoryScreen: HomeDetailsScreen(route = "AntiTheftLocationActivityHistoryScreen/{antiTheftId}"){
        /**
         * The integer fills the {antiTheftId} slot, the only argument of this route.
         */
        fun createRoute(
            antiTheftId: Int
        ) = "AntiTheftLocationActivityHistoryScreen/$antiTheftId"
    }
    object ListOfSelfiePhotosScreen: HomeDetailsScreen(route = "ListOfSelfiePhotosScreen/{deviceId}"){
        /**
         * The parameter is named antitheftId but fills the {deviceId} slot, so the destination
         * reads it back under the name deviceId.
         */
        fun createRoute(
            antitheftId: Int
        ) = "ListOfSelfiePhotosScreen/$antitheftId"
    }
    object AntiTheftUserCardDetails: HomeDetailsScreen(route = "AntiTheftUserCardDetails/{deviceId}/{alarmStatus}/{alertEmail}/{alarmPin}"){
        /**
         * alarmStatus renders as true or false; createRoute(7, true, ...) yields a path starting
         * AntiTheftUserCardDetails/7/true/, followed by the email and pin segments.
         */
        fun createRoute(
            deviceId: Int,
            alarmStatus: Boolean,
            alertEmail: String,
            alarmPin: String
        ) = "AntiTheftUserCardDetails/$deviceId/$alarmStatus/$alertEmail/$alarmPin"
    }
    object AntiTheftNewRegistration: HomeDetailsScreen(route = "AntiTheftNewRegistration")

    //Monitoring
    object RemoteCamera: HomeDetailsScreen(route = "REMOTE_CAMERA/{childUsername}/{childPassword}") {
        /**
         * Two string segments after a fixed prefix; ScreenMirror and OneWayAudio build the same
         * shape with their own prefixes.
         */
        fun createRoute(childUsername: String, childPassword: String) =
            "REMOTE_CAMERA/$childUsername/$childPassword"
    }

    object ScreenMirror: HomeDetailsScreen(route = "SCREEN_MIRROR/{childUsername}/{childPassword}") {
        fun createRoute(childUsername: String, childPassword: String) =
            "SCREEN_MIRROR/$childUsername/$childPassword"
    }

    object OneWayAudio: HomeDetailsScreen(route = "ONE_WAY_AUDIO/{childUsername}/{childPassword}") {
        fun createRoute(childUsername: String, childPassword: String) =
            "ONE_WAY_AUDIO/$childUsername/$childPassword"
    }

    object TodayEvent: HomeDetailsScreen(route = "TODAY_EVENT")

    object YoutubeTutorialScreen: HomeDetailsScreen(route = "YoutubeTutorialScreen")
    
    // Child live location; the child id is an optional query argument
    object ChildLiveLocation: HomeDetailsScreen(route = "ChildLiveLocation") {
        /**
         * Null and empty ids both give the bare route with no query part; an id of 42 gives
         * ChildLiveLocation?childId=42.
         */
        fun createRoute(childId: String?): String {
            return if (childId != null && childId.isNotEmpty()) {
                "ChildLiveLocation?childId=$childId"
            } else {
                "ChildLiveLocation"
            }
        }
        /**
         * Route itself has no placeholder, so this constant is the form that declares the childId
         * query argument.
         */
        const val routeWithArgs = "ChildLiveLocation?childId={childId}"
    }
    object SocialContentDetection: HomeDetailsScreen(route = "SocialContentDetection")
    object AppDetectionManagement: HomeDetailsScreen(route = "AppDetectionManagement")
    object AppBlocker: HomeDetailsScreen(route = "AppBlocker")
    object AppAndContentRestrictions: HomeDetailsScreen(route = "AppAndContentRestrictions")
    object AppLimitScheduleFormScreen: HomeDetailsScreen(route = "APPLIMITSCHEDULEFORMSCREEN/{packageName}/{appName}/{appLimitId}/{occurrence}/{usageTime}") {
        /**
         * With all defaults the id slot holds -1, occurrence holds DAILY and usage time holds 0.
         */
        fun createRoute(
            packageName: String = "",
            appName: String = "",
            appLimitId: Int = -1,
            occurrence: String = "DAILY",
            usageTime: Long = 0
        ): String {
            // Segments follow the pattern's order: createRoute("a.b", "Maps", 5, "WEEKLY", 60000)
            // yields APPLIMITSCHEDULEFORMSCREEN/a.b/Maps/5/WEEKLY/60000.
            return "APPLIMITSCHEDULEFORMSCREEN/$packageName/$appName/$appLimitId/$occurrence/$usageTime"
        }
    }
    object WebsiteRestrictions: HomeDetailsScreen(route = "WebsiteRestrictions")
    object FamilyMemberScreen: HomeDetailsScreen(route = "FamilyMemberScreen")
    object SupportScreen: HomeDetailsScreen(route = "SupportScreen")
    object WebsiteRestUrlBlacklist: HomeDetailsScreen(route = "WebsiteRestUrlBlacklist")
    /**
     * DowntimeScheduled and DowntimeScheduleForm take no arguments, so navigation uses their route
     * strings unchanged.
     */
    object DowntimeScheduled: HomeDetailsScreen(route = "DOWNTIMESCHEDULED")
    object DowntimeScheduleForm: HomeDetailsScreen(route = "DOWNTIMESCHEDULEFORM")
    object CheckRequiredPermissionScreen: HomeDetailsScreen(route = "CheckRequiredPermissionScreen")
    /**
     * The remaining destinations are plain routes without placeholders or createRoute helpers.
     */
    object CallSmsMonitorEnabled : HomeDetailsScreen(route = "CallSmsMonitorEnabled")
    object OpenNewlyInstalledApps : HomeDetailsScreen(route = "OpenNewlyInstalledApps")
}
