package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController

// Composable lambdas that capture nothing live in ComposableSingletons.FamilyMembersScreenKt (the
// compiler's own ComposableSingletons$FamilyMembersScreenKt class would have that name), so every
// lambda of this file captures a value.

@Composable
fun FamilyMembersScreen(navController: NavController) {
    val showInviteDialog = remember { mutableStateOf(false) }
    val inviteEmail = remember { mutableStateOf("") }
    val members = remember { mutableStateOf(listOf<String>()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { navController.popBackStack() },
                content = ComposableSingletons.FamilyMembersScreenKt.`lambda-2`
            )
            Spacer(modifier = Modifier.width(8.dp))
            ComposableSingletons.FamilyMembersScreenKt.`lambda-1`()
        }

        if (members.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "No family members yet", color = Color(0xFFB0B0B0), fontSize = 14.sp)
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                buildMemberList(members, this)
            }
        }

        Button(
            onClick = { showInviteDialog.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5B5FFF)),
            content = ComposableSingletons.FamilyMembersScreenKt.`lambda-3`
        )
    }

    if (showInviteDialog.value) {
        InviteDialog(
            emailState = inviteEmail,
            onInvite = { email -> submitInvite(members, showInviteDialog, email) },
            onDismiss = { showInviteDialog.value = false }
        )
    }
}

// The invited addresses stay on this screen; nothing is sent anywhere
private fun submitInvite(
    members: MutableState<List<String>>,
    showInviteDialog: MutableState<Boolean>,
    email: String
) {
    if (email !in members.value) {
        members.value = members.value + email
    }
    showInviteDialog.value = false
}

internal fun buildMemberList(members: MutableState<List<String>>, scope: LazyListScope) {
    val list = members.value
    scope.items(count = list.size, key = { index -> list[index] }) { index ->
        MemberRow(email = list[index])
    }
}

@Composable
private fun MemberRow(email: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Color(0xFF5B5FFF), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = email.firstOrNull()?.uppercase() ?: "?",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = email, color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Text(text = "Invited", color = Color(0xFFB0B0B0), fontSize = 12.sp)
        }
    }
}

@Composable
fun InviteDialog(
    emailState: MutableState<String>,
    onInvite: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Called directly: handed over as a lambda value, a closure class's composable invoke is not reached
    Dialog(onDismissRequest = onDismiss) {
        FamilyMembersScreenInviteDialogClosure(emailState, onInvite, onDismiss)()
    }
}
