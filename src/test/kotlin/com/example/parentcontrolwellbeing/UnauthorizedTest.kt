package com.example.parentcontrolwellbeing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.data.repository.ValidateMpinRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnauthorizedTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
        RetrofitInstance.initialize(context)
    }

    @Test
    fun unknownTokenIsAnsweredWith401AndBroadcastsUnauthorized() {
        SharedPreferencesHelper.saveJwtToken(context, "token-the-server-never-issued")
        var received = false
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) { received = true }
        }, IntentFilter("com.example.parentcontrolwellbeing.UNAUTHORIZED"))

        val response = runBlocking { ValidateMpinRepository().validateMpin(7, "1234") }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(401, response.code())
        assertTrue(received)
    }
}
