package com.example.parentcontrolwellbeing.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView

/** Draws the latest frame a child device streams on a SurfaceView, scaled to fit and centred. */
class FrameSurfaceRenderer : SurfaceHolder.Callback {

    private val TAG = "FrameSurfaceRenderer"

    private var holder: SurfaceHolder? = null
    private var frame: Bitmap? = null

    fun createView(context: Context): SurfaceView =
        SurfaceView(context).also { it.holder.addCallback(this) }

    /** Decodes a streamed JPEG frame and draws it; false when it can't be decoded. */
    fun showJpeg(jpeg: ByteArray): Boolean {
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        if (bitmap == null) {
            Log.e(TAG, "Undecodable frame of ${jpeg.size} bytes")
            return false
        }
        show(bitmap)
        return true
    }

    @Synchronized
    private fun show(bitmap: Bitmap) {
        frame = bitmap
        draw()
    }

    @Synchronized
    fun clear() {
        frame = null
        draw()
    }

    @Synchronized
    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        draw()
    }

    @Synchronized
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        this.holder = holder
        draw()
    }

    @Synchronized
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
    }

    private fun draw() {
        val surface = holder ?: return
        val canvas = surface.lockCanvas() ?: return
        try {
            canvas.drawColor(Color.BLACK)
            val bitmap = frame ?: return
            val scale = minOf(canvas.width / bitmap.width.toFloat(), canvas.height / bitmap.height.toFloat())
            val width = bitmap.width * scale
            val height = bitmap.height * scale
            val left = (canvas.width - width) / 2
            val top = (canvas.height - height) / 2
            canvas.drawBitmap(bitmap, null, RectF(left, top, left + width, top + height), null)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
    }
}
