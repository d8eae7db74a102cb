/*
 * Draws the content of one downtime schedule row. The left side shows the remark with a chevron,
 * the time range in red beside an info icon, and the active days in gray. The right side holds a
 * delete icon button and a switch. Neither control changes the schedule here. Delete only sets the
 * shared showDeleteDialog state, so whoever observes that state shows and handles the
 * confirmation. The switch passes the schedule's downtimeId, uniqueId and requested value to
 * onToggleClick. The switch position always comes from schedule.activeDowntime.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule

// Card content of a single downtime schedule: details on the left, delete button and toggle on the right.
public class ScheduleItemLambda2(
    private val schedule: DowntimeSchedule,
    private val isDeleteLoading: Boolean,
    private val onToggleClick: (Int, String, Boolean) -> Unit,
    private val showDeleteDialog: MutableState<Boolean>,
) {
    /**
     * The body lays out a single Row of its own, which fills the width of the card.
     */
    @Composable
    public operator fun invoke(cardScope: ColumnScope) {
        // With SpaceBetween, the weighted left column takes every pixel that the right-hand
        // controls leave free. A long remark therefore wraps inside that column and does not push
        // the delete button or the switch off the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The remark text is shown as it is. If it is empty, only the chevron remains
                    // on this line.
                    Text(
                        text = schedule.remark,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = "Next",
                        modifier = Modifier.size(14.dp),
                        tint = Color.Gray,
                    )
                }
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFF3B30),
                    )
                    Spacer(Modifier.width(4.dp))
                    // DowntimeSchedule.getTimeRange decides the format of this label, and
                    // getDisplayDays below decides the format of the days line.
                    Text(
                        text = schedule.getTimeRange(),
                        color = Color(0xFFFF3B30),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(Modifier.height(2.dp))
                Text(
                    text = schedule.getDisplayDays(),
                    color = Color.Gray,
                    fontSize = 13.sp,
                )
            }
            // fillMaxHeight together with CenterVertically keeps the icon button and the switch
            // centred on the full height of the row, whatever its height.
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The click only sets the dialog flag to true. While isDeleteLoading is true the
                // button is disabled, so the dialog cannot be opened again during that time.
                IconButton(
                    onClick = { showDeleteDialog.value = true },
                    modifier = Modifier.size(40.dp),
                    enabled = !isDeleteLoading,
                ) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = "Delete",
                    )
                }
                // The switch is controlled by the schedule. If activeDowntime is false, a tap
                // calls onToggleClick(downtimeId, uniqueId, true). The switch stays off until a
                // schedule with activeDowntime = true is passed back in and the row recomposes.
                Switch(
                    checked = schedule.activeDowntime,
                    onCheckedChange = { enabled ->
                        onToggleClick(schedule.downtimeId, schedule.uniqueId, enabled)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Color(0xFF2962FF),
                    ),
                )
            }
        }
    }
}
