/*
 * Keeps the contact list screen's fixed composable pieces as object fields, so each lambda is
 * created once and reused: a bold title, a back-arrow icon, a retry label, a paging footer and a
 * host that renders the whole screen. None of them holds state. The last one makes its own
 * navigation controller, so it suits rendering the screen on its own.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController

object ComposableSingletonsContactListScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text("Contact Phone List", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
  }

  /**
   * Sized to 30.dp and tinted black to match the black title text.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, contentDescription = "Back", modifier = Modifier.size(30.dp), tint = Color.Black)
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
    Text("Try Again", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
  }

  // Footer row shown while the next page of contacts is loading
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
      contentAlignment = Alignment.Center
    ) {
      // Inside the full-width box with 16.dp above and below, the spinner and label sit 8.dp apart
      // and share one vertical centre line.
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color(0xFF6A11CB), strokeWidth = 2.dp)
        Text("Loading more...", color = Color.Gray, fontSize = 12.sp)
      }
    }
  }

  /**
   * A fresh controller from rememberNavController means this screen is not tied to the app's own
   * navigation graph.
   */
  internal val lambda_5: @Composable () -> Unit = {
    ContactListScreen(rememberNavController())
  }
}
