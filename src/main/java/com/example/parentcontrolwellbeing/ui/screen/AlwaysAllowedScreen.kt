package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.AlwaysAllowedViewModel
import unnamed.NetworkImage

// Apps the child can always open, even during downtime or over a limit
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlwaysAllowedScreen(navController: NavController) {
    val context = LocalContext.current
    val alwaysAllowedViewModel: AlwaysAllowedViewModel = viewModel()
    val addAlwaysAllowedAppViewModel: AddAlwaysAllowedAppViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    val tabs = listOf("Apps")
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Always Allowed",
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = { AlwaysAllowedScreenAlwaysAllowedScreenClosure2x1(navController)() },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFF7F7F7),
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        content = { innerPadding ->
            AlwaysAllowedScreenAlwaysAllowedScreenClosure3(
                tabs,
                pagerState,
                coroutineScope,
                alwaysAllowedViewModel,
                addAlwaysAllowedAppViewModel,
                childId
            )(innerPadding)
        }
    )
}

@Composable
fun TabLayout(tabs: List<String>, selectedTabIndex: Int, onTabSelected: (Int) -> Unit) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.White,
        contentColor = Color.Black
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) },
                text = { Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Medium) }
            )
        }
    }
}

// The allowed apps (tap to remove) above the other apps of the child (tap to allow)
@Composable
fun AppsContent(
    alwaysAllowedViewModel: AlwaysAllowedViewModel,
    addAlwaysAllowedAppViewModel: AddAlwaysAllowedAppViewModel,
    childId: Int
) {
    LaunchedEffect(Unit) {
        alwaysAllowedViewModel.fetchAlwaysAllowedApps(childId)
    }

    // Reload both lists once a change is confirmed
    val addResponse by addAlwaysAllowedAppViewModel.addAlwaysAllowedAppRes
    LaunchedEffect(addResponse) {
        if (addResponse != null) {
            alwaysAllowedViewModel.fetchAlwaysAllowedApps(childId)
            addAlwaysAllowedAppViewModel.addAlwaysAllowedAppRes.value = null
        }
    }

    val allowedApps = alwaysAllowedViewModel.allowedApps.value
    val notAllowedApps = alwaysAllowedViewModel.notAllowedApps.value
    val errorMessage = alwaysAllowedViewModel.errorMessage.value ?: addAlwaysAllowedAppViewModel.errorMessage.value

    if (alwaysAllowedViewModel.isLoading.value && allowedApps.isEmpty() && notAllowedApps.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color(0xFF2196F3))
        }
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        if (errorMessage.isNotEmpty()) {
            Text(
                text = "Error: $errorMessage",
                modifier = Modifier.padding(bottom = 12.dp),
                color = Color.Red,
                fontSize = 14.sp
            )
        }

        AppsSection("Always allowed", "No apps are always allowed", allowedApps.isEmpty()) {
            AlwaysAllowedScreenAppsContentClosure3x1(allowedApps, addAlwaysAllowedAppViewModel, childId)(this)
        }

        Spacer(modifier = Modifier.height(20.dp))

        AppsSection("Choose apps", "No other apps", notAllowedApps.isEmpty()) {
            AlwaysAllowedScreenAppsContentClosure3x2(notAllowedApps, addAlwaysAllowedAppViewModel, childId)(this)
        }
    }
}

// An always-allowed app; the button takes it off the list
// A titled card of apps, or a line saying there are none
@Composable
private fun AppsSection(title: String, emptyText: String, isEmpty: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    Spacer(modifier = Modifier.height(8.dp))
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        if (isEmpty) {
            Text(
                text = emptyText,
                modifier = Modifier.padding(16.dp),
                color = Color.Gray,
                fontSize = 14.sp
            )
        } else {
            content()
        }
    }
}

@Composable
fun AllowedAppListItem(app: AlwaysAllowedAppsResponse, appName: String, onClick: () -> Unit) {
    AlwaysAllowedAppRow(app, appName) {
        IconButton(onClick = onClick) {
            Icon(
                imageVector = Icons.Filled.RemoveCircle,
                contentDescription = "Remove $appName",
                tint = Color(0xFFE53935)
            )
        }
    }
}

// An app that is not always allowed; the button allows it
@Composable
fun SelectAppListItem(selection: AlwaysAllowedAppsResponse, id: String, onClickAction: () -> Unit) {
    AlwaysAllowedAppRow(selection, id) {
        IconButton(onClick = onClickAction) {
            Icon(
                imageVector = Icons.Filled.AddCircle,
                contentDescription = "Allow $id",
                tint = Color(0xFF5B5FFF)
            )
        }
    }
}

@Composable
private fun AlwaysAllowedAppRow(app: AlwaysAllowedAppsResponse, appName: String, action: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            RetrofitInstance.appIconUrl + app.iconName,
            appName.firstOrNull()?.uppercase() ?: "?",
            mSize = 36.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = appName, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(text = app.appType, color = Color.Gray, fontSize = 12.sp)
        }
        action()
    }
}
