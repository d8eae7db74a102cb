/*
 * Draws one device entry as a composable lambda that a caller invokes inside a column: a clickable
 * header with the device's name, code and pairing status, a selection checkbox and an expand
 * arrow, and, when expanded, a details card followed by the device's protection settings area.
 * Open or closed state lives in the caller-owned expandedState. The header click changes it
 * through onDeviceItemClick, and this code reads it both for the arrow and to decide whether to
 * draw the lower part. The loading flag, error text and protection data arrive as plain values, so
 * the lower part reflects whatever the caller supplies on each recomposition. Selection flows the
 * other way, out through onDeviceSelected.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.ProtectionData
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel

internal class FamilyScreenDeviceItemClosure(
  private val protectionViewModel: ProtectionViewModel,
  private val device: Device,
  private val context: Context,
  private val isProtLoading: Boolean,
  private val protError: String,
  private val protection: ProtectionData,
  private val updateProtectionViewModel: UpdateProtectionViewModel,
  private val expandedState: MutableState<Boolean>,
  private val isSelected: Boolean,
  private val onDeviceSelected: ((Device) -> Unit),
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    // The outer column fills the width so the header's SpaceBetween arrangement pushes the
    // checkbox and arrow to the right edge.
    Column(
      modifier =
        run {
          val fillMaxWidth = Modifier.fillMaxWidth()
          fillMaxWidth
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Toggles the details and loads the protection settings when they open
      val onClick: () -> Unit = remember(protectionViewModel, device, context) {
        { onDeviceItemClick(protectionViewModel, device, context, expandedState) }
      }
      // The whole header, padding included, is the click target, because clickable comes before
      // padding in the modifier chain.
      Row(
        modifier =
          run {
            val fillMaxWidth = Modifier.fillMaxWidth()
            val clickable = fillMaxWidth.clickable(onClick = onClick)
            val padding = clickable.padding(
              horizontal = 12.dp,
              vertical = 10.dp,
            )
            padding
          },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Row(
          modifier =
            run {
              // Weight 1 gives this group all the width left once the checkbox and arrow are
              // measured, so a long device name wraps here instead of pushing the controls off
              // screen.
              val weight = Modifier.weight(1f)
              weight
            },
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // A 44 dp circle tinted with onSurface at 10 percent alpha, with a 24 sp text glyph
          // centered in it.
          Box(
            modifier =
              run {
                val size = Modifier.size(44.dp)
                val background = size.background(
                  color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                  shape = CircleShape,
                )
                background
              },
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = "\uD83D\uDCF1",
              fontSize = 24.sp,
            )
          }

          Spacer(modifier = Modifier.width(10.dp))

          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            Text(
              text = device.name,
              color = MaterialTheme.colorScheme.onSurface,
              fontSize = 15.sp,
              fontWeight = FontWeight.Medium,
            )
            Text(
              text = device.uniqueCode,
              color = Color.Gray,
              fontSize = 12.sp,
            )
            // An id of 0 marks the device as unpaired, both here and in the expanded section
            // below.
            if (device.id == 0) {
              Text(
                text = "Not paired",
                color = Color.Gray,
                fontSize = 12.sp,
              )
            }
          }
        }

        // The right-hand controls keep their natural width and sit 4 dp apart.
        Row(
          modifier = run {
            val modifier = Modifier
            modifier
          },
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Only a check selects the device; unchecking does nothing
          val onSelected: (Boolean) -> Unit = remember(onDeviceSelected, device) {
            { isChecked ->
              if (isChecked) { onDeviceSelected(device) }
            }
          }
          // The checked value comes straight from isSelected, so the box changes only after the
          // caller updates its selection and recomposes. Tapping a checked box passes false, which
          // onSelected ignores, so the box stays checked.
          Checkbox(
            checked = isSelected,
            onCheckedChange = onSelected,
            colors = CheckboxDefaults.colors(
              checkedColor = Color(0xFF2196F3),
              uncheckedColor = Color.Gray,
            ),
          )

          // Reading expandedState.value here and below subscribes this composition to it, so
          // flipping the state redraws both the arrow and the expanded section.
          val arrowIcon = if (expandedState.value) {
            Icons.Default.KeyboardArrowUp
          } else {
            Icons.Default.KeyboardArrowDown
          }
          Icon(
            imageVector = arrowIcon,
            contentDescription = if (expandedState.value) "Collapse" else "Expand",
            modifier =
              run {
                val size = Modifier.size(20.dp)
                size
              },
            tint = Color.Gray,
          )
        }
      }

      // Everything below is composed only while expanded, and collapsing removes it from the
      // composition entirely.
      if (expandedState.value) {
        HorizontalDivider(
          modifier =
            run {
              val modifier = Modifier
              val padding = modifier.padding(
                horizontal = 12.dp,
                vertical = 0.dp,
              )
              padding
            },
          thickness = 0.5.dp,
          color = Color.LightGray,
        )

        val cardModifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 12.dp, vertical = 8.dp)
        // The content builds a FamilyScreenDeviceItemClosure1x1x3 from the device and invokes it
        // with the card's own ColumnScope. The card has no elevation and a fixed light container
        // color.
        Card(
          modifier = cardModifier,
          shape = RoundedCornerShape(8.dp),
          colors = CardDefaults.cardColors(containerColor = Color(0xFFF8F9FA)),
          elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
          content = { FamilyScreenDeviceItemClosure1x1x3(device)(this) },
        )

        // Exactly one of four states is shown, checked in this order. An unpaired device comes
        // first, so an id of 0 shows this message even when isProtLoading is true or protError is
        // set. Next comes loading, which hides any error, then a non-empty error, and only
        // otherwise the switches.
        if (device.id == 0) {
          Box(
            modifier =
              run {
                val fillMaxWidth = Modifier.fillMaxWidth()
                val padding = fillMaxWidth.padding(all = 16.dp)
                padding
              },
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = "Device not paired — restrictions unavailable",
              color = Color.Gray,
              fontSize = 12.sp,
            )
          }
        } else if (isProtLoading) {
          // A 24 dp spinner in the same color as the checked checkbox, centered with 20 dp of
          // space above and below.
          Box(
            modifier =
              run {
                val fillMaxWidth = Modifier.fillMaxWidth()
                val padding = fillMaxWidth.padding(
                  vertical = 20.dp,
                )
                padding
              },
            contentAlignment = Alignment.Center,
          ) {
            CircularProgressIndicator(
              modifier =
                run {
                  val size = Modifier.size(24.dp)
                  size
                },
              color = Color(0xFF2196F3),
              strokeWidth = 2.dp,
            )
          }
        } else if (protError.isNotEmpty()) {
          // An empty protError means no error, and any other text is shown as it is, in red.
          Box(
            modifier =
              run {
                val fillMaxWidth = Modifier.fillMaxWidth()
                val padding = fillMaxWidth.padding(all = 16.dp)
                padding
              },
            contentAlignment = Alignment.Center,
          ) {
            Text(
              text = protError,
              color = Color.Red,
              fontSize = 12.sp,
            )
          }
        } else {
          // Reached only for a paired device with loading finished and no error, so
          // ProtectionSwitches always gets a non-zero id together with whatever protection data
          // the caller passed in.
          ProtectionSwitches(
            device.id,
            protection,
            protectionViewModel,
            updateProtectionViewModel,
          )
        }
      }
    }
  }
}
