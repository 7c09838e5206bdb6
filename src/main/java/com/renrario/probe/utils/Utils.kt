package com.renrario.probe.utils

import android.content.Context
import android.location.LocationManager

object Utils {
    /**
     * Location services count as on when either the GPS or the network provider is enabled.
     */
    fun isGpsOpen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
