/*
 * Shows the details of one ATM that arrives as JSON in the launching intent. It fills the text
 * views, puts a bank pin on the map and centres the camera there, and wires up the back, call and
 * locate buttons. Location goes through the view model: a permission grant calls
 * onGeolocationPermissionGranted. The isGeolocationGranted observer then starts a Geolocation
 * request, and the result adds a user pin that the floating button can centre on. The map view and
 * MapKit are started and stopped along with the activity.
 */
package bcc.sapphire.screens.introduction.info.bank

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.utils.Geolocation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import timber.log.Timber

class BankNearbyAboutActivity : AppCompatActivity(),
    Geolocation.OnLocationChangeListener {

    private var atm: ATM? = null
    private lateinit var viewModel: BankNearbyViewModel

    private var userLocation: Point? = null
    private lateinit var geolocation: Geolocation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContentView so that MapKit is initialised before the layout's MapView is
        // inflated.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_about)
        // Gson returns null for a null string, so a missing extra leaves atm null; every display
        // step reads it through safe calls and then shows empty text.
        atm = Gson().fromJson(intent.getStringExtra(KEY_ATM_JSON), ATM::class.java)
        viewModel = ViewModelProviders.of(this).get(BankNearbyViewModel::class.java)
        geolocation = Geolocation(this)
        displayATM()
        displayATMAbout()
        initButtons()
        initBottomSheet()
        // This callback sends a grant into the view model; a grant from the system dialog arrives
        // later through onRequestPermissionsResult instead.
        Geolocation.checkPermissions(this) { geolocationAccessGranted() }
        viewModel.onGeolocationPermissionFlush()
        setupObservers()
        atm?.let { addAtmMarkerOnMap(it) }
    }

    private fun initBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The button shrinks as the sheet opens: offset 0 gives scale 1, 0.5 gives 0.5,
                // and 1 gives 0. A zero duration applies the scale at once on every slide event.
                findViewById<FloatingActionButton>(R.id.fab)
                    .animate()
                    .scaleX(if (slideOffset == 1F) 0F else 1F - slideOffset)
                    .scaleY(if (slideOffset == 1F) 0F else 1F - slideOffset)
                    .setDuration(0)
                    .start()
                findViewById<FrameLayout>(R.id.toolbar_background)
                    .apply {
                        // The toolbar background fades in with the sheet and is fully opaque when
                        // the sheet is expanded.
                        alpha = slideOffset
                    }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
    }

    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // Each callback ends the request, even a failed one, so one request yields at most one
        // fix. A failure adds no pin and leaves userLocation unchanged.
        geolocation.stopRequest()
        if (status != Geolocation.Status.Success)
            return

        location?.let {
            userLocation = Point(it.latitude, it.longitude)
            Timber.d("${userLocation?.latitude} ${userLocation?.longitude}")
            userLocation?.let {
                findViewById<MapView>(R.id.atmAboutYandexMapView).map
                    .mapObjects
                    .addPlacemark(it, ImageProvider.fromResource(this, R.drawable.pin_user))
            }
        }
    }

    private fun getCurrentLocationOfDevice() {
        geolocation.startRequest(this)
    }

    //region Observers

    private fun setupObservers() {
        viewModel.isGeolocationGranted().observe(this, object : Observer<Boolean> {
            // Starts a location request for any emitted value, not only true.
            override fun onChanged(t: Boolean?) {
                getCurrentLocationOfDevice()
            }
        })
    }

    //endregion
    //region Observers Handler

    private fun geolocationAccessGranted() {
        viewModel.onGeolocationPermissionGranted()
    }

    //endregion
    //region Views


    private fun displayATM() {
        findViewById<TextView>(R.id.name).text = atm?.name
        findViewById<TextView>(R.id.distance).text = atm?.distance
        findViewById<TextView>(R.id.working_time).text = atm?.workingTime
    }

    private fun initButtons() {
        initBack()
        initCall()
        initFab()
    }

    private fun initCall() {
        // With a null or blank phone number, the call row gets no click listener and does nothing.
        atm?.phone?.let { phoneNumber ->
            if (phoneNumber.isBlank())
                return
            findViewById<LinearLayout>(R.id.call).setOnClickListener {
                val intentPhone = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL with a tel URI opens the dialer with the number filled in but
                    // does not place the call.
                    data = Uri.parse("tel:$phoneNumber")
                }
                startActivity(intentPhone)
            }
        }
    }

    private fun initBack() {
        findViewById<ImageView>(R.id.button_back).setOnClickListener {
            finish()
        }
    }

    private fun initFab() {
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            // Does nothing until onLocationChanged has stored a successful fix.
            userLocation?.let { latlng ->
                moveCameraTo(latlng.latitude, latlng.longitude)
            }
        }
    }

    private fun addAtmMarkerOnMap(
        atm: ATM
    ) {
        // If either coordinate is missing, no marker is added and the camera stays where it is.
        val latitude = atm.lat ?: return
        val longitude = atm.lng ?: return
        val atmPosition = Point(latitude, longitude)
        findViewById<MapView>(R.id.atmAboutYandexMapView).map
            .mapObjects
            .addPlacemark(atmPosition, ImageProvider.fromResource(
                this,
                R.drawable.pin_bank)
            )
        moveCameraTo(latitude, longitude)
    }

    private fun moveCameraTo(
        latitude: Double,
        longitude: Double,
        cameraCallback: Map.CameraCallback? = null
    ) {
        // Targets zoom 15 with azimuth and tilt at 0, moving there with a smooth 1.5-second
        // animation; the callback, null by default, is told when the move ends.
        findViewById<MapView>(R.id.atmAboutYandexMapView).map
            .move(
                CameraPosition(
                    Point(latitude, longitude),
                    15F,
                    0F,
                    0F
                ),
                Animation(Animation.Type.SMOOTH, 1.5F),
                cameraCallback
            )
    }

    private fun displayATMAbout() {
        findViewById<TextView>(R.id.address).text = atm?.address
        findViewById<TextView>(R.id.about).text = atm?.information
        findViewById<TextView>(R.id.phone).text = atm?.phone
    }

    //endregion

    override fun onStop() {
        // The map view and MapKit are stopped before super.onStop, which is the reverse of the
        // order in onStart.
        findViewById<MapView>(R.id.atmAboutYandexMapView).onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.atmAboutYandexMapView).onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onDestroy() {
        // Ends any pending request so no location callbacks arrive after the activity is gone.
        geolocation.stopRequest()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 is the location permission request code
        when (requestCode) {
            // Only the first result is checked, and an empty result array from a cancelled request
            // is ignored.
            101 ->
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                    geolocationAccessGranted()
        }
    }

    companion object {
        /**
         * The intent extra key under which callers pass the ATM as JSON; onCreate reads it back.
         */
        const val KEY_ATM_JSON = "object"
    }
}
