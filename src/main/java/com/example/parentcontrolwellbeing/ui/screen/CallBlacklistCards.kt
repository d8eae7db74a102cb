package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Cards and dialogs of the call blacklist screen (CallSmsCallBlacklistScreen.kt)

@Composable
fun SummaryCard(count: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Default.Block,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(Color(0xFF4B006E).copy(alpha = 0.1f), CircleShape)
                    .padding(8.dp),
                tint = Color(0xFF4B006E)
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("Blocked Numbers", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = Color.Black)
                Text("Calls from these numbers are blocked", fontSize = 12.sp, color = Color.Gray)
            }
            Text("$count", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color(0xFF4B006E))
        }
    }
}

@Composable
fun SmsSummaryCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Sms, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(0xFF4B006E))
            Spacer(Modifier.width(12.dp))
            Column {
                Text("SMS from blocked numbers", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = Color.Black)
                Text(
                    "Messages from numbers on this list are blocked too",
                    fontSize = 12.sp,
                    color = Color.Gray
                )
            }
        }
    }
}

@Composable
fun BlockedNumberCard(number: String, onEdit: () -> Unit, onDelete: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, bottom = 6.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.Phone, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Gray)
            Spacer(Modifier.width(12.dp))
            Text(number, modifier = Modifier.weight(1f), fontSize = 15.sp, color = Color.Black)
            IconButton(onClick = onEdit) {
                Icon(Icons.Default.Edit, contentDescription = "Edit $number", tint = Color(0xFF4B006E))
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = "Delete $number", tint = Color(0xFFE53935))
            }
        }
    }
}

@Composable
fun AddPhoneNumberDialog(onAdd: (String) -> Unit, onClose: () -> Unit) {
    PhoneNumberDialog(
        title = "Block a Phone Number",
        initialNumber = "",
        confirmText = "Add",
        onConfirm = onAdd,
        onClose = onClose
    )
}

@Composable
fun EditPhoneNumberDialog(oldNumber: String, onSave: (String) -> Unit, onClose: () -> Unit) {
    PhoneNumberDialog(
        title = "Edit Blocked Number",
        initialNumber = oldNumber,
        confirmText = "Save",
        onConfirm = onSave,
        onClose = onClose
    )
}

@Composable
private fun PhoneNumberDialog(
    title: String,
    initialNumber: String,
    confirmText: String,
    onConfirm: (String) -> Unit,
    onClose: () -> Unit
) {
    var number by remember { mutableStateOf(initialNumber) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(title, fontWeight = FontWeight.Bold) },
        text = {
            OutlinedTextField(
                value = number,
                onValueChange = { number = it },
                label = { Text("Phone number") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth()
            )
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(number.trim()) }, enabled = number.isNotBlank()) {
                Text(confirmText)
            }
        },
        dismissButton = {
            TextButton(onClick = onClose) { Text("Cancel") }
        }
    )
}
