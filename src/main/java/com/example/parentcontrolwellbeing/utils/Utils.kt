package com.example.parentcontrolwellbeing.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {

    private const val TAG = "Utils"

    // Server dates come as "yyyy-MM-dd'T'HH:mm:ss" (sometimes with fractions or only the day)
    private val inputPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /** Formats a server date as "dd MMM yyyy"; "N/A" when there is none. */
    fun formatDate(date: String?): String {
        if (date.isNullOrBlank()) return "N/A"
        for (pattern in inputPatterns) {
            try {
                val parser = SimpleDateFormat(pattern, Locale.getDefault())
                parser.isLenient = false
                val parsed = parser.parse(date) ?: continue
                return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed)
            } catch (e: Exception) {
                // try the next pattern
            }
        }
        return date
    }

    /** Formats a distance in metres: "850 m" below one kilometre, "2.35 km" above. */
    fun formatDistance(distanceMeters: Double?): String {
        val meters = distanceMeters ?: 0.0
        return if (meters < 1000) {
            String.format(Locale.getDefault(), "%.0f m", meters)
        } else {
            String.format(Locale.getDefault(), "%.2f km", meters / 1000)
        }
    }

    /** Draws a vector drawable into a bitmap for a map marker; null when it can't be made. */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        return try {
            val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 48
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 48
            drawable.setBounds(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: Exception) {
            // Maps is not initialised (no Play services): the marker keeps its default icon
            Log.e(TAG, "Marker icon not created: ${e.message}")
            null
        }
    }
}
