package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.model.BottomNavItems
import com.example.parentcontrolwellbeing.ui.navigation.NavigationGraph
import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel

private val mainBottomNavItems = listOf(
    BottomNavItems(label = "Home", icon = Icons.Default.Home, route = "home"),
    BottomNavItems(label = "Search", icon = Icons.Default.Search, route = "search"),
    BottomNavItems(label = "Profile", icon = Icons.Default.Person, route = "profile"),
)

// Bottom navigation (home/search/profile) around the app's navigation graph
@Composable
fun MainScreen(viewModel: ParentControlViewModel) {
    val navController = rememberNavController()

    Scaffold(
        bottomBar = {
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentRoute = navBackStackEntry?.destination?.route
            NavigationBar {
                mainBottomNavItems.forEach { item ->
                    NavigationBarItem(
                        selected = currentRoute == item.route,
                        onClick = { navigateToItem(navController, item) },
                        icon = { Icon(imageVector = item.icon, contentDescription = item.label) },
                        label = { Text(text = item.label) }
                    )
                }
            }
        }
    ) { paddingValues ->
        NavigationGraph(
            navController = navController,
            viewModel = viewModel,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

fun navigateToItem(navController: NavHostController, item: BottomNavItems) {
    navController.navigate(item.route) {
        NavOptionsLambda(navController, 0)(this)
    }
}
