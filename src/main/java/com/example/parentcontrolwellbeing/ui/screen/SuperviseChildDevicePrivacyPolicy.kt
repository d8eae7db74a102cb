package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.AuthScreen

private val privacyPolicySections = listOf(
    "What is collected" to "While this device is supervised, its app usage, installed apps, visited websites, " +
            "call and SMS logs, contacts, notifications and location are shared with the parent's account.",
    "How it is used" to "The data is used only to show reports to the parent and to apply the limits, " +
            "schedules and blocks the parent sets.",
    "Who can see it" to "Only the parent account this device is bound to. The data is not sold or shared " +
            "with third parties.",
    "Stopping supervision" to "The parent can unbind this device at any time; its data is then no longer collected."
)

// Privacy policy the child's device must accept before it is bound to a parent.
@Composable
fun SuperviseChildDevicePrivacyPolicyScreen(navController: NavController) {
    val accepted = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
            Text(
                text = "Privacy Policy",
                color = Color(0xFF1A1A1A),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            privacyPolicySections.forEach { (title, body) ->
                Text(
                    text = title,
                    color = Color(0xFF1A1A1A),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = body,
                    color = Color(0xFF666666),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = accepted.value,
                onCheckedChange = { accepted.value = it }
            )
            Text(
                text = "I have read and agree to the privacy policy",
                color = Color(0xFF1A1A1A),
                fontSize = 14.sp
            )
        }
        Spacer(modifier = Modifier.height(12.dp))

        Button(
            onClick = { navController.navigate(AuthScreen.BindingChildDeviceQr.route) },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            enabled = accepted.value,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFFF751F),
                disabledContainerColor = Color(0xFFE0E0E0)
            )
        ) {
            Text(text = "Agree & Continue", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
