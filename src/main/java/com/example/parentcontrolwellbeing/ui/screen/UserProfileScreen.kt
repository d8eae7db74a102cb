package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.helper.LocalLogoutHandler
import com.example.parentcontrolwellbeing.ui.viewmodel.LogoutViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.UserProfileViewModel
import androidx.compose.foundation.lazy.LazyListScope

// The Profile tab: the parent's profile, the settings menu and the sign-out button
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileScreen(navController: NavController) {
    val context = LocalContext.current
    val parentId = SharedPreferencesHelper.getParentId(context)

    val userProfileViewModel: UserProfileViewModel = viewModel()
    val logoutViewModel: LogoutViewModel = viewModel()

    LaunchedEffect(parentId) {
        userProfileViewModel.getParentProfileData(parentId, context)
    }

    val errorMessage = userProfileViewModel.errorMessage.value
    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Profile", fontWeight = FontWeight.Bold) },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            populateUserProfileList(userProfileViewModel, navController, parentId, logoutViewModel, this)
        }
    }
}

// Header, the two settings cards and sign out (also FamilyScreenActionLambda 3)
fun populateUserProfileList(
    userProfileViewModel: UserProfileViewModel,
    navController: NavController,
    parentId: Int,
    logoutViewModel: LogoutViewModel,
    scope: LazyListScope
) {
    with(scope) {
        item { UserProfileScreenUserProfileScreenClosure5x1x1x1(userProfileViewModel)(this) }
        item { UserProfileScreenUserProfileScreenClosure5x1x1x2(navController)(this) }
        item { UserProfileScreenUserProfileScreenClosure5x1x1x3(navController)(this) }
        item { UserProfileScreenUserProfileScreenClosure5x1x1x4(navController, parentId, logoutViewModel)(this) }
    }
}

// Avatar with the initial, the parent's name, e-mail and mobile number (stored by UserProfileViewModel)
@Composable
fun UserProfileHeader(userName: String, email: String, isLoading: Boolean) {
    val context = LocalContext.current
    val mobileNumber = SharedPreferencesHelper.getParentPhoneNumber(context)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF751F)),
                contentAlignment = Alignment.Center
            ) {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = userName.take(1).uppercase(),
                        color = Color.White,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = userName,
                    color = Color(0xFF333333),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                Text(text = email, color = Color(0xFF666666), fontSize = 14.sp)
                if (!mobileNumber.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(text = mobileNumber, color = Color(0xFF666666), fontSize = 14.sp)
                }
            }
        }
    }
}

// White rounded card that holds a group of setting rows
@Composable
fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }
}

// One row of the settings menu: icon, title, optional trailing text and an arrow
@Composable
fun SettingItemRow(
    @DrawableRes icon: Int,
    title: String,
    trailingText: String? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
            tint = Color(0xFFFF751F),
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        if (trailingText != null) {
            Text(text = trailingText, color = Color(0xFF999999), fontSize = 14.sp)
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = Color(0xFF999999)
            )
        }
    }
}

// Sign-out button with its confirmation dialog; after a successful logout the app goes back to
// the device selection graph through LocalLogoutHandler
@Composable
fun SignOutButton(
    navController: NavController?,
    parentId: Int,
    logoutViewModel: LogoutViewModel?,
    isLoading: Boolean
) {
    val context = LocalContext.current
    val showLogoutDialog = remember { mutableStateOf(false) }

    if (logoutViewModel != null && logoutViewModel.logoutSuccess.value) {
        val logoutHandler = LocalLogoutHandler.current
        LaunchedEffect(Unit) {
            logoutHandler()
        }
    }

    val errorMessage = logoutViewModel?.errorMessage?.value ?: ""
    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    Button(
        onClick = { showLogoutDialog.value = true },
        enabled = !isLoading,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ExitToApp,
                contentDescription = null,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
            Text("Sign Out", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            title = { Text("Confirm Logout") },
            text = { Text("Are you sure you want to logout?") },
            confirmButton = {
                UserProfileScreenSignOutButtonClosure4(
                    logoutViewModel,
                    navController,
                    context,
                    parentId,
                    showLogoutDialog
                )()
            },
            dismissButton = { UserProfileScreenSignOutButtonClosure5(showLogoutDialog)() }
        )
    }
}
