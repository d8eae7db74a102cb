/*
 * Draws the body of a tutorial screen from shared state holders: a spinner while loading, an error
 * panel with a retry button, an empty-state message, or a scrolling list of tutorials. The parent
 * owns the MutableState objects and the view model, and this lambda only reads them, so it
 * recomposes whenever one of those values changes. The retry action and the missing-country notice
 * both depend on the same fixed countryId.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.YoutubeTutorialResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.YoutubeTutorialViewModel

/**
 * Acts as the Compose content lambda that receives the scaffold's inner padding. countryId is
 * captured once, so a different country needs a new instance.
 */
internal class YoutubeTutorialScreenYoutubeTutorialScreenClosure3(
    private val tutorials: MutableState<List<YoutubeTutorialResponse>>,
    private val countryId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val viewModel: YoutubeTutorialViewModel
) : @Composable (PaddingValues) -> Unit {
    // A country id of -1 means no country was selected
    private fun requestTutorials(countryId: Int, viewModel: YoutubeTutorialViewModel) {
        // With -1 no request is made, so Retry then does nothing.
        if (countryId != -1) viewModel.getTutorials(countryId)
    }

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding comes after background in the chain, so the grey fill covers the whole area,
        // including the part under the scaffold bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .padding(innerPadding)
        ) {
            // Branches are checked in order, so loading wins over an error and an error wins over
            // an empty list. For example, isLoading true with errorMessage "timeout" shows only
            // the spinner.
            when {
                isLoading.value -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFFFF751F)
                )
                // An empty string means no error. Any other text shows this panel, with the
                // message itself under the fixed heading.
                errorMessage.value.isNotEmpty() -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("⚠️ Failed to load tutorials", color = Color(0xFFD32F2F), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    Text(errorMessage.value, color = Color(0xFF666666), fontSize = 13.sp)
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = { requestTutorials(countryId, viewModel) },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF751F))
                    ) { Text("Retry", color = Color.White) }
                }
                // Reached only when not loading and with no error, so an empty result shows a
                // message rather than a blank list.
                tutorials.value.isEmpty() -> Text(
                    "No tutorials available",
                    color = Color(0xFF999999), fontSize = 15.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) { populateTutorialList(tutorials, this) }
            }
            // This is drawn after the when block, so inside the Box the notice is layered over
            // whichever branch is showing, centred in the same place.
            if (countryId == -1) Text(
                "Country not selected. Please go back and select a country.",
                color = Color(0xFF666666), fontSize = 14.sp,
                modifier = Modifier.align(Alignment.Center).padding(24.dp)
            )
        }
    }
}
