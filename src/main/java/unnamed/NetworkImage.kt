/*
 * Draws a rounded tile that shows a remote image through Glide, with a spinner while the image
 * loads and bold white fallback text when the URL is blank or the load fails. Two Modifier
 * extensions supply the 10dp rounded background and clip the tile uses, with JVM names set so Java
 * callers can reach them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@JvmName("NetworkImage") // without it the Dp parameter gives a JVM name Java cannot call (NetworkImageContent)
fun NetworkImage(
    imageUrl: String,
    fallbackText: String,
    mSize: Dp = 44.dp,
    modifier: Modifier = Modifier,
) {

    // The outer box carries the caller's modifier and the tinted rounded background, so the
    // else-branch text and the failure placeholder sit on the same colour.
    Box(
        modifier.roundedBackground(10f, Color(0xFFB8C5E8)),
        contentAlignment = Alignment.Center
    ) {

        // A blank or whitespace-only URL skips Glide entirely, so no request is made and only the
        // fallback text is shown.
        if (imageUrl.isNotBlank()) {
            // Only the image is sized to mSize and clipped to 10dp corners, and the outer box has
            // no size of its own, so the tile's size follows the image.
            GlideImage(
                modifier = Modifier
                    .size(mSize)
                    .roundedClip(10f),
                model = imageUrl,
                contentDescription = "App Icon",
                contentScale = ContentScale.Crop,
                loading = placeholder {
                    // The loading placeholder fills the image area with the same tint and centres
                    // a small 20dp white spinner.
                    Box(
                        Modifier.fillMaxSize()
                            .background(Color(0xFFB8C5E8)),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            Modifier
                                .size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                },
                // Shows the fallback text when the image cannot be loaded
                failure = placeholder {
                    Box(
                        Modifier.fillMaxSize()
                            .background(Color(0xFFB8C5E8)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = fallbackText,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp
                        )
                    }
                },
            )
        } else {
            Text(
                text = fallbackText,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp
            )
        }
    }
}

// ComposeNodeHelper.roundedBackground / roundedClip, as the extensions NetworkImage calls
@JvmName("roundedBackground") // the Color parameter would give a JVM name Java cannot call
fun Modifier.roundedBackground(radiusDp: Float, color: Color): Modifier =
    background(color, RoundedCornerShape(radiusDp.dp))

/**
 * Clips content to a rounded rectangle, and radiusDp is converted with .dp, so 10f gives 10dp
 * corners.
 */
fun Modifier.roundedClip(radiusDp: Float): Modifier =
    clip(RoundedCornerShape(radiusDp.dp))
