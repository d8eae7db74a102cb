package com.example.parentcontrolwellbeing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import com.example.parentcontrolwellbeing.TestSupportLocation.openFeature
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StompBroker

/** The seeded child's location, from the Home tiles "Live Location" and "Location History". */
@RunWith(RobolectricTestRunner::class)
class ChildLocationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    // an icon button without text or description, as the live screen's top-bar buttons are
    private val unlabelledButton = SemanticsMatcher("unlabelled button") {
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    @Test
    fun publishedLocationAndGeofenceEventShowOnLiveScreen() {
        openFeature(compose, "Live Location").use {
            waitForText("Child Live Location")
            compose.waitUntil(10_000) {
                StompBroker.subscribers("/topic/location/501") > 0 && StompBroker.subscribers("/topic/geofence/501") > 0
            }
            StompBroker.publish("/topic/location/501", """{"latitude":28.6129,"longitude":77.2295}""")
            waitForText("Last updated: ")
            compose.onNodeWithText("Lat: 28.6129, Lng: 77.2295").assertExists()
            StompBroker.publish("/topic/geofence/501", """{"event":"Child ENTERED Home"}""")
            waitForText("Geofence: ENTERED")
        }
    }

    @Test
    fun addedGeofencesAreListedAndOneIsDeleted() {
        val names = listOf("Park " + System.nanoTime(), "Library " + System.nanoTime())
        openFeature(compose, "Live Location").use {
            for (name in names) {
                waitForText("Set up geofence")
                compose.onNodeWithText("Set up geofence").performClick()
                compose.onNode(hasSetTextAction()).performTextInput(name)
                compose.onNodeWithText("Save").performClick()
                TestSupportLocation.waitForToast(compose, "Geofence added successfully")
            }
            // the first unlabelled button of the top bar's actions opens the geofence list
            waitForText("Set up geofence")
            compose.onAllNodes(unlabelledButton)[1].performClick()
            waitForText(names[1])
            compose.onNodeWithText(names[0]).assertExists()
            compose.onNode(hasContentDescription("Delete geofence") and hasParent(hasAnyChild(hasText(names[0])))).performClick()
            compose.onNodeWithText("Delete").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(names[0])).fetchSemanticsNodes().isEmpty() }
            // read again from the stand-in
            pressBack()
            waitForText("Set up geofence")
            compose.onAllNodes(unlabelledButton)[1].performClick()
            waitForText(names[1])
            compose.onNodeWithText(names[0]).assertDoesNotExist()
        }
    }

    @Test
    fun geofenceNeedsNameAndChildWithoutGeofencesShowsEmptyList() {
        openFeature(compose, "Live Location", TestSupportLocation.DIYA).use {
            waitForText("Set up geofence")
            compose.onNodeWithText("Set up geofence").performClick()
            compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
            compose.onAllNodesWithText("Cancel")[0].performClick() // the form's; the other is the permission dialog's
            waitForText("Set up geofence")
            compose.onAllNodes(unlabelledButton)[1].performClick()
            waitForText("No geofences yet")
            TestSupportLocation.backToAarav(compose, screens = 2)
        }
    }

    @Test
    fun historyShowsSeededDayAndMovesBetweenDays() {
        openFeature(compose, "Location History").use {
            waitForText("3 location points")
            compose.onNodeWithText("Today").assertExists()
            compose.onNodeWithContentDescription("Previous day").performClick()
            waitForText("6 location points")
            compose.onNodeWithText(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy")), substring = true)
                .assertExists()
            compose.onNodeWithText("1.43 km").assertExists()
            compose.onNodeWithContentDescription("Previous day").performClick()
            waitForText("No location data for this day")
            compose.onNodeWithContentDescription("Next day").performClick()
            waitForText("6 location points")
        }
    }
}
