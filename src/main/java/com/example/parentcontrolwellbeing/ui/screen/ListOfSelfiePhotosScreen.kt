package com.example.parentcontrolwellbeing.ui.screen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.ui.viewmodel.SelfiePhotoViewModel
import com.example.parentcontrolwellbeing.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

// Where the server keeps the intruder selfies the anti-theft app uploaded
private fun selfieImageUrl(imageName: String): String =
    "${RetrofitInstance.restBaseUrl}antitheft/image/${Uri.encode(imageName)}"

private fun formatCapturedTime(capturedDate: String): String {
    return try {
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(capturedDate)
        parsed?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListOfSelfiePhotosScreen(navController: NavController, deviceId: Int) {
    val context = LocalContext.current
    val viewModel: SelfiePhotoViewModel = viewModel()
    val selectedPhoto = remember { mutableStateOf<SelfiePhotoResponse?>(null) }

    val photos = viewModel.selfiePhotos.value
    val isLoading = viewModel.isLoading.value
    val errorMessage = viewModel.errorMessage.value

    LaunchedEffect(deviceId) {
        viewModel.getSelfiePhotos(deviceId, context)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Intruder Selfies",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                navigationIcon = ListOfSelfiePhotosScreenListOfSelfiePhotosScreenClosure3x1(navController),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            when {
                isLoading -> SelfieShimmerGrid()
                photos.isEmpty() -> Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.Face,
                        contentDescription = null,
                        tint = Color(0xFFBBBBBB),
                        modifier = Modifier.size(56.dp)
                    )
                    Text(
                        text = errorMessage.ifEmpty { "No selfie photos found" },
                        color = Color.Gray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                else -> LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    photoGridContent(photos, selectedPhoto)
                }
            }
        }
    }

    selectedPhoto.value?.let { photo ->
        FullScreenDialog(photo) { selectedPhoto.value = null }
    }
}

// The grid's items, one card per photo keyed by its id
private fun LazyGridScope.photoGridContent(
    photos: List<SelfiePhotoResponse>,
    selectedPhoto: MutableState<SelfiePhotoResponse?>
) {
    items(
        count = photos.size,
        key = ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x2(
            { photo -> photoKeyOf(photo as SelfiePhotoResponse) },
            photos
        ),
        contentType = ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x4(
            ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x1,
            photos
        ),
        itemContent = ListOfSelfiePhotosScreenListOfSelfiePhotosScreenInvokeLambdaLambdaInlinedItemsDefaultClosure4x10x9x5(
            photos,
            selectedPhoto
        )
    )
}

private fun photoKeyOf(photo: SelfiePhotoResponse): Any = photo.id

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SelfiePhotoCard(photo: SelfiePhotoResponse, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        GlideImage(
            model = selfieImageUrl(photo.imageName),
            contentDescription = "Intruder selfie ${photo.id}",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .background(Color(0xFFEEEEEE)),
            loading = placeholder {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                }
            },
            failure = placeholder {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(Icons.Default.Face, contentDescription = null, tint = Color(0xFFBBBBBB))
                }
            }
        )
        Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
            Text(
                text = Utils.formatDate(photo.capturedDate),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF222222)
            )
            Text(
                text = formatCapturedTime(photo.capturedDate),
                fontSize = 12.sp,
                color = Color.Gray
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun FullScreenDialog(photo: SelfiePhotoResponse, onClick: () -> Unit) {
    Dialog(onDismissRequest = onClick) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                GlideImage(
                    model = selfieImageUrl(photo.imageName),
                    contentDescription = "Intruder selfie ${photo.id} full screen",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.75f)
                        .background(Color.Black)
                )
                Text(
                    text = "Captured ${Utils.formatDate(photo.capturedDate)} ${formatCapturedTime(photo.capturedDate)}",
                    modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
                    fontSize = 13.sp,
                    color = Color(0xFF444444)
                )
                TextButton(onClick = onClick) {
                    Text(text = "Close")
                }
            }
        }
    }
}

@Composable
private fun SelfieShimmerGrid() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) {
        items(count = 6) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f)
                    .background(Color(0xFFE8E8E8), RoundedCornerShape(12.dp))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ListOfSelfiePhotosPreview() {
    SelfiePhotoCard(
        photo = SelfiePhotoResponse(
            id = 1,
            antitheftId = 1,
            imageName = "intruder_1.jpg",
            capturedDate = "2025-01-15T10:42:00"
        ),
        onClick = {}
    )
}
