/*
 * Keeps a STOMP connection to the parent's geofence topic alive while the app is in the
 * background, and turns each ENTERED or EXITED message into a tappable alert that opens the
 * child's live location. onCreate reads the parent id, creates both channels before calling
 * startForeground, then connects. Lifecycle events decide what happens next: OPENED subscribes to
 * the topic, while ERROR or CLOSED queue a delayed rebuild. stompClient is replaced on every
 * connect, and disposables collects both the lifecycle and topic subscriptions, so it must be
 * cleared before each new client and again on destroy.
 */
package com.example.parentcontrolwellbeing.helper

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.example.parentcontrolwellbeing.MainActivity
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper

import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * Foreground service that keeps a STOMP WebSocket connection open and posts
 * a notification whenever the parent's geofence topic reports a child
 * entering or leaving a safe zone.
 */
class WebSocketForegroundService : Service() {

    private val TAG = "WebSocketService"

    private val FOREGROUND_NOTIFICATION_ID = 1001
    private val FOREGROUND_CHANNEL_ID = "websocket_service_channel"
    private val ALERT_CHANNEL_ID      = "geofence_alert_channel"

    /**
     * Interpolated into the topic path, so it must be read before the first OPENED event arrives.
     */
    private lateinit var parentId: String
    /**
     * Reassigned on every connectAndSubscribe call. onDestroy checks isInitialized before using
     * it.
     */
    private lateinit var stompClient: StompClient
    /**
     * clear() disposes every held subscription but leaves the container reusable for the next
     * connection; dispose() would not.
     */
    private val disposables = CompositeDisposable()

    private val RECONNECT_DELAY_MS = 5_000L
    private val reconnectHandler = Handler(Looper.getMainLooper())
    /**
     * Clearing first detaches the old client's lifecycle subscription, so the CLOSED event caused
     * by disconnect() cannot schedule yet another reconnect; only then is a fresh client built.
     */
    private val reconnectRunnable = Runnable {
        disposables.clear()
        stompClient.disconnect()
        connectAndSubscribe()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // ── Read parentId (fast — SharedPreferences) ──
        parentId = SharedPreferencesHelper
            .getParentId(applicationContext)
            .toString()

        createNotificationChannels()
        // The notification uses FOREGROUND_CHANNEL_ID, so on API 26+ the channel must already
        // exist when startForeground is called.
        startForeground(FOREGROUND_NOTIFICATION_ID, buildForegroundNotification())

        // ── Connect WebSocket ──
        connectAndSubscribe()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the system kills the service it recreates it, which runs onCreate again and rebuilds
        // the connection. The intent may be null and is never read.
        return START_STICKY
    }

    /**
     * The pending reconnect is cancelled here so the runnable cannot rebuild a client after
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        reconnectHandler.removeCallbacks(reconnectRunnable)
        if (::stompClient.isInitialized) stompClient.disconnect()
        Log.d(TAG, "Service destroyed")
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Notification channels
    // ─────────────────────────────────────────────────────────────────────────

    private fun createNotificationChannels() {
        // Re-creating an existing channel id only updates its name and description; importance set
        // on first creation stays as the user or system left it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Low-importance channel for the sticky foreground notification
            val fgChannel = NotificationChannel(
                FOREGROUND_CHANNEL_ID,
                "Parento Monitor",
                NotificationManager.IMPORTANCE_LOW
            ).apply { setShowBadge(false) }
            mgr.createNotificationChannel(fgChannel)

            // High-importance channel for geofence alerts (pop-up + sound)
            val alertChannel = NotificationChannel(
                ALERT_CHANNEL_ID,
                "Geofence Alerts",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description     = "Alerts when child enters or leaves a safe zone"
                enableVibration(true)
                enableLights(true)
                lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
            }
            mgr.createNotificationChannel(alertChannel)
        }
    }

    /**
     * Silent and low priority so the permanent notification does not alert the user.
     */
    private fun buildForegroundNotification(): android.app.Notification {
        return NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle("Parento")
            .setContentText("Monitoring child location...")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSilent(true)
            .build()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // WebSocket
    // ─────────────────────────────────────────────────────────────────────────

    private fun connectAndSubscribe() {
        // A brand-new client on every call, so no old subscription carries over.
        stompClient = Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            RetrofitInstance.stompUrl
        )
        // Zero disables heartbeats both ways, so a dead link is noticed only through ERROR or
        // CLOSED events from the transport.
        stompClient.withClientHeartbeat(0).withServerHeartbeat(0)

        // Listen for connection state changes
        disposables.add(
            stompClient.lifecycle().subscribe { event -> handleLifecycleEvent(event) }
        )

        // Called after the lifecycle subscription is in place so the OPENED event is not missed.
        stompClient.connect()
    }

    /**
     * Runs on every OPENED, which re-subscribes on each new client after a reconnect.
     */
    private fun subscribeToParentGeofenceAlert() {
        val topic = "/topic/parent/$parentId/geofence"

        disposables.add(
            stompClient.topic(topic).subscribe(
                { message -> parseGeofenceMessage(message) },
                { err -> handleSubscribeError(err) }
            )
        )
    }

    // Connection state changes (also WebSocketCallbackFunction 1)
    fun handleLifecycleEvent(event: LifecycleEvent) {
        // Other event types are ignored.
        when (event.type) {
            LifecycleEvent.Type.OPENED -> {
                Log.d(TAG, "Service WebSocket connected")
                subscribeToParentGeofenceAlert()
            }
            LifecycleEvent.Type.ERROR  -> {
                Log.e(TAG, "WS Error: ${event.exception}")
                scheduleReconnect()
            }
            LifecycleEvent.Type.CLOSED -> {
                Log.d(TAG, "WS Closed")
                scheduleReconnect()
            }
            else -> {}
        }
    }

    /**
     * Removing first collapses bursts into one attempt: ERROR at t=0 s followed by CLOSED at t=0.1
     * s gives a single reconnect at t=5.1 s.
     */
    private fun scheduleReconnect() {
        reconnectHandler.removeCallbacks(reconnectRunnable)
        reconnectHandler.postDelayed(reconnectRunnable, RECONNECT_DELAY_MS)
    }

    // The geofence topic failed (also WebSocketCallbackFunction 0)
    fun handleSubscribeError(err: Throwable) {
        // Only logged; a topic error does not trigger a reconnect.
        Log.e(TAG, "Subscribe error: ${err.message}")
    }

    // A geofence alert (also WebSocketCallbackFunction 2)
    fun parseGeofenceMessage(message: StompMessage) {
        Log.i(TAG, "Geofence alert: ${message.payload}")
        try {
            // JSONObject throws on a malformed payload and the catch below logs it. A missing
            // "event" becomes "", matching neither branch, so nothing is shown. For example
            // {"event":"exited","childId":"7"} gives EXITED for child "7".
            val json    = JSONObject(message.payload)
            val event   = json.optString("event", "")
            val childId = json.optString("childId", "0")

            when {
                event.equals("ENTERED", ignoreCase = true) ->
                    showGeofenceAlertNotification("ENTERED", childId)
                event.equals("EXITED", ignoreCase = true) ->
                    showGeofenceAlertNotification("EXITED", childId)
            }

        } catch (e: Exception) {
            Log.e(TAG, "Parse error: ${e.message}")
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Push notification — high-importance
    // ─────────────────────────────────────────────────────────────────────────

    private fun showGeofenceAlertNotification(status: String, alertChildId: String) {
        // The else branch returns from the whole function, so an unknown status posts nothing.
        val (title, body) = when (status) {
            "ENTERED" -> "✅ Safe Zone Alert" to "Child has entered the safe zone."
            "EXITED"  -> "⚠️ Safety Alert"    to "Child has left the safe zone!"
            else      -> return
        }

        // Posting defers the notification to the main looper instead of building it on the calling
        // thread.
        Handler(Looper.getMainLooper()).post {
            postGeofenceNotification(title, body, alertChildId)
        }
    }

    private fun postGeofenceNotification(title: String, body: String, alertChildId: String) {
        val mgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // On Android 13+ notifications need this runtime permission, so the method returns early
        // when it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(TAG, "Notification permission not granted — skipping notification")
            return
        }

        val tapIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // If MainActivity is already on top, the existing instance gets the extras through
            // onNewIntent instead of a new instance being started.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("NAVIGATE_TO", "child_live_location")
            putExtra("CHILD_ID", alertChildId)
        }

        // Each alert's own id is also its PendingIntent's request code, so a later alert keeps its extras apart
        val notificationId = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE supplies the mutability flag that Android 12+ demands.
        // FLAG_UPDATE_CURRENT refreshes extras if a matching PendingIntent already exists.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, notificationId, tapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, ALERT_CHANNEL_ID)
            .setSmallIcon(R.drawable.child_care)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        mgr.notify(notificationId, notification)
        Log.i(TAG, "Notification posted: $title")
    }
}
