/*
 * Holds fixed composable lambdas as values inside nested objects, so each piece of UI content is
 * built once and can be passed as a slot argument instead of being written inline. FamilyScreenKt
 * supplies a per-index device row placeholder and a sample device row, while FamilyMembersScreenKt
 * supplies a title, a back icon, button labels and an email hint.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel

// Shared composable lambdas used by the family screens.
internal object ComposableSingletons {

    object FamilyScreenKt {
        /**
         * The LazyItemScope receiver and Int parameter match a lazy list's per-index item content,
         * but the index is ignored, so every row draws the same DeviceItemShimmer.
         */
        internal val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
            DeviceItemShimmer()
        }

        /**
         * Builds one hard-coded Device and renders it through DeviceItem with a no-op callback, so
         * it reads no outside state; new ProtectionViewModel and UpdateProtectionViewModel
         * instances are created each time the lambda runs.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            val device = Device(
                1,
                "device_001",
                "Sam's Phone",
                Color(0xFF2196F3),
                true,
                101,
                true,
                "XYZZP",
                "2023-09-01T00:00:00",
                "2023-09-30T23:59:59",
            )
            DeviceItem(
                device,
                true,
                ProtectionViewModel(),
                UpdateProtectionViewModel(),
                { }
            )
        }
    }

    /**
     * None of these lambdas read state, so each draws the same output on every call.
     */
    object FamilyMembersScreenKt {
        internal val `lambda-1`: @Composable () -> Unit = {
            Text(
                text = "Family Members",
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        internal val `lambda-2`: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(30.dp),
                tint = Color.Black
            )
        }

        /**
         * The RowScope receiver lets this be passed as row-style content, such as a button body;
         * lambda-5 is an identical copy, so a change here does not carry over.
         */
        internal val `lambda-3`: @Composable RowScope.() -> Unit = {
            Text(
                text = "Invite",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        internal val `lambda-4`: @Composable () -> Unit = {
            Text(
                text = "Enter a member's email",
                color = Color(0xFFB0B0B0),
                fontSize = 14.sp
            )
        }

        internal val `lambda-5`: @Composable RowScope.() -> Unit = {
            Text(
                text = "Invite",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        /**
         * Uses the same grey as the hint text in lambda-4, unlike the white Invite labels.
         */
        internal val `lambda-6`: @Composable RowScope.() -> Unit = {
            Text(
                text = "Cancel",
                color = Color(0xFFB0B0B0),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
