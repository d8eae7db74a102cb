/*
 * JvmName fixes the Java class name; toLatLng drops the timestamp and keeps only coordinates.
 */
@file:JvmName("LocationPointKt")

package com.example.parentcontrolwellbeing.data.model

import com.google.android.gms.maps.model.LatLng

fun LocationPoint.toLatLng(): LatLng = LatLng(latitude, longitude)
