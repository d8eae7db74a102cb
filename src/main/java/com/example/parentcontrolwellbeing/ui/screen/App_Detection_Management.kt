package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.R

// The apps whose use is detected on the child's device, each switched on or off.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDetectionManagementScreen(navController: NavController) {
    val apps = remember {
        mutableStateListOf(
            AppDetectionItem(R.drawable.ic_app_limit, "YouTube", "Detect videos watched on YouTube", true),
            AppDetectionItem(R.drawable.ic_app_limit, "Instagram", "Detect when Instagram is opened", false),
            AppDetectionItem(R.drawable.ic_app_limit, "TikTok", "Detect when TikTok is opened", false),
            AppDetectionItem(R.drawable.ic_app_limit, "Facebook", "Detect when Facebook is opened", false),
            AppDetectionItem(R.drawable.ic_app_limit, "WhatsApp", "Detect when WhatsApp is opened", false)
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "App Detection Management",
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = { AppDetectionManagementAppDetectionManagementScreenClosure1x1(navController)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF7F7F7)),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        containerColor = Color(0xFFF7F7F7),
        content = { innerPadding -> AppDetectionManagementAppDetectionManagementScreenClosure2(apps)(innerPadding) }
    )
}

@Composable
fun AppDetectionCard(app: AppDetectionItem, onToggle: (Boolean) -> Unit) {
    val state = remember { mutableStateOf(app.isEnabled) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = { AppDetectionManagementAppDetectionCardClosure2(app, onToggle, state)(this) }
    )
}

fun isCardChecked(state: MutableState<Boolean>): Boolean = state.value

fun setCardChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

@Preview(showBackground = true)
@Composable
fun AppDetectionManagementScreenPreview() {
    AppDetectionManagementScreen(rememberNavController())
}
