/*
 * Builds the navigation tree for the home area. HomeNavGraph hosts a NavHost routed "home_graph",
 * whose four top-level routes come from BottomBarScreen and whose start is the Home route.
 * homeDetailsNavGraph nests "home_details_graph" inside it, holding the detail screens. Each
 * detail destination reads its arguments from the back stack entry's bundle, falls back to the
 * same default the argument declares, and hands typed values to its screen. Four billing and key
 * screens get SelectedKeysSharedViewModel from the nested graph's own back stack entry, so they
 * share one instance while that graph stays on the back stack.
 */
package com.example.parentcontrolwellbeing.graphs

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.example.parentcontrolwellbeing.ui.components.BottomBarScreen
import com.example.parentcontrolwellbeing.ui.screen.*
import com.example.parentcontrolwellbeing.ui.screen.billing.*
import com.example.parentcontrolwellbeing.ui.screen.renew.*
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel

/**
 * Limits the graph to API 26 or later, so every caller must itself be limited to that level;
 * homeDetailsNavGraph carries the same mark because it is called from here.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun HomeNavGraph(
    navController: NavHostController,
    paddingValues: PaddingValues
) {
    // The host owns the back stack for every destination below. Its route name "home_graph"
    // identifies this graph, and the padding modifier insets all hosted screens by the values
    // passed in.
    NavHost(
        navController = navController,
        startDestination = BottomBarScreen.Home.route,
        modifier = Modifier.padding(paddingValues),
        route = "home_graph"
    ) {

        composable(route = BottomBarScreen.Home.route) {
           // Each bottom-bar destination delegates to HomeNavGraphHomeNavGraphClosure1x1x1 or one
           // of its numbered siblings. The function is built from navController and then called
           // with the lambda's receiver scope and the current back stack entry, so the tab's
           // content lives there rather than inline.
           HomeNavGraphHomeNavGraphClosure1x1x1(navController)(this, it)
        }

        composable(route = BottomBarScreen.Profile.route) {
           HomeNavGraphHomeNavGraphClosure1x1x2(navController)(this, it)
        }

        composable(route = BottomBarScreen.Family.route) {
           HomeNavGraphHomeNavGraphClosure1x1x3(navController)(this, it)
        }

        composable(route = BottomBarScreen.Anti.route) {
          HomeNavGraphHomeNavGraphClosure1x1x4(navController)(this, it)
        }

        // Adds the nested detail graph beside the four bottom-bar routes. Navigating to any detail
        // route places the graph's own entry on the back stack along with the screen's entry,
        // which is what the shared view model lookups below depend on.
        homeDetailsNavGraph(navController)
    }
}

/**
 * Declared as an extension on NavGraphBuilder so it can be called inside any graph builder block.
 * It registers one nested graph whose start destination is TodayEvent, so navigating to
 * "home_details_graph" itself opens that screen.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun NavGraphBuilder.homeDetailsNavGraph(navController: NavHostController) {
    // "home_details_graph" is also the literal passed to getBackStackEntry by the shared view
    // model lookups further down, so renaming it here means renaming it in each of those lookups
    // too.
    navigation(startDestination = HomeDetailsScreen.TodayEvent.route, route = "home_details_graph") {
        composable(route = HomeDetailsScreen.TodayEvent.route) {
            // Argument-free routes like this one only pass navController, and the screen drives
            // any further navigation itself.
            TodayEventScreen(navController)
        }

        composable(route = HomeDetailsScreen.Notifications.route) {
            NotificationScreen(navController)
        }

        composable(route = HomeDetailsScreen.Applications.route) {
            ApplicationScreen(navController)
        }

        composable(route = HomeDetailsScreen.Downtime.route) {
            DowntimeScreen(navController)
        }
        composable(route = HomeDetailsScreen.DowntimeScheduled.route) {
            DowntimeScheduledScreen(navController)
        }
        // This argument-free form and the query form registered next share the same base route;
        // only the second declares scheduleJson.
        composable(route = HomeDetailsScreen.DowntimeScheduleForm.route) {
            DowntimeScheduleFormScreen(navController = navController)
        }
        
        // scheduleJson is an optional query parameter, nullable with a null default. A caller can
        // navigate to the base route alone, or append "?scheduleJson=" and the JSON text. The
        // value reaches the screen as a raw string, so parsing it is left to the screen.
        composable(
            route = HomeDetailsScreen.DowntimeScheduleForm.route + "?scheduleJson={scheduleJson}",
            arguments = listOf(
                androidx.navigation.navArgument("scheduleJson") {
                    type = androidx.navigation.NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        ) { backStackEntry ->
            val scheduleJson = backStackEntry.arguments?.getString("scheduleJson")
            // No fallback is applied: an omitted query parameter and a missing bundle both give
            // the screen null.
            DowntimeScheduleFormScreen(
                navController = navController,
                scheduleJson = scheduleJson
            )
        }

        composable(route = HomeDetailsScreen.AlwaysAllowed.route) {
            AlwaysAllowedScreen(navController)
        }
        composable(route = HomeDetailsScreen.AppLimit.route) {
            AppLimitScreen(navController)
        }
        
        composable(route = HomeDetailsScreen.AppLimitsListScreen.route) {
            AppLimitsListScreen(navController)
        }
        
        // Arguments are looked up by these five names, which the HomeDetailsScreen route must
        // carry as placeholders for a caller to set them. Each has a default, so an omitted one
        // still yields a value: blank package and app names, id -1, schedule "DAILY" and a 0 ms
        // limit.
        composable(
            route = HomeDetailsScreen.AppLimitScheduleFormScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("packageName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("appName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("appLimitId") {
                    type = androidx.navigation.NavType.IntType
                    // The default of -1 rather than 0 keeps an omitted id distinguishable from any
                    // real id of 0 or above.
                    defaultValue = -1
                },
                androidx.navigation.navArgument("occurrence") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = "DAILY"
                },
                androidx.navigation.navArgument("usageTime") {
                    type = androidx.navigation.NavType.LongType
                    // Parsed as a Long. A caller setting a 90-minute limit passes 5400000 in the
                    // route, and the screen receives it as existingTimeLimitMs.
                    defaultValue = 0L
                }
            )
        ) { backStackEntry ->
            val packageName = backStackEntry.arguments?.getString("packageName") ?: ""
            // These elvis fallbacks only act when the entry has no bundle at all; when a bundle
            // exists, Navigation has already filled it with the declared defaults, so both paths
            // give the same values.
            val appName = backStackEntry.arguments?.getString("appName") ?: ""
            val appLimitId = backStackEntry.arguments?.getInt("appLimitId") ?: -1
            val occurrence = backStackEntry.arguments?.getString("occurrence") ?: "DAILY"
            val usageTime = backStackEntry.arguments?.getLong("usageTime") ?: 0L
            // Argument names change on the way in: appLimitId becomes existingLimitId, occurrence
            // becomes existingSchedule and usageTime becomes existingTimeLimitMs.
            AppLimitScheduleFormScreen(
                navController = navController,
                packageName = packageName,
                appName = appName,
                existingLimitId = appLimitId,
                existingSchedule = occurrence,
                existingTimeLimitMs = usageTime
            )
        }

        composable(route = HomeDetailsScreen.AppAndContentRestrictions.route) {
            AppAndContentRestrictionsScreen(navController)
        }

        composable(route = HomeDetailsScreen.SocialContentDetection.route) {
            SocialContentDetectionScreen(navController)
        }

        composable(route = HomeDetailsScreen.WebsiteRestrictions.route) {
            WebsiteRestrictionsScreen(navController)
        }

        // CallAndSmsMonitor and the CallSmsMonitorEnabled route further down are two separate
        // routes that both open CallSmsMonitorEnabledScreen.
        composable(route = HomeDetailsScreen.CallAndSmsMonitor.route) {
            CallSmsMonitorEnabledScreen(navController)
        }

        composable(route = HomeDetailsScreen.OpenNewlyInstalledApps.route) {
            OpenNewlyInstalledAppsScreen(navController)
        }

        composable(route = HomeDetailsScreen.AppBlocker.route) {
            AppBlockerScreen(navController)
        }

        composable(route = HomeDetailsScreen.AppDetectionManagement.route) {
            AppDetectionManagementScreen(navController)
        }

        composable(route = HomeDetailsScreen.Mode.route) {
            ModeScreen(navController)
        }

        composable(route = HomeDetailsScreen.CallSmsMonitorEnabled.route) {
            CallSmsMonitorEnabledScreen(navController)
        }

        composable(route = HomeDetailsScreen.FamilyMemberScreen.route) {
            FamilyMembersScreen(navController)
        }

        composable(route = HomeDetailsScreen.WebsiteRestUrlBlacklist.route) {
            WebsiteRestrictionUrlBlacklistScreen(navController)
        }

        composable(route = HomeDetailsScreen.CallLogHistoryList.route) {
            CallLogHistoryScreen(navController)
        }

        composable(route = HomeDetailsScreen.SMSLogHistoryList.route) {
            SmsLogHistoryScreen(navController)
        }

        composable(route = HomeDetailsScreen.CheckRequiredPermissionScreen.route) {
            CheckRequiredPermissionScreen(navController)
        }

        // childUsername and childPassword are string arguments with no default and no nullable
        // flag, so the route has to supply both. OneWayAudio and ScreenMirror below declare the
        // same pair the same way.
        composable(
            route = HomeDetailsScreen.RemoteCamera.route,
            arguments = listOf(
                androidx.navigation.navArgument("childUsername") {
                    type = androidx.navigation.NavType.StringType
                },
                androidx.navigation.navArgument("childPassword") {
                    type = androidx.navigation.NavType.StringType
                }
            )
        ) { backStackEntry ->
            val childUsername = backStackEntry.arguments?.getString("childUsername") ?: ""
            // With no bundle, both values fall back to empty strings and the screen receives them
            // blank.
            val childPassword = backStackEntry.arguments?.getString("childPassword") ?: ""

            RemoteCameraScreen(
                navController = navController,
                childUsername = childUsername,
                childPassword = childPassword
            )
        }

        composable(
            route = HomeDetailsScreen.OneWayAudio.route,
            arguments = listOf(
                androidx.navigation.navArgument("childUsername") {
                    type = androidx.navigation.NavType.StringType
                },
                androidx.navigation.navArgument("childPassword") {
                    type = androidx.navigation.NavType.StringType
                }
            )
        ) { backStackEntry ->
            val childUsername = backStackEntry.arguments?.getString("childUsername") ?: ""
            val childPassword = backStackEntry.arguments?.getString("childPassword") ?: ""

            // Same argument pair as RemoteCamera, here handed to AudioMonitoringScreen under the
            // OneWayAudio route.
            AudioMonitoringScreen(
                navController = navController,
                childUsername = childUsername,
                childPassword = childPassword
            )
        }

        composable(
            route = HomeDetailsScreen.ScreenMirror.route,
            arguments = listOf(
                androidx.navigation.navArgument("childUsername") {
                    type = androidx.navigation.NavType.StringType
                },
                androidx.navigation.navArgument("childPassword") {
                    type = androidx.navigation.NavType.StringType
                }
            )
        ) { backStackEntry ->
            val childUsername = backStackEntry.arguments?.getString("childUsername") ?: ""
            val childPassword = backStackEntry.arguments?.getString("childPassword") ?: ""

            // The full package path selects the ScreenMirrorScreen in ui.screen explicitly, even
            // though ui.screen.billing and ui.screen.renew are also wildcard-imported into this
            // file.
            com.example.parentcontrolwellbeing.ui.screen.ScreenMirrorScreen(
                navController = navController,
                childUsername = childUsername,
                childPassword = childPassword
            )
        }

        composable(route = HomeDetailsScreen.ContactList.route) {
            ContactListScreen(navController)
        }

        composable(route = HomeDetailsScreen.CallBlacklist.route) {
            CallBlacklistScreen(navController)
        }

        // This route is a literal string rather than a HomeDetailsScreen constant, so callers must
        // build "ChildLiveLocation" or "ChildLiveLocation?childId=42" by hand. childId stays a
        // nullable String, and null is passed straight through as childIdOverride.
        composable(
            route = "ChildLiveLocation?childId={childId}",
            arguments = listOf(
                androidx.navigation.navArgument("childId") {
                    type = androidx.navigation.NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        ) { backStackEntry ->
            val childId = backStackEntry.arguments?.getString("childId")
            ChildLiveLocationScreen(
                navController = navController,
                childIdOverride = childId
            )
        }

        composable(route = HomeDetailsScreen.GeofenceSetup.route) {
            GeofenceSetupScreen(navController)
        }

        composable(route = HomeDetailsScreen.GeofenceList.route) {
            ChildGeofenceListScreen(navController)
        }

        // Of the four card arguments, deviceId defaults to -1, alarmStatus to false, and
        // alertEmail and alarmPin to empty strings. A caller passing only deviceId=7 gives the
        // screen 7, false and two empty strings.
        composable(
            route = HomeDetailsScreen.AntiTheftUserCardDetails.route,
            arguments = listOf(
                androidx.navigation.navArgument("deviceId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = -1
                },
                androidx.navigation.navArgument("alarmStatus") {
                    type = androidx.navigation.NavType.BoolType
                    defaultValue = false
                },
                androidx.navigation.navArgument("alertEmail") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("alarmPin") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                }
            )
        ) { backStackEntry ->
            val deviceId = backStackEntry.arguments?.getInt("deviceId") ?: -1
            val alarmStatus = backStackEntry.arguments?.getBoolean("alarmStatus") ?: false
            val alertEmail = backStackEntry.arguments?.getString("alertEmail") ?: ""
            val alarmPin = backStackEntry.arguments?.getString("alarmPin") ?: ""
            AdditionalProtectionDetailScreen(
                navController = navController,
                deviceId = deviceId,
                alarmStatus = alarmStatus,
                alertEmail = alertEmail,
                alarmPin = alarmPin
            )
        }

        composable(route = HomeDetailsScreen.AntiTheftNewRegistration.route) {
            AntiTheftNewRegistrationScreen(navController)
        }

        composable(
            route = HomeDetailsScreen.ListOfSelfiePhotosScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("deviceId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = -1
                }
            )
        ) { backStackEntry ->
            val deviceId = backStackEntry.arguments?.getInt("deviceId") ?: -1
            // An absent deviceId reaches the screen as -1, the same default the anti-theft live
            // location route uses.
            ListOfSelfiePhotosScreen(navController, deviceId)
        }

        composable(route = HomeDetailsScreen.SupportScreen.route) {
           SupportScreen(navController)
        }

        composable(route = HomeDetailsScreen.YoutubeTutorialScreen.route) {
            YoutubeTutorialScreen(navController)
        }

        // This is the first of four destinations that share SelectedKeysSharedViewModel: this one,
        // BillingDetailsScreen, PurchasedKeysScreen and PreviewSelectedKeysPriceScreen all take it
        // from the graph entry rather than their own.
        composable(route = HomeDetailsScreen.ChangePurchasedKeyPlanScreen.route) { backStackEntry ->
            // Scope the shared view model to the home details graph
            val parentEntry = remember(backStackEntry) {
                // getBackStackEntry throws IllegalArgumentException if the route is not on the
                // back stack. Here it is present whenever this destination is, because the
                // destination belongs to that graph. Remembering by backStackEntry does the lookup
                // once per entry instead of on every recomposition.
                navController.getBackStackEntry("home_details_graph")
            }
            // Passing the graph entry as owner returns the instance already in that entry's
            // ViewModelStore, or creates one on first use. The instance survives moves between the
            // four sharing screens and is cleared only when the graph entry leaves the back stack.
            val viewModel: SelectedKeysSharedViewModel = viewModel(
                viewModelStoreOwner = parentEntry
            )
            ChangePurchasedKeyPlanScreen(navController, viewModel)
        }

        composable(route = HomeDetailsScreen.ChildActivityHistory.route) {
            ChildLocationActivityHistoryScreen(navController)
        }

        composable(route = HomeDetailsScreen.PurchasedKeyHistoryScreen.route) {
            PurchasedKeyHistoryScreen(navController)
        }

        // historyJson carries a whole HistoryData object as JSON text inside the route; an empty
        // string means none was passed.
        composable(
            route = HomeDetailsScreen.PurchasedKeyHistoryDetailsScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("historyJson") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                }
            )
        ) { backStackEntry ->
            val historyJson = backStackEntry.arguments?.getString("historyJson") ?: ""
            // Parsing is remembered by the JSON text, so recompositions reuse the same object.
            // Gson throws on malformed JSON, while an empty string skips parsing and passes null
            // to the screen.
            val historyData = remember(historyJson) {
                if (historyJson.isNotEmpty()) {
                    com.google.gson.Gson().fromJson(historyJson, com.example.parentcontrolwellbeing.data.model.HistoryData::class.java)
                } else {
                    null
                }
            }
            PurchasedKeyHistoryDetailsScreen(navController, historyData)
        }

        composable(route = HomeDetailsScreen.ChooseKeyPlanForNewUserScreen.route) {
            ChooseKeyPlanForNewUserScreen(navController)
        }
        // The ten arguments pair a parent package (children count, name, days, price, id) with an
        // antitheft package (device count, name, days, price, id). Every one has a default, so a
        // caller may omit either side, and that side then reaches the screen as zeros, an empty
        // name and a 0.0 price.
        composable(
            route = HomeDetailsScreen.BillingCyclePlanScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("numberOfChildren") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentPackageName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("parentNumberOfDays") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentPackagePrice") {
                    type = androidx.navigation.NavType.StringType
                    // Prices travel as strings with the default "0.0" and are converted to Double
                    // further down.
                    defaultValue = "0.0"
                },
                androidx.navigation.navArgument("parentPackageId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("numberOfDevices") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antitheftPackageName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("antitheftNumberOfDays") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antitheftPackagePrice") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = "0.0"
                },
                androidx.navigation.navArgument("antitheftPackageId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                }
            )
        ) { backStackEntry ->
            val numberOfChildren = backStackEntry.arguments?.getInt("numberOfChildren") ?: 0
            val parentPackageName = backStackEntry.arguments?.getString("parentPackageName") ?: ""
            val parentNumberOfDays = backStackEntry.arguments?.getInt("parentNumberOfDays") ?: 0
            val parentPackagePrice = backStackEntry.arguments?.getString("parentPackagePrice")?.toDoubleOrNull() ?: 0.0
            val parentPackageId = backStackEntry.arguments?.getInt("parentPackageId") ?: 0
            val numberOfDevices = backStackEntry.arguments?.getInt("numberOfDevices") ?: 0
            val antitheftPackageName = backStackEntry.arguments?.getString("antitheftPackageName") ?: ""
            val antitheftNumberOfDays = backStackEntry.arguments?.getInt("antitheftNumberOfDays") ?: 0
            val antitheftPackagePrice = backStackEntry.arguments?.getString("antitheftPackagePrice")?.toDoubleOrNull() ?: 0.0
            val antitheftPackageId = backStackEntry.arguments?.getInt("antitheftPackageId") ?: 0
            
            // Names change on the way in: numberOfChildren becomes parentCount, parentPackageId
            // becomes parentBillingUnit and parentPackagePrice becomes parentPricePerUnit. The
            // antitheft side maps numberOfDevices, antitheftPackageId and antitheftPackagePrice
            // the same way.
            BillingCyclePlanScreen(
                navController = navController,
                parentCount = numberOfChildren,
                parentPackageName = parentPackageName,
                parentPlanDurationDays = parentNumberOfDays,
                parentPricePerUnit = parentPackagePrice,
                parentBillingUnit = parentPackageId,
                antitheftCount = numberOfDevices,
                antitheftPackageName = antitheftPackageName,
                antitheftPlanDurationDays = antitheftNumberOfDays,
                antitheftPricePerUnit = antitheftPackagePrice,
                antitheftBillingUnit = antitheftPackageId
            )
        }
        // Takes the same ten package arguments as the billing cycle route plus isRenew, which
        // defaults to false. Unlike that route, it also receives the shared
        // SelectedKeysSharedViewModel.
        composable(
            route = HomeDetailsScreen.BillingDetailsScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("parentPackageId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentPackageName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("numberOfChildren") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentNumberOfDays") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentPackagePrice") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = "0.0"
                },
                androidx.navigation.navArgument("antitheftPackageId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antitheftPackageName") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                },
                androidx.navigation.navArgument("numberOfDevices") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antitheftNumberOfDays") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antitheftPackagePrice") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = "0.0"
                },
                androidx.navigation.navArgument("isRenew") {
                    type = androidx.navigation.NavType.BoolType
                    defaultValue = false
                }
            )
        ) { backStackEntry ->
            val parentEntry = remember(backStackEntry) {
                // Same graph-scoped lookup as the key plan destination, so state that earlier
                // screens in this graph left in the view model is visible here.
                navController.getBackStackEntry("home_details_graph")
            }
            val viewModel: SelectedKeysSharedViewModel = viewModel(
                viewModelStoreOwner = parentEntry
            )
            val parentPackageId = backStackEntry.arguments?.getInt("parentPackageId") ?: 0
            val parentPackageName = backStackEntry.arguments?.getString("parentPackageName") ?: ""
            val numberOfChildren = backStackEntry.arguments?.getInt("numberOfChildren") ?: 0
            val parentNumberOfDays = backStackEntry.arguments?.getInt("parentNumberOfDays") ?: 0
            val parentPackagePrice = backStackEntry.arguments?.getString("parentPackagePrice")?.toDoubleOrNull() ?: 0.0
            val antitheftPackageId = backStackEntry.arguments?.getInt("antitheftPackageId") ?: 0
            val antitheftPackageName = backStackEntry.arguments?.getString("antitheftPackageName") ?: ""
            val numberOfDevices = backStackEntry.arguments?.getInt("numberOfDevices") ?: 0
            val antitheftNumberOfDays = backStackEntry.arguments?.getInt("antitheftNumberOfDays") ?: 0
            // Same string-to-Double conversion as the billing cycle route; text that fails to
            // parse becomes 0.0.
            val antitheftPackagePrice = backStackEntry.arguments?.getString("antitheftPackagePrice")?.toDoubleOrNull() ?: 0.0
            // isRenew stays false unless the caller sets it in the route.
            val isRenew = backStackEntry.arguments?.getBoolean("isRenew") ?: false
            
            BillingDetailsScreen(
                navController = navController,
                parentPackageId = parentPackageId,
                parentPackageName = parentPackageName,
                numberOfChildren = numberOfChildren,
                parentPackagePrice = parentPackagePrice,
                antitheftPackageId = antitheftPackageId,
                antitheftPackageName = antitheftPackageName,
                numberOfDevices = numberOfDevices,
                antitheftPackagePrice = antitheftPackagePrice,
                parentNumberOfDays = parentNumberOfDays,
                antitheftNumberOfDays = antitheftNumberOfDays,
                isRenew = isRenew,
                viewModel = viewModel
            )
        }
        composable(
            route = HomeDetailsScreen.PaymentSuccessScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("orderId") {
                    type = androidx.navigation.NavType.StringType
                    defaultValue = ""
                }
            )
        ) { backStackEntry ->
            val orderId = backStackEntry.arguments?.getString("orderId") ?: ""
            // An absent orderId reaches the screen as an empty string.
            PaymentSuccessScreen(navController = navController, orderId = orderId)
        }
        composable(route = HomeDetailsScreen.PurchasedKeysScreen.route) { backStackEntry ->
            val parentEntry = remember(backStackEntry) {
                // PurchasedKeysScreen joins the same graph-scoped view model instance as the other
                // three sharing destinations.
                navController.getBackStackEntry("home_details_graph")
            }
            val viewModel: SelectedKeysSharedViewModel = viewModel(
                viewModelStoreOwner = parentEntry
            )
            PurchasedKeysScreen(navController, viewModel)
        }
        // Takes two key totals and two key type ids, each defaulting to 0. The screen gets these
        // numbers and the shared view model, so it sees both the counts from the route and
        // whatever state earlier screens stored.
        composable(
            route = HomeDetailsScreen.PreviewSelectedKeysPriceScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("parentTotalKeys") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antiTheftTotalKeys") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("parentKeyTypeId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                },
                androidx.navigation.navArgument("antiTheftKeyTypeId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = 0
                }
            )
        ) { backStackEntry ->
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry("home_details_graph")
            }
            val viewModel: SelectedKeysSharedViewModel = viewModel(
                viewModelStoreOwner = parentEntry
            )
            val parentTotalKeys = backStackEntry.arguments?.getInt("parentTotalKeys") ?: 0
            val antiTheftTotalKeys = backStackEntry.arguments?.getInt("antiTheftTotalKeys") ?: 0
            val parentKeyTypeId = backStackEntry.arguments?.getInt("parentKeyTypeId") ?: 0
            val antiTheftKeyTypeId = backStackEntry.arguments?.getInt("antiTheftKeyTypeId") ?: 0
            PreviewSelectedKeysPriceScreen(
                navController = navController,
                parentTotalKeys = parentTotalKeys,
                antiTheftTotalKeys = antiTheftTotalKeys,
                parentKeyTypeId = parentKeyTypeId,
                antiTheftKeyTypeId = antiTheftKeyTypeId,
                viewModel = viewModel
            )
        }
        composable(
            route = HomeDetailsScreen.AntiTheftLiveLocationScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("deviceId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = -1
                }
            )
        ) { backStackEntry ->
            val deviceId = backStackEntry.arguments?.getInt("deviceId") ?: -1
            // An absent deviceId reaches the screen as -1.
            AntiTheftLiveLocationScreen(navController, deviceId)
        }
        // This route reads its id under the name "antiTheftId", not "deviceId" as the other
        // anti-theft routes do, though it also defaults to -1; a caller must use that name or the
        // screen gets -1.
        composable(
            route = HomeDetailsScreen.AntiTheftLocationActivityHistoryScreen.route,
            arguments = listOf(
                androidx.navigation.navArgument("antiTheftId") {
                    type = androidx.navigation.NavType.IntType
                    defaultValue = -1
                }
            )
        ) { backStackEntry ->
            val antiTheftId = backStackEntry.arguments?.getInt("antiTheftId") ?: -1
            AntiTheftLocationActivityHistoryScreen(navController, antiTheftId)
        }
    }
}
