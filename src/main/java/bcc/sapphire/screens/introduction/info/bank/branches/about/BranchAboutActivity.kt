/*
 * Shows one bank branch, passed in the launching intent as JSON, with its details in a bottom
 * sheet and its position on a Yandex map. onCreate decodes the branch, fills the text views, wires
 * the back, call and locate buttons and the sheet animation, then checks location permission and
 * drops a branch pin. A granted permission goes through the presenter and back to
 * onGeolocationPermissionGranted, which starts a location request. The first callback stops that
 * request and, on success, stores the user's point and adds a second pin. The locate button
 * recentres on that stored point. The map view and MapKit are started and stopped along with the
 * activity.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.about

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.utils.Geolocation
import bcc.sapphire.utils.showMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.hannesdorfmann.mosby.mvp.MvpActivity
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.android.synthetic.main.activity_info_bank_about.*
import timber.log.Timber

class BranchAboutActivity : MvpActivity<BranchAboutView, BranchAboutPresenter>(), BranchAboutView, Geolocation.OnLocationChangeListener {

    /**
     * Decoded once in onCreate; if the extra is missing it stays null and the display methods
     * leave their fields empty.
     */
    private var branch: Branch? = null
    private lateinit var geolocation: Geolocation
    /**
     * Must be assigned in onCreate before any loading or content state is shown, because reading
     * this lateinit property earlier throws.
     */
    override lateinit var progressView: View
    /**
     * Stays null until the first successful location fix.
     */
    private var userLocation: Point? = null

    override fun showContent() {
        super<BranchAboutView>.showContent()
    }

    override fun showLoading() {
        super<BranchAboutView>.showLoading()
    }

    companion object {
        /**
         * Intent extra that holds the branch as a JSON string, decoded with Gson.
         */
        const val KEY_BRANCH_JSON = "object"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit is initialised before setContentView inflates the MapView.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_about)
        branch = Gson().fromJson(intent.getStringExtra(KEY_BRANCH_JSON), Branch::class.java)
        progressView = progress_bar
        geolocation = Geolocation(this)
        displayATM()
        displayATMAbout()
        initButtons()
        initBottomSheet()
        Geolocation.checkPermissions(this) {
            geolocationAccessGranted()
        }
        branch?.let { addBranchMarkerOnMap(it) }
    }

    private fun initBottomSheet() {
        val mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // At offset 0 (collapsed) the button is full size and the toolbar background is
                // transparent. At 0.25 the button scales to 0.75 and the background is 25% opaque.
                // Fully expanded, the button shrinks to nothing.
                fab.animate().scaleX(1 - slideOffset).scaleY(1 - slideOffset).setDuration(0).start()
                toolbar_background.alpha = slideOffset
            }
        })
    }

    /**
     * Goes through the presenter, so the request starts only while a view is attached. Both the
     * permission check in onCreate and onRequestPermissionsResult use this path.
     */
    private fun geolocationAccessGranted() {
        presenter.onGeolocationPermissionGranted()
    }

    override fun onGeolocationPermissionGranted() {
        geolocation.startRequest(this)
    }

    private fun displayATM() {
        name.text = branch?.name
        distance.text = branch?.distance
        working_time.text = branch?.workingTime
    }

    private fun initButtons() {
        initBack()
        initCall()
        initFab()
    }

    private fun initFab() {
        fab.setOnClickListener {
            // Does nothing until onLocationChanged has stored a successful fix.
            userLocation?.let {
                moveCameraTo(it.latitude, it.longitude)
            }
        }
    }

    private fun initCall() {
        // With no phone or a blank one, the button gets no listener, so taps do nothing.
        branch?.phone?.takeIf { it.isNotBlank() }?.let { phone ->
            call.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }
    }

    private fun initBack() {
        button_back.setOnClickListener { finish() }
    }

    override fun createPresenter() = App.networkComponent.departmentAboutPresenter()

    private fun addBranchMarkerOnMap(department: Branch) {
        // If either coordinate is missing, no pin is added and the camera does not move.
        val lat = department.lat ?: return
        val lng = department.lng ?: return

        val point = Point(lat, lng)
        with(atmAboutYandexMapView.map) {
            mapObjects.addPlacemark(point, ImageProvider.fromResource(this@BranchAboutActivity, R.drawable.pin_bank))
        }
        moveCameraTo(point.latitude, point.longitude)
    }

    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // The request is stopped on the first callback whatever its status, so each request yields
        // at most one fix. A failed status leaves userLocation unchanged.
        geolocation.stopRequest()
        if (status != Geolocation.Status.Success) return

        location?.let {
            userLocation = Point(it.latitude, it.longitude)
            Timber.d("${userLocation?.latitude} ${userLocation?.longitude}")
            userLocation?.let {
                with(atmAboutYandexMapView.map) {
                    mapObjects.addPlacemark(it, ImageProvider.fromResource(this@BranchAboutActivity, R.drawable.pin_user))
                }
            }
        }
    }

    /**
     * Centres the map at zoom 15 with no azimuth or tilt, using a smooth 1.5 second animation. The
     * optional callback is passed to the map unchanged.
     */
    private fun moveCameraTo(latitude: Double, longitude: Double, cameraCallback: Map.CameraCallback? = null) {
        atmAboutYandexMapView.map.move(
                CameraPosition(Point(latitude, longitude), 15f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 1.5f),
                cameraCallback)
    }

    /**
     * Ignores the data and redraws from the branch taken from the intent, as showData does.
     */
    override fun <T> loadData(data: T?, pullToRefresh: Boolean) = displayATMAbout()

    override fun <T> showData(data: T) {
        super<BranchAboutView>.showData(data)
        displayATMAbout()
    }

    private fun displayATMAbout() {
        address.text = branch?.address
        about.text = branch?.information
        // Runs only when a branch exists; a blank phone is still shown even though the call button
        // has no listener.
        branch?.let { phone.text = it.phone }
    }

    override fun showError(message: String) {
        super<BranchAboutView>.showError(message)
        showMessage(this, getString(R.string.starbusiness_error), message)
    }

    override fun onStop() {
        // The map and MapKit are stopped before the activity is and started after it is.
        atmAboutYandexMapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        atmAboutYandexMapView.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onDestroy() {
        // Stops a request that is still running if no callback arrived before the screen closed.
        geolocation.stopRequest()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 101 is handled, and location updates start only when the first
            // listed permission is granted.
            101 -> if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) geolocationAccessGranted()
        }
    }
}
