package com.example.parentcontrolwellbeing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.example.parentcontrolwellbeing.TestSupportDowntime.openFeature
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The child's downtime schedules, from the Home tile "Downtime". */
@RunWith(RobolectricTestRunner::class)
class DowntimeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openSchedules() = openFeature(compose, "Downtime").also {
        compose.onNodeWithText("Scheduled").performClick()
    }

    private fun waitForToast(text: String) = TestSupportDowntime.waitForToast(compose, text)

    /** Waits until the list, scrolled to the schedule [remark], shows a node that [matcher] matches. */
    private fun waitFor(remark: String, matcher: SemanticsMatcher): SemanticsNodeInteraction {
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(remark)) }.isSuccess &&
                compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        }
        return compose.onNode(matcher)
    }

    /** The schedule's card: its texts are remark, time range and days. */
    private fun card(remark: String, vararg texts: String) = waitFor(remark, texts.fold(hasText(remark)) { m, t -> m and hasText(t) })

    private fun switchOf(remark: String, state: SemanticsMatcher) = waitFor(remark, state and hasAnyAncestor(hasText(remark)))

    /** Adds a schedule with the form: [option] of the day choices, the start hour moved on by [laterHours]. */
    private fun addSchedule(remark: String, option: String, laterHours: Int = 0) {
        compose.onNodeWithText("Add Schedule").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(remark)
        compose.onNodeWithText(option).performClick()
        if (laterHours > 0) changeStartHour(laterHours)
        compose.onNodeWithText("Save").performClick()
        waitForToast("Downtime schedule added successfully")
        TestSession.waitForText(compose, "Add Schedule")
    }

    private fun changeStartHour(laterHours: Int) {
        compose.onNode(hasText(" – ", substring = true)).performClick()
        repeat(laterHours) { compose.onAllNodesWithContentDescription("Next hour")[0].performClick() }
        compose.onNodeWithText("OK").performClick()
    }

    @Test
    fun addedWeekdayAndWeekendSchedulesAreListedWithDaysAndTimes() {
        openSchedules().use {
            addSchedule("School nights", "Monday to Friday", laterHours = 3)
            addSchedule("Weekend mornings", "Saturday and Sunday")
            card("School nights", "21:00 – 07:00", "Monday to Friday").assertExists()
            card("Weekend mornings", "18:00 – 07:00", "Saturday and Sunday").assertExists()
        }
    }

    @Test
    fun editedTimeIsSavedAndListed() {
        openSchedules().use {
            addSchedule("Homework hours", "Monday to Friday")
            card("Homework hours").performClick()
            TestSession.waitForText(compose, "Edit Downtime")
            changeStartHour(2)
            compose.onNodeWithText("Save").performClick()
            waitForToast("Schedule updated successfully")
            // the list is read again from the server when the form closes
            card("Homework hours", "20:00 – 07:00")
        }
    }

    @Test
    fun scheduleIsSwitchedOffAndOn() {
        openSchedules().use {
            addSchedule("Reading break", "Every day")
            switchOf("Reading break", isOn()).performClick()
            waitForToast("Downtime schedule turned off")
            switchOf("Reading break", isOff()).performClick()
            waitForToast("Downtime schedule turned on")
            // the list read again from the server shows it on
            switchOf("Reading break", isOn())
        }
    }

    @Test
    fun stoppedScheduleIsNoLongerRunning() {
        openSchedules().use {
            addSchedule("Screen rest", "Every day")
            card("Screen rest")
            // the "Stop now" button follows its schedule's card in the list
            val list = compose.onNode(hasScrollToNodeAction())
            val index = list.onChildren().fetchSemanticsNodes().indexOfFirst { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Screen rest" } == true
            }
            list.onChildAt(index + 1).assert(hasText("Stop now")).performSemanticsAction(SemanticsActions.OnClick)
            waitForToast("Downtime stopped")
            // the switch shows the state read back from the server
            switchOf("Screen rest", isOff())
        }
    }

    @Test
    fun deletedScheduleLeavesTheList() {
        openSchedules().use {
            addSchedule("Old schedule", "Every day")
            card("Old schedule")
            compose.onNode(hasContentDescription("Delete") and hasAnyAncestor(hasText("Old schedule"))).performClick()
            compose.onNodeWithText("Delete").performClick()
            waitForToast("Downtime schedule deleted")
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Old schedule")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun refusedScheduleShowsTheServerMessageAndKeepsTheFormOpen() {
        openSchedules().use {
            compose.onNodeWithText("Add Schedule").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("No days")
            compose.onNodeWithText("Customize").performClick()
            compose.onNodeWithText("Save").performClick()
            waitForToast("Select at least one day for the downtime")
            compose.onNodeWithText("Customize Days").assertExists()
            compose.onNode(hasSetTextAction()).assert(hasText("No days"))
        }
    }

    // faults found on the way

    @Test
    fun weekendScheduleOpensWithItsOwnTimes() {
        openSchedules().use {
            addSchedule("Sunday lie-in", "Saturday and Sunday", laterHours = 4)
            card("Sunday lie-in", "22:00 – 07:00").performClick()
            TestSession.waitForText(compose, "Edit Downtime")
            compose.onNodeWithText("22:00 – 07:00").assertExists()
        }
    }
}
