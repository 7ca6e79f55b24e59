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
 * The device's position for the map screens, from the system LocationManager (GPS, else network).
 * startRequest answers the listener with the last known fix at once, else with the next update;
 * the listener calls stopRequest when it has what it needs.
 */
class Geolocation(private val activity: Activity) : LocationListener {

    enum class Status { Success, PermissionDenied, ProviderDisabled }

    interface OnLocationChangeListener {
        fun onLocationChanged(status: Status, location: Location?)
    }

    private val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: OnLocationChangeListener? = null

    private fun enabledProvider() =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstOrNull {
            manager.isProviderEnabled(it) && (it != LocationManager.GPS_PROVIDER ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        }

    fun isProviderEnabled() = enabledProvider() != null

    @SuppressLint("MissingPermission")
    fun startRequest(listener: OnLocationChangeListener) {
        if (!isGranted(activity)) return listener.onLocationChanged(Status.PermissionDenied, null)
        val provider = enabledProvider() ?: return listener.onLocationChanged(Status.ProviderDisabled, null)
        this.listener = listener
        manager.getLastKnownLocation(provider)?.let { return listener.onLocationChanged(Status.Success, it) }
        manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper())
    }

    fun stopRequest() {
        listener = null
        manager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        listener?.onLocationChanged(Status.Success, location)
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        private fun isGranted(context: Context) = PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Runs onGranted when the permission is held; else asks for it with request code 101. */
        fun checkPermissions(activity: Activity, onGranted: () -> Unit) {
            if (isGranted(activity)) onGranted()
            else ActivityCompat.requestPermissions(activity, PERMISSIONS, 101)
        }
    }
}
