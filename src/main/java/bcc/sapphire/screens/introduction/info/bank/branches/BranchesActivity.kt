/*
 * Shows bank branches in three tabs (near, map and by city) and feeds the shared BranchesViewModel
 * with the device location. onCreate flushes the permission state in the view model, then checks
 * location permission. A grant, whether reported at once or through onRequestPermissionsResult,
 * goes to the view model, and the isGeolocationGranted observer then starts a location request.
 * The first successful fix stops the request and triggers both department loads and the user
 * marker. A one-option filter dialog keeps its checkbox state in map and passes an open-now
 * predicate to the view model, while MapKit is started and stopped from onStart and onStop.
 */
package bcc.sapphire.screens.introduction.info.bank.branches

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.base.TabsPagerAdapter
import bcc.sapphire.screens.introduction.info.bank.atm.LocationOnMap
import bcc.sapphire.screens.introduction.info.bank.branches.city.CityBranchFragment
import bcc.sapphire.screens.introduction.info.bank.branches.map.MapBranchFragment
import bcc.sapphire.screens.introduction.info.bank.branches.near.NearBranchFragment
import bcc.sapphire.utils.Geolocation
import com.yandex.mapkit.MapKitFactory
import kotlinx.android.synthetic.main.activity_info_bank_departments.*
import timber.log.Timber

class BranchesActivity : AppCompatActivity(), Geolocation.OnLocationChangeListener {

    private var dialog: AlertDialog? = null
    private lateinit var geolocation: Geolocation
    /**
     * Filter checkbox state keyed by dialog item index, where index 0 is the open-now option; it
     * starts unchecked and persists between dialog openings, so reopening shows the last choice.
     */
    var map = mutableMapOf(0 to false)
    private lateinit var viewModel: BranchesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit is initialized before super.onCreate so it is ready before any fragment,
        // including the map tab, is created or restored.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_departments)
        viewModel = ViewModelProviders.of(this)[BranchesViewModel::class.java]
        geolocation = Geolocation(this)
        initPager(initAdapter())
        initBackButton()
        initFilterButton()
        initObservers()
        // Flushed before checkPermissions, so a grant reported by that callback arrives after the
        // reset.
        viewModel.onGeolocationPermissionFlush()
        Geolocation.checkPermissions(this, ::geolocationAccessGranted)
    }


    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // The request is stopped on every callback, failures included, so each startRequest yields
        // at most one handled location.
        geolocation.stopRequest()
        // A failed status or a null location leaves both lists unloaded, because the loads below
        // run only after a fix.
        if (status != Geolocation.Status.Success) return
        if (location != null) {
            Timber.d("userLocation ${location.latitude}, ${location.longitude}")
            viewModel.apply {
                loadDepartments()
                loadNearDepartments(location.latitude, location.longitude)
                setUserLocationLiveData(LocationOnMap(location.latitude, location.longitude))
            }
        }
    }

    private fun geolocationAccessGranted() {
        viewModel.onGeolocationPermissionGranted()
    }

    private fun getCurrentLocationOfDevice() {
        geolocation.startRequest(this)
    }

    private fun initObservers() {
        // LiveData replays its latest value to a new observer, so a grant recorded before this
        // line still starts the request; a false value does nothing.
        viewModel.isGeolocationGranted.observe(this, Observer {
            if (it)
                getCurrentLocationOfDevice()
        })
    }

    private fun initAdapter(): TabsPagerAdapter {
        // Fragment order must match the addTitle order and the page index tested in
        // onPageSelected: 0 is near, 1 is map, 2 is city.
        val adapter = TabsPagerAdapter(supportFragmentManager,
                mutableListOf<Fragment>(NearBranchFragment(), MapBranchFragment(), CityBranchFragment()))
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_near))
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_map))
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_city))
        return adapter
    }

    private fun initPager(adapterPager: TabsPagerAdapter) {
        departmentsPager.adapter = adapterPager
        tabs.setupWithViewPager(departmentsPager)
        departmentsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The filter does not apply to the city tab
                when (position) {
                    2 -> button_filter.visibility = View.GONE
                    else -> button_filter.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initBackButton() {
        button_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    private fun initFilterButton() {
        button_filter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                createFilterDialog()
            }

        })
    }

    private fun createFilterDialog() {
        val filterChoice = arrayOf(
                getString(R.string.starbusiness_only_work)
        )
        // Map values are copied in insertion order into the checked array; with the initial entry
        // {0=false}, only checkedItems[0] is read by the single-item dialog.
        val checkedItems = BooleanArray(3)
        for (position in map.values.withIndex())
            checkedItems[position.index] = position.value
        // Ticking the box only updates map, and the list is refiltered only when Apply is pressed.
        dialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.starbusiness_filter))
                .setMultiChoiceItems(filterChoice, checkedItems) { dialog, which, isChecked ->
                    map.put(which, isChecked)
                }
                .setPositiveButton(getString(R.string.starbusiness_apply)) { dialog, id ->
                    createFilter(map)
                }
                .setNegativeButton(getString(R.string.starbusiness_cansel)) { dialog, id ->
                    map[0] = false
                    // Cancel resets the option to unchecked and reapplies, so an already active
                    // open-now filter is removed too, not just the pending tick.
                    createFilter(map)
                    dialog.dismiss()
                }
                .create()
        dialog?.show()
    }

    private fun createFilter(map: Map<Int, Boolean>) {
        // The default predicate keeps every branch and is swapped for isOpen only when map[0] is
        // true; a missing key yields null, which also counts as unchecked.
        var workFilter : (Branch) -> Boolean= {true}
        if (map[0] == true) workFilter = { dep ->
            dep.isOpen()
        }
        viewModel.filterList(workFilter)
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        // MapKit is stopped before super.onStop, the mirror of onStart, where it starts after
        // super.
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Ends any request still running, for example when the screen closes before a fix arrives.
        geolocation.stopRequest()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // Only request code 101 with the first permission granted counts; a dismissed
                // permission prompt yields an empty grantResults and is ignored.
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    geolocationAccessGranted()
                }
            }
        }
    }
}
