/*
 * Holds five composable fragments as stored values for a child live-location screen: a bold 18sp
 * title, a 30dp back-arrow icon, a list icon labelled "Menu", a 20dp location-history drawable and
 * an "Add New Geofence" label. Each is created once with the object, so callers can pass the same
 * instance into a slot every time. Colours are read from MaterialTheme when the lambda runs, so
 * they follow the active theme.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.R

object ComposableSingletonsChildLiveLocationScreen {
  internal val lambda1: @Composable () -> Unit = {
    Text(
        "Child Live Location",
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        "Back",
        Modifier.size(30.dp),
        MaterialTheme.colorScheme.onSurface
    )
  }

  internal val lambda3: @Composable () -> Unit = {
      Icon(
          Icons.AutoMirrored.Filled.ListAlt,
          "Menu",
          tint = MaterialTheme.colorScheme.onSurface
      )
  }

  /**
   * Color.Unspecified as the tint means no colour filter is applied, so the drawable keeps its own
   * colours instead of taking onSurface like the other icons.
   */
  internal val lambda4: @Composable () -> Unit = {
      Icon(
          painterResource(R.drawable.ic_location_history),
          "Child Location History",
          Modifier.size(20.dp),
          Color.Unspecified
      )
  }

  /**
   * Declared with a RowScope receiver, unlike the others, so it fits only slots whose content runs
   * inside a row.
   */
  internal val lambda5: @Composable RowScope.() -> Unit = {
      Text("Add New Geofence")
  }
}
