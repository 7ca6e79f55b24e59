/*
 * Shows the bank points nearest to the device. Once location permission is granted, it gets one
 * location fix, passes the coordinates to BankNearbyViewModel and fills a RecyclerView with the
 * list the model publishes. The path runs from permission to the view model's granted flag, then
 * to its observer, the location request, the network load and finally the data observer. Tapping a
 * list entry opens AtmAboutActivity with that entry as JSON.
 */
package bcc.sapphire.screens.introduction.info.bank

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.model.introduction.bank.NearDevice
import bcc.sapphire.screens.introduction.info.bank.atm.AtmActivity
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutActivity
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesActivity
import bcc.sapphire.utils.Geolocation
import bcc.sapphire.utils.showMessage
import com.google.gson.Gson
import com.yandex.mapkit.MapKitFactory

class BankNearbyActivity : AppCompatActivity(),
    Geolocation.OnLocationChangeListener,
    NearDeviceClick {

    private lateinit var geolocation: Geolocation
    private lateinit var nearestAdapter: NearestAdapter
    var viewModel: BankNearbyViewModel? = null

    /**
     * MapKit is initialized before super.onCreate. Observers are attached before the granted flag
     * is reset to false and permission is checked, so a grant from the callback reaches the
     * observer that starts the location request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(BankNearbyViewModel::class.java)
        geolocation = Geolocation(this)
        setContentView(R.layout.activity_info_bank_nearby)
        initNearDevicesList()
        initItemsClick()
        setupObservers()

        viewModel?.onGeolocationPermissionFlush()
        Geolocation.checkPermissions(this) { geolocationAccessGranted() }
    }

    /**
     * MapKit is started and stopped in step with the activity's own onStart and onStop.
     */
    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    /**
     * Cancels a location request that is still running when the screen closes.
     */
    override fun onDestroy() {
        geolocation.stopRequest()
        super.onDestroy()
    }

    /**
     * Only one fix is wanted, so the request is stopped on the first callback whatever its status.
     * Only a Success with a non-null location starts the nearby load; other outcomes are ignored.
     */
    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        geolocation.stopRequest()
        when (status) {
            Geolocation.Status.Success -> {
                location?.let {
                    getLocationOfNearby(it.latitude, it.longitude)
                }
            }
            else -> {}
        }
    }

    override fun onNearDeviceClick(nearDevice: NearDevice) = goToAboutActivity(nearDevice)


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is handled, and only the first grant result is checked. A denial
        // does nothing here, but tapping noGeoPermission runs the check again.
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    geolocationAccessGranted()
                }
            }
        }

    }

    /**
     * Results arrive in onLocationChanged, because this activity is the listener.
     */
    private fun getCurrentLocationOfDevice() {
        geolocation.startRequest(this)
    }
    private fun initNearDevicesList() {
        findViewById<RecyclerView>(R.id.near_devices_list).apply {
            layoutManager = LinearLayoutManager(this@BankNearbyActivity, LinearLayoutManager.VERTICAL, false)
            // The activity is passed as the NearDeviceClick handler, so row selections come back
            // to onNearDeviceClick.
            nearestAdapter = NearestAdapter(LayoutInflater.from(this@BankNearbyActivity), this@BankNearbyActivity)
            adapter = nearestAdapter
        }
    }

    private fun initItemsClick() {
        findViewById<RelativeLayout>(R.id.atm).setOnClickListener {
            intent = Intent(this,AtmActivity::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.departments).setOnClickListener {
            intent = Intent(this, BranchesActivity::class.java)
            startActivity(intent)
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.noGeoPermission).setOnClickListener {
            Geolocation.checkPermissions(this) { geolocationAccessGranted() }
        }
    }

    /**
     * Reached from both permission paths. It sets the view model's flag, whose observer starts the
     * location request, and switches the screen to its loading state.
     */
    internal fun geolocationAccessGranted() {
        viewModel?.onGeolocationPermissionGranted()
        findViewById<TextView>(R.id.noGeoPermission).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }

    private fun getLocationOfNearby(lat: Double, lng: Double) {
        findViewById<TextView>(R.id.noGeoPermission).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        viewModel?.loadNearbyFilials(lat, lng)
    }

    /**
     * Null lists are skipped, but an empty list still hides the progress bar. An error hides the
     * progress bar and shows the throwable's message, or an empty string if it has none. The
     * granted observer acts only on true, so the false posted in onCreate starts nothing.
     */
    private fun setupObservers() {
        viewModel?.data?.observe(this@BankNearbyActivity, Observer {
            it?.let{
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                setupItems(it)
            }
        })
        viewModel?.error?.observe(this@BankNearbyActivity, Observer {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            showMessage(this@BankNearbyActivity, getString(R.string.starbusiness_error), it?.message.orEmpty())
        })
        viewModel?.isGeolocationGranted()?.observe(this@BankNearbyActivity, Observer {
            if (it)
                getCurrentLocationOfDevice()
        })
    }

    private fun setupItems(devices: List<NearDevice>) {
        nearestAdapter.addAll(devices)
        findViewById<RecyclerView>(R.id.near_devices_list).visibility = View.VISIBLE
    }

    /**
     * Wraps the entry in an ATM and passes it to AtmAboutActivity as a Gson JSON string under the
     * "object" extra. A null entry opens nothing.
     */
    private fun goToAboutActivity(atmObj: NearDevice?) {
        atmObj?.let {
            val m = ATM(it)
            intent = Intent(this,
                AtmAboutActivity::class.java)
            intent?.putExtra("object", Gson().toJson(m))
            startActivity(intent)
        }
    }
}
