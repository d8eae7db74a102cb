package com.example.parentcontrolwellbeing

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.data.repository.ChildDeviceListRepository
import com.example.parentcontrolwellbeing.helper.NavigationIntentManager
import com.example.parentcontrolwellbeing.TestSupportBilling.waitFor
import com.example.parentcontrolwellbeing.helper.WebSocketForegroundService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StompBroker

/** The Home tab after unlock: child devices, current child, online status, instant block, tabs, alerts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    /** The stand-in's devices of the signed-in parent, read through the app's repository. */
    private fun device(keyId: Int): ChildDeviceListResponse = runBlocking {
        ChildDeviceListRepository().getChildDeviceList(SharedPreferencesHelper.getParentId(context)).body()!!
            .first { it.keyId == keyId }
    }

    private fun tapDevice(name: String) = compose.onAllNodesWithText(name).onFirst().performClick()

    @Test
    fun homeListsTheParentsChildDevices() {
        TestSession.openHome(compose).use {
            waitForText("Aarav's Phone")
            compose.onNodeWithText("Diya's Tablet").assertExists()
        }
    }

    @Test
    fun parentWithoutChildrenSeesTheEmptyList() {
        TestSession.openHome(compose, phone = "+919811100004").use {
            waitForText("No child devices yet")
            compose.onNodeWithText("Add Child Device").assertExists()
        }
    }

    @Test
    fun choosingAChildMakesItCurrentSavedAndSent() {
        TestSession.openHome(compose).use {
            waitForText("Diya's Tablet")
            tapDevice("Diya's Tablet")
            compose.waitUntil(10_000) { device(302).selected == true }
            assertEquals(502, SharedPreferencesHelper.getChildId(context))
            assertEquals(false, device(301).selected)
            tapDevice("Aarav's Phone") // back to the seeded current child for the other tests
            compose.waitUntil(10_000) { device(301).selected == true }
        }
    }

    @Test
    fun statusMessageShowsTheCurrentChildOnline() {
        TestSession.openHome(compose).use {
            waitForText("Offline")
            assertTrue(StompBroker.awaitSubscriber("/topic/child/501", 10_000))
            StompBroker.publish("/topic/child/501", "{\"status\":\"ONLINE\"}")
            waitForText("Online")
        }
    }

    @Test
    fun instantBlockLocksTheCurrentChildOnTheStandIn() {
        TestSession.openHome(compose).use {
            waitForText("Lock the screen now")
            compose.onNode(isToggleable()).performScrollTo().performClick()
            compose.onNodeWithText("Block").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("The screen is locked")
            assertEquals(true, device(301).isScreenLock)
            compose.onNode(isToggleable()).performScrollTo().performClick()
            compose.onNodeWithText("Unblock").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Lock the screen now")
            assertEquals(false, device(301).isScreenLock)
        }
    }

    @Test
    fun bottomBarSwitchesTheFourTabs() {
        TestSession.openHome(compose).use {
            waitForText("Child Devices")
            compose.onNodeWithText("FAMILY").performClick()
            waitForText("Family")
            compose.onNodeWithText("PROFILE").performClick()
            waitForText("Profile")
            compose.onNodeWithText("ANTI").performClick()
            waitForText("My Device")
            compose.onNodeWithText("HOME").performClick()
            waitForText("Child Devices")
        }
    }

    @Test
    fun geofenceAlertOpensTheChildsLiveLocationOnce() {
        TestMaps.init()
        TestSession.openHome(compose).use { scenario ->
            waitForText("Child Devices")
            NavigationIntentManager.setPending(NavigationIntentManager.DESTINATION_CHILD_LIVE, "501")
            compose.waitUntil(10_000) { StompBroker.subscribers("/topic/location/501") > 0 }
            waitForText("Set up geofence")
            assertNull(NavigationIntentManager.pendingDestination.value)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Child Devices")
            compose.waitForIdle()
            assertTrue(compose.onAllNodesWithText("Set up geofence").fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun olderGeofenceAlertOpensItsOwnChildsLiveLocation() {
        TestMaps.init()
        TestSession.openHome(compose).use { scenario ->
            waitForText("Child Devices")
            waitFor(compose) { SharedPreferencesHelper.getChildId(context) == 501 }
            // the alerts' foreground service that Home started, run as the system would run it
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(WebSocketForegroundService::class.java, shadowOf(app).nextStartedService).create()
            assertTrue(StompBroker.awaitSubscriber("/topic/parent/${SharedPreferencesHelper.getParentId(context)}/geofence", 10_000))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun alerts() = notifications.allNotifications.filter { it.channelId == "geofence_alert_channel" }.sortedBy { it.`when` }
            // what the child devices publish: Diya leaves a safe zone, a second later Aarav enters one
            StompBroker.publish("/topic/geofence/502", "{\"event\":\"EXITED\"}")
            waitFor(compose) { alerts().size == 1 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StompBroker.publish("/topic/geofence/501", "{\"event\":\"ENTERED\"}")
            waitFor(compose) { alerts().size == 2 }

            // the older alert's tap reaches the running activity (singleTop); its extras ride on the intent
            // that ActivityScenario follows the activity by
            val tapped = shadowOf(alerts().first().contentIntent).savedIntent
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(it.intent).putExtras(tapped)) }
            waitFor(compose) { StompBroker.subscribers("/topic/location/502") > 0 && StompBroker.subscribers("/topic/geofence/502") > 0 }
            waitForText("Set up geofence")
            service.destroy()
        }
    }

    @Test
    fun geofenceAlertsArriveAgainAfterTheConnectionDrops() {
        TestSession.openHome(compose).use {
            waitForText("Child Devices")
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(WebSocketForegroundService::class.java, shadowOf(app).nextStartedService).create()
            val topic = "/topic/parent/${SharedPreferencesHelper.getParentId(context)}/geofence"
            assertTrue(StompBroker.awaitSubscriber(topic, 10_000))
            StompBroker.dropSessions()
            // the service connects again a few seconds later
            waitFor(compose) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                StompBroker.subscribers(topic) > 0
            }
            StompBroker.publish("/topic/geofence/502", "{\"event\":\"EXITED\"}")
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            waitFor(compose) { notifications.allNotifications.any { it.channelId == "geofence_alert_channel" } }
            service.destroy()
        }
    }
}
