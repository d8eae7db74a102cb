/*
 * Holds reusable composable pieces for a notifications screen: top bar parts, a search action, a
 * loading indicator with its label, and a footer for a paged list. Each piece is an internal
 * mutable property of a singleton object. Every caller in the module therefore reads one shared
 * instance, and reassigning a property changes what later compositions draw. No piece keeps state;
 * each only emits fixed icons, text and colors. The search action needs a RowScope receiver and
 * the footer needs a LazyItemScope receiver, so they can only be invoked inside a row or a lazy
 * list item.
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
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shared composable content used by the notifications screen.
object ComposableSingletonsNotificationsScreen {

    /**
     * The arrow is drawn at 30dp, larger than the 20dp search glyph below, and its tint is set to
     * black rather than taken from the surrounding content color.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(30.dp),
            tint = Color.Black
        )
    }

    /**
     * Color, size and weight are passed as separate arguments here, while the loading label below
     * bundles them in a TextStyle.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        Text(
            text = "Notifications",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {
        }, modifier = Modifier.size(24.dp)) {
            // The 20dp icon sits inside a 24dp button, which leaves 2dp of space on each side.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search",
                modifier = Modifier.size(20.dp),
                tint = Color.Black
            )
        }
    }

    /**
     * The 16dp top padding separates the spinner from the content above it. Its color literal and
     * 2dp stroke match the footer spinner.
     */
    internal var `lambda-4`: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.padding(top = 16.dp),
            color = Color(0xFF6200EE),
            strokeWidth = 2.dp
        )
    }

    /**
     * Each sRGB component is 0.3 and alpha is 1.0, which gives an opaque dark gray.
     */
    internal var `lambda-5`: @Composable () -> Unit = {
        Text(
            text = "Loading...",
            style = TextStyle(
                color = Color(
                    red = 0.3f,
                    green = 0.3f,
                    blue = 0.3f,
                    alpha = 1.0f,
                    colorSpace = ColorSpaces.Srgb
                ),
                fontSize = 18.sp
            )
        )
    }

    // Footer item shown while the next page of notifications loads.
    internal var `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 16.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // spacedBy(8dp) places a fixed 8dp gap between the spinner and the label, and the
            // enclosing Box centers the whole row across the full width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spinner is kept at 20dp next to the 12sp label, and the row centers both
                // vertically.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color(0xFF6200EE),
                    strokeWidth = 2.dp
                )
                Text(
                    text = "Loading more...",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
    }
}
