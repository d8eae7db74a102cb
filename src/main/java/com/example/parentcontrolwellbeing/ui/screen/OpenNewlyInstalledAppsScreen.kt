package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

// Whether the child may open apps installed from now on.
// The title and back icon come from `ComposableSingletons$OpenNewlyInstalledAppsScreenKt`;
// the lambdas written here all capture state, so no second object of that name is generated.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpenNewlyInstalledAppsScreen(navController: NavController) {
    val selectedOption = remember { mutableStateOf("Allow") }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$OpenNewlyInstalledAppsScreenKt`.`lambda-1`,
                navigationIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = `ComposableSingletons$OpenNewlyInstalledAppsScreenKt`.`lambda-2`
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF7F7F7)),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        containerColor = Color(0xFFF7F7F7)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp)
        ) {
            Text(
                text = "Choose whether the child can open apps installed from now on",
                color = Color.Gray,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                content = { OpenNewlyInstalledAppsScreenOpenNewlyInstalledAppsScreenClosure2x1x1(selectedOption)(this) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OpenNewlyInstalledAppsScreenPreview() {
    OpenNewlyInstalledAppsScreen(rememberNavController())
}
