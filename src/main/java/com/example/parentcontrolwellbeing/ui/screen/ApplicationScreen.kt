package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildAppListUsageViewModel
import unnamed.NetworkImage

// The apps installed on the child's device with the time each was used
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplicationScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: GetChildAppListUsageViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)
    val parentId = SharedPreferencesHelper.getParentId(context)

    LaunchedEffect(Unit) {
        viewModel.getChildAppUsageList(childId, parentId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Applications",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            when {
                viewModel.isLoading.value -> {
                    CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color(0xFF2196F3))
                }

                viewModel.childAppListUsageResponse.value.isEmpty() -> {
                    Text(
                        text = viewModel.errorMessage.value.ifEmpty { "No apps found" },
                        modifier = Modifier.padding(16.dp),
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ScreenEventLambda(viewModel, 1)(this)
                    }
                }
            }
        }
    }
}

internal fun LazyListScope.populateAppList(viewModel: GetChildAppListUsageViewModel) {
    item {
        Text(
            text = "${viewModel.childAppListUsageResponse.value.size} apps installed",
            color = Color.Gray,
            fontSize = 13.sp
        )
    }
    items(viewModel.childAppListUsageResponse.value) { app ->
        AppListItem(
            app = app,
            usage = formatTimeLimit(app.totalUseTime.toLong()),
            iconUrl = RetrofitInstance.appIconUrl + app.iconName
        )
    }
}

@Composable
fun AppListItem(app: GetChildAppListUsageResponse, usage: String, iconUrl: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(iconUrl, app.appName.firstOrNull()?.uppercase() ?: "?", mSize = 40.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = app.appName, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(text = app.appPackageName, color = Color.Gray, fontSize = 12.sp)
        }
        Text(text = usage, color = Color(0xFF5B5FFF), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
