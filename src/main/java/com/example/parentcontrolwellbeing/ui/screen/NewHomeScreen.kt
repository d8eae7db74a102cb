package com.example.parentcontrolwellbeing.ui.screen

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.example.parentcontrolwellbeing.graphs.HomeNavGraph
import com.example.parentcontrolwellbeing.helper.NavigationIntentManager
import com.example.parentcontrolwellbeing.ui.components.BottomBarScreen

private val bottomBarScreens = listOf(
    BottomBarScreen.Home,
    BottomBarScreen.Profile,
    BottomBarScreen.Family,
    BottomBarScreen.Anti,
)

// Home with its bottom bar; a pending destination (geofence notification) is opened once.
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun HomeScreenNew(
    startDestinationExternal: String?,
    pendingChildId: String?,
    onNavigationHandled: () -> Unit,
) {
    val navController = rememberNavController()

    Scaffold(
        bottomBar = { BottomBar(navController = navController) }
    ) { paddingValues ->
        HomeNavGraph(navController = navController, paddingValues = paddingValues)

        // Runs after HomeNavGraph has set the graph on the controller
        LaunchedEffect(startDestinationExternal, pendingChildId) {
            if (startDestinationExternal == NavigationIntentManager.DESTINATION_CHILD_LIVE) {
                val route = HomeDetailsScreen.ChildLiveLocation.createRoute(pendingChildId)
                Log.d("HomeScreenNew", "Pending destination -> $route")
                navController.navigate(route) {
                    launchSingleTop = true
                }
                onNavigationHandled()
            }
        }
    }
}

@Composable
fun BottomBar(navController: NavHostController) {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    val bottomBarDestination = bottomBarScreens.any { it.route == currentDestination?.route }

    if (bottomBarDestination) {
        NavigationBar(containerColor = MaterialTheme.colorScheme.inverseOnSurface) {
            bottomBarScreens.forEach { screen ->
                NavigationBarItem(
                    selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true,
                    onClick = { navigateToScreen(navController, screen) },
                    icon = { Icon(imageVector = screen.icon, contentDescription = screen.title) },
                    label = { Text(text = screen.title, fontSize = 11.sp) }
                )
            }
        }
    }
}

private fun navigateToScreen(navController: NavHostController, screen: BottomBarScreen) {
    navController.navigate(screen.route) {
        NavOptionsLambda(navController, 1)(this)
    }
}

// One copy of each tab on the stack; a tab keeps its state when left and reopened (also MainScreen, NavOptionsLambda)
internal fun configureNavOptions(navController: NavHostController, builder: NavOptionsBuilder) {
    builder.popUpTo(navController.graph.findStartDestination().id) {
        saveState = true
    }
    builder.launchSingleTop = true
    builder.restoreState = true
}
