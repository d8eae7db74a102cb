/*
 * Supplies a lazy-list item holding a settings card with one Family Members row that navigates by
 * route, followed by a full-width divider one dp tall.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal class UserProfileScreenUserProfileScreenClosure5x1x1x2(
    private val navController: NavController
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SettingsCard {
            SettingItemRow(R.drawable.rounded_family_group, "Family Members") {
                // Calls navigate with only the route, so each tap places the family member
                // destination on top of the back stack.
                navController.navigate(HomeDetailsScreen.FamilyMemberScreen.route)
            }
            // Uses the same packed ARGB color as the other dividers in these settings rows.
            Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        }
    }
}
