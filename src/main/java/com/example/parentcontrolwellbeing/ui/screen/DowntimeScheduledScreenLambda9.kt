/*
 * Draws a full-width white bar, padded 16dp, that holds a pill-shaped blue button labelled "Add
 * Schedule". Tapping the button navigates the stored NavController to the downtime schedule form
 * route. The class exposes its UI through an operator invoke, so a caller can use an instance like
 * a composable lambda.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

// Bottom bar of the downtime schedule list: a button that opens the schedule form.
public class DowntimeScheduledScreenLambda9(
    private val navController: NavController,
) {
    @Composable
    public operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
        ) {
            Button(
                onClick = { navController.navigate(HomeDetailsScreen.DowntimeScheduleForm.route) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2962FF)),
            ) {
                Text("Add Schedule")
            }
        }
    }
}
