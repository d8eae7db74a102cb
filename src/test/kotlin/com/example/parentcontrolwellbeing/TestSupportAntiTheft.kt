package com.example.parentcontrolwellbeing

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy

/** Map screens under Robolectric: no Play services, so camera updates get a factory that builds empty ones. */
object TestMaps {
    fun init() {
        val delegate = Proxy.newProxyInstance(
            ICameraUpdateFactoryDelegate::class.java.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)
        ) { _, _, _ -> ObjectWrapper.wrap(Any()) } as ICameraUpdateFactoryDelegate
        CameraUpdateFactory.zza(delegate)
    }
}
