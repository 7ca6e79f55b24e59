/*
 * Shows one ATM that arrives as JSON in the launching intent. It fills text fields from it, pins
 * it on a Yandex map and centres the camera on that pin. Once location permission is granted, the
 * call goes through the presenter and back to this view, which starts a geolocation request. A
 * successful fix adds a user pin, which the floating button can then centre on. The bottom sheet's
 * slide offset shrinks that button and fades in the toolbar background.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.about

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.utils.Geolocation
import bcc.sapphire.utils.showMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.hannesdorfmann.mosby.mvp.MvpActivity
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.android.synthetic.main.activity_info_bank_about.*
import timber.log.Timber

class AtmAboutActivity : MvpActivity<AtmAboutView, AtmAboutPresenter>(), Geolocation.OnLocationChangeListener, AtmAboutView {

    companion object {

        /**
         * Intent extra key; its value must be an ATM serialized by Gson.
         */
        const val KEY_ATM_JSON = "object"

        /**
         * Raw pixels, not dp, because it is assigned straight to peekHeight.
         */
        private const val BOTTOM_SHEET_DEFAULT_HEIGHT = 360
    }

    /**
     * Null when the extra is missing, so every reader uses safe calls.
     */
    private var atm: bcc.sapphire.model.introduction.bank.ATM? = null

    private lateinit var geolocation: Geolocation
    override lateinit var progressView: View

    /**
     * Set only by a successful fix; until then the floating button's click does nothing.
     */
    private var userLocation: Point? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit is initialized before setContentView inflates the layout holding the MapView.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_about)
        atm = Gson().fromJson(intent.getStringExtra(KEY_ATM_JSON), bcc.sapphire.model.introduction.bank.ATM::class.java)
        progressView = progress_bar
        geolocation = Geolocation(this)
        displayATM()
        displayATMAbout()
        initButtons()
        initBottomSheet()
        // If permission is already held, the lambda runs at once; otherwise the handler for
        // request code 101 below reaches the same path.
        Geolocation.checkPermissions(this) { geolocationAccessGranted() }

        // Runs after setContentView because it looks up the MapView.
        atm?.let { addAtmMarkerOnMap(it) }
    }

    /**
     * Both grant paths end here, so the presenter decides whether the view starts location
     * updates.
     */
    private fun geolocationAccessGranted() {
        presenter.onGeolocationPermissionGranted()
    }

    override fun onGeolocationPermissionGranted() {
        geolocation.startRequest(this)
    }

    private fun initBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(bottom_sheet)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reapplied on every state change rather than once at setup.
                bottomSheetBehavior.peekHeight = BOTTOM_SHEET_DEFAULT_HEIGHT
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offset 0 (collapsed) keeps scale 1 and alpha 0; offset 0.4 gives scale 0.6 and
                // alpha 0.4; fully expanded hides the button.
                fab.animate().scaleX(1 - slideOffset).scaleY(1 - slideOffset).setDuration(0).start()
                toolbar_background.alpha = slideOffset
            }
        })
    }

    private fun displayATM() {
        name.text = atm?.name
        distance.text = atm?.distance
        working_time.text = atm?.workingTime
    }

    private fun initButtons() {
        initBack()
        initCall()
        initFab()
    }

    private fun initCall() {
        atm?.let {
            val atmPhone = it.phone

            // A missing or blank phone leaves the call button without a listener.
            if (atmPhone == null || atmPhone.isBlank()) return

            call.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                intent.data = Uri.parse("tel:$atmPhone")
                startActivity(intent)
            }
        }
    }

    private fun initBack() {
        button_back.setOnClickListener { finish() }
    }

    private fun initFab() {
        fab.setOnClickListener {
            userLocation?.let {
                moveCameraTo(it.latitude, it.longitude)
            }
        }
    }

    override fun createPresenter(): AtmAboutPresenter =
            App.networkComponent.atmAboutPresenter()

    private fun addAtmMarkerOnMap(
            atm: bcc.sapphire.model.introduction.bank.ATM
    ) {
        // Both coordinates are required; otherwise no pin is added and the camera is not moved.
        if (atm.lat == null || atm.lng == null) return

        val targetLocation = Point(atm.lat!!, atm.lng!!)
        val mapView = findViewById<MapView>(R.id.atmAboutYandexMapView)

        mapView.map.mapObjects
                .addPlacemark(targetLocation, ImageProvider.fromResource(this, R.drawable.pin_bank))

        moveCameraTo(targetLocation.latitude, targetLocation.longitude)
    }

    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // Updates stop after the first callback, whatever its status.
        geolocation.stopRequest()

        // A failed status or null location leaves any earlier userLocation in place.
        if (status == Geolocation.Status.Success && location != null) {
            userLocation = Point(location.latitude, location.longitude)
            Timber.d("${userLocation?.latitude} ${userLocation?.longitude}")
            userLocation?.let {
                val mapView = findViewById<MapView>(R.id.atmAboutYandexMapView)
                mapView.map.mapObjects.addPlacemark(it, ImageProvider.fromResource(this, R.drawable.pin_user))
            }
        }
    }

    /**
     * Zoom 15, azimuth 0 and tilt 0, with a 1.5-second smooth animation.
     */
    private fun moveCameraTo(latitude: Double, longitude: Double, cameraCallback: com.yandex.mapkit.map.Map.CameraCallback? = null) {
        atmAboutYandexMapView.map.move(
                CameraPosition(
                        Point(latitude, longitude),
                        15.0f,
                        0.0f,
                        0.0f
                ),
                Animation(Animation.Type.SMOOTH, 1.5f),
                cameraCallback
        )
    }

    /**
     * Delegates to the presenter's loadATMAbout, whose body is empty.
     */
    override fun <T> loadData(data: T?, pullToRefresh: Boolean) {
        presenter.loadATMAbout()
    }

    override fun <T : Any?> showData(data: T) {
        super.showData(data)
        displayATMAbout()
    }

    private fun displayATMAbout() {
        address.text = atm?.address
        about.text = atm?.information
        // The phone field is set only when the number is non-blank; otherwise it keeps its layout
        // text.
        atm?.phone?.let {
            if (it.isNotBlank()) {
                phone.text = atm?.phone
            }
        }
    }

    override fun showError(message: String) {
        super.showError(message)
        showMessage(this, getString(R.string.starbusiness_error), message)
    }

    /**
     * The explicit super qualifier selects the implementation inherited through AtmAboutView.
     */
    override fun showLoading() = super<AtmAboutView>.showLoading()

    override fun showContent() = super<AtmAboutView>.showContent()

    /**
     * The map view is stopped before MapKit, and both before super; onStart follows the opposite
     * order.
     */
    override fun onStop() {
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
        // Stops updates if the screen closes before any fix arrives.
        geolocation.stopRequest()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                geolocationAccessGranted()
            }
        }
    }
}
