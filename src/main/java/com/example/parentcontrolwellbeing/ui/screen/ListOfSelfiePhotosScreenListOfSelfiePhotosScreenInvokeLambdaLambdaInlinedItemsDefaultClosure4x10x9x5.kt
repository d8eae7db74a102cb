package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse

// Grid item content: shows a selfie card that marks its photo as selected when clicked.
fun ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x5(
    items: List<SelfiePhotoResponse>,
    selectedPhotoDelegate: MutableState<SelfiePhotoResponse?>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val photo = items[index]
    SelfiePhotoCard(
        photo,
        { selectedPhotoDelegate.value = photo }
    )
}
