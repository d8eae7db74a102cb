/*
 * Supplies the fixed UI pieces of the social-content detection screen as stored composable
 * lambdas: a black semibold title, a back-arrow icon, a pager page builder and a loading row for a
 * lazy list. Each lambda is created once when the object initializes, so readers get the same
 * instance each time unless the property is reassigned. The pager and lazy-list lambdas take their
 * scope as a receiver, so they can only be invoked from inside a pager or a lazy list item.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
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

/** Holder for the composable lambdas of SocialContentDetectionScreen.kt. */
internal object SocialContentDetectionScreenComposables {
  internal var lambda1: @Composable () -> Unit = {
    Text("Social Content Detection", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
  }

  /**
   * The "Back" description gives this icon an accessibility label, because the icon is meant to be
   * the whole clickable target.
   */
  internal var lambda2: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back", modifier = Modifier.size(30.dp), tint = Color.Black)
  }

  /**
   * The pager passes the page index as i, and only page 0 has content: for example, i = 1 composes
   * nothing, so that page shows blank.
   */
  internal var lambda3: @Composable PagerScope.(Int) -> Unit = { i: Int ->
    if (i == 0) {
        ActivityContent()
    }
  }

  /**
   * Draws a 20 dp purple spinner with a 2 dp stroke and gray 12 sp text, 8 dp apart, centered
   * across the full width with 16 dp vertical padding. It only displays this state and neither
   * starts nor stops any loading.
   */
  internal var lambda4: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), 
        contentAlignment = Alignment.Center, 
        content = { 
      val spacing = 8.dp
      Row(
          verticalAlignment = Alignment.CenterVertically, 
          horizontalArrangement = Arrangement.spacedBy(spacing), 
          content = { 
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp), 
            color = Color(0xFF6200EE), 
            strokeWidth = 2.dp
        )
        val sp = 12.sp
        Text("Loading more...", color = Color.Gray, fontSize = sp)
      })
    })
  }
}
