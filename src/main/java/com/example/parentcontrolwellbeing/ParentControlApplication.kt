/*
 * Initializes RetrofitInstance with the application context when the process starts, before any
 * activity is created.
 */
package com.example.parentcontrolwellbeing

import android.app.Application

import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

/**
 * Application class for Parent Control App
 */
class ParentControlApplication : Application() {
    
    override fun onCreate() {
        super.onCreate()
        RetrofitInstance.initialize(this)
    }
}
