/*
 * Lays out six settings rows drawn by SettingItemRow, each with an icon and label, separated by
 * identical one-dp dividers. Five rows navigate through the shared NavController to a
 * HomeDetailsScreen route, while About Us only shows fixed trailing text. It receives no list
 * scope, so the caller chooses the container the rows sit in.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal class UserProfileScreenUserProfileScreenClosure5x1x1x3x1(
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingItemRow(R.drawable.rounded_stars, "Tutorial") {
            navController.navigate(HomeDetailsScreen.YoutubeTutorialScreen.route)
        }
        // A divider follows every row except the last, so adding a row at the end needs a divider
        // before it.
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        SettingItemRow(R.drawable.ic_key, "Subscription Key") {
            navController.navigate(HomeDetailsScreen.ChooseKeyPlanForNewUserScreen.route)
        }
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        // Shows the version only; tapping does nothing
        SettingItemRow(R.drawable.rounded_info, "About Us", trailingText = "2.7") { }
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        SettingItemRow(R.drawable.ic_support_agent, "Support") {
            navController.navigate(HomeDetailsScreen.SupportScreen.route)
        }
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        // Subscription Key, Purchased Keys and Purchased History Screen share the ic_key icon, so
        // only their labels tell them apart.
        SettingItemRow(R.drawable.ic_key, "Purchased Keys") {
            navController.navigate(HomeDetailsScreen.PurchasedKeysScreen.route)
        }
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = Color(4293454056L))
        SettingItemRow(R.drawable.ic_key, "Purchased History Screen") {
            navController.navigate(HomeDetailsScreen.PurchasedKeyHistoryScreen.route)
        }
    }
}
