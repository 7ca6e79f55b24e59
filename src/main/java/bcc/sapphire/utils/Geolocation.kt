package bcc.sapphire.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The device's location for the branch and ATM screens, from the platform's LocationManager: each
 * fix, or the reason there is none, goes to the listener given to startRequest.
 */
class Geolocation(context: Context) {

    enum class Status { Success, ProviderDisabled, PermissionDenied }

    interface OnLocationChangeListener {
        fun onLocationChanged(status: Status, location: Location?)
    }

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var updates: LocationListener? = null

    fun isProviderEnabled() = provider() != null

    private fun provider() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .firstOrNull { manager.isProviderEnabled(it) }

    @SuppressLint("MissingPermission")
    fun startRequest(listener: OnLocationChangeListener) {
        val provider = provider() ?: return listener.onLocationChanged(Status.ProviderDisabled, null)
        val updates = LocationListener { listener.onLocationChanged(Status.Success, it) }
        try {
            manager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper())
            this.updates = updates
        } catch (e: SecurityException) {
            listener.onLocationChanged(Status.PermissionDenied, null)
        }
    }

    fun stopRequest() {
        updates?.let { manager.removeUpdates(it) }
        updates = null
    }

    companion object {
        /**
         * Runs onGranted at once when fine location is granted; otherwise asks for it with request
         * code 101, whose result the screens' onRequestPermissionsResult handles.
         */
        fun checkPermissions(activity: Activity, onGranted: () -> Unit) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                onGranted()
            else
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
        }
    }
}
