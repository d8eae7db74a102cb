package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.WrongLocation
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.GeofenceListViewModel
import kotlin.math.roundToInt

internal val Purple = Color(0xFF6C63FF)
internal val TextPrimary = Color(0xFF1A1A2E)
internal val TextSub = Color(0xFF8A8A9E)
internal val RedSoft = Color(0xFFE57373)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChildGeofenceListScreen(navController: NavController) {
    val context = LocalContext.current
    val viewModel: GeofenceListViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    val geofenceList = viewModel.geofenceList.value
    // Ids of the cards shown; a card leaves this set (and fades out) once its delete is confirmed
    val visibleIds = remember(geofenceList) { mutableStateOf(geofenceList.map { it.id }.toSet()) }
    val pendingDelete = remember { mutableStateOf<GeofenceByChildIdResponse?>(null) }

    LaunchedEffect(childId) {
        viewModel.getGeofenceByChildId(childId)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ChildGeofenceListScreenChildGeofenceListScreenClosure3x1(geofenceList)() },
                navigationIcon = { ChildGeofenceListScreenChildGeofenceListScreenClosure3x2(navController)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        },
        containerColor = Color(0xFFF6F6FB)
    ) { innerPadding ->
        ChildGeofenceListScreenChildGeofenceListScreenClosure4(
            viewModel.isLoading.value,
            viewModel.errorMessage.value,
            viewModel,
            childId,
            geofenceList,
            visibleIds,
            pendingDelete
        )(innerPadding)
    }

    pendingDelete.value?.let { geofence ->
        DeleteConfirmDialog(
            "Delete the geofence \"${geofence.geofenceName}\"?",
            {
                visibleIds.value = visibleIds.value - geofence.id
                viewModel.deleteGeofence(geofence.id, geofence.geofenceId)
                dismissDialog(pendingDelete)
            },
            { dismissDialog(pendingDelete) }
        )
    }
}

internal fun dismissDialog(state: MutableState<GeofenceByChildIdResponse?>) {
    state.value = null
}

@Composable
fun GeofenceCard(geofence: GeofenceByChildIdResponse, onDelete: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, bottom = 14.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.LocationOn,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(Purple.copy(alpha = 0.12f), CircleShape)
                    .padding(8.dp),
                tint = Purple
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(geofence.geofenceName, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text("Radius ${geofence.radius.roundToInt()} m", color = TextSub, fontSize = 12.sp)
                Text(
                    "%.5f, %.5f".format(geofence.latitude, geofence.longitude),
                    color = TextSub,
                    fontSize = 12.sp
                )
            }
            IconButton(onClick = onDelete) {
                ComposableSingletonsChildGeofenceListScreenKtClosure2()
            }
        }
    }
}

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Default.LocationOn, contentDescription = null, modifier = Modifier.size(56.dp), tint = Purple)
        Spacer(Modifier.height(12.dp))
        Text("No geofences yet", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            "Set up a safe zone from the live location screen",
            color = TextSub,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(Icons.Default.WrongLocation, contentDescription = null, modifier = Modifier.size(56.dp), tint = RedSoft)
        Spacer(Modifier.height(12.dp))
        Text(message, color = TextPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = Purple)) {
            Text("Retry")
        }
    }
}

@Composable
internal fun DeleteConfirmDialog(text: String, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = secondaryAction,
        title = { Text("Delete geofence", fontWeight = FontWeight.Bold) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = primaryAction) { Text("Delete", color = RedSoft) }
        },
        dismissButton = {
            TextButton(onClick = secondaryAction) { Text("Cancel") }
        }
    )
}
