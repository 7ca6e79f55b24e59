/*
 * Shows ATMs in three tabs (nearby list, map, city) that share one AtmViewModel, and feeds them
 * the device's position. On init it attaches an observer to the view model's permission flag,
 * resets that flag, then checks geolocation permission; a grant from either the check callback or
 * onRequestPermissionsResult sets the flag. When the flag emits true, a location request starts,
 * and the first callback stops it and loads ATMs near the reported coordinates. The filter dialog
 * stores checkbox states in the view model's map, and apply or cancel turns those states into two
 * predicates passed to filterList.
 */
package bcc.sapphire.screens.introduction.info.bank.atm

import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.base.TabsPagerAdapter
import bcc.sapphire.screens.introduction.info.bank.atm.city.CityAtmFragment
import bcc.sapphire.screens.introduction.info.bank.atm.list.AtmListFragment
import bcc.sapphire.screens.introduction.info.bank.atm.map.AtmOnMapFragment
import bcc.sapphire.utils.Geolocation
import com.yandex.mapkit.MapKitFactory
import kotlinx.android.synthetic.main.activity_info_bank_atm.*

class AtmActivity: BaseActivity(), Geolocation.OnLocationChangeListener {

    lateinit var viewModel: AtmViewModel

    private var dialog: AlertDialog? = null

    private lateinit var geolocation: Geolocation

    override fun getLayoutId(): Int = R.layout.activity_info_bank_atm

    override fun onBaseInit() {
        // Runs before the pager is built, so the map tab's fragment is created after MapKit has
        // been initialized.
        MapKitFactory.initialize(this)

        viewModel = ViewModelProviders.of(this).get(AtmViewModel::class.java)

        geolocation = Geolocation(this)

        initPager(initAdapter())
        initBackButton()
        initFilterButton()
        initObservers()

        // The observer is already attached here, so any value the flag takes from this point on
        // reaches initObservers.
        viewModel.onGeolocationPermissionFlush()

        // The function reference is called when permission is already held and routes into the
        // same view-model path as the system permission result.
        Geolocation.checkPermissions(this, ::geolocationAccessGranted)
    }

    private fun getCurrentLocationOfDevice() {
        geolocation.startRequest(this)
    }

    override fun onDestroy() {
        // Stops updates before the activity is torn down so no further location callbacks arrive.
        geolocation.stopRequest()
        super.onDestroy()
    }

    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // Stopping on the first callback makes each request one-shot; a non-Success status or a
        // null location leaves the ATM list unloaded.
        geolocation.stopRequest()

        when (status) {
            Geolocation.Status.Success -> {
                location?.run {
                    viewModel.loadATMS(latitude, longitude)

                    viewModel.setUserLocationLiveData(
                        LocationOnMap(latitude, longitude)
                    )
                }
            }
            else -> { }
        }
    }

    private fun geolocationAccessGranted() {
        viewModel.onGeolocationPermissionGranted()
    }

    private fun initObservers() {
        viewModel.isGeolocationGranted.observe(this, Observer {
            when (it) {
                // Only true starts a location request; false or null does nothing.
                true -> getCurrentLocationOfDevice()
                else -> {}
            }
        })
    }

    private fun initAdapter(): TabsPagerAdapter {
        val adapter = TabsPagerAdapter(
            supportFragmentManager, mutableListOf(
            AtmListFragment(),
            AtmOnMapFragment(),
            CityAtmFragment()))
        // Titles must be added in the same order as the fragments above: near, map, city.
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_near))
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_map))
        adapter.addTitle(resources.getString(R.string.starbusiness_departments_tab_city))
        return adapter
    }

    private fun initPager(adapter: TabsPagerAdapter) {
        pager.adapter = adapter
        tab.setupWithViewPager(pager)

        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Position 2 is CityAtmFragment, the third entry in initAdapter, so the filter
                    // button is hidden only on the city tab.
                    2 -> button_filter.visibility = View.GONE
                    else -> button_filter.visibility = View.VISIBLE }
            }
        })
    }

    private fun initBackButton() {
        button_back.setOnClickListener { finish() }
    }

    private fun initFilterButton() {
        button_filter.setOnClickListener { createFilterDialog() }
    }

    private fun createFilterDialog() {
        val list = arrayOf(
            getString(R.string.starbusiness_only_work),
            getString(R.string.starbusiness_cash_out),
            getString(R.string.starbusiness_cash_in))

        // checkedMap sets the initial check states; each toggle is stored in viewModel.map keyed
        // by its index, 0 to 2, in the order of list.
        dialog = AlertDialog
            .Builder(this)
            .setTitle(getString(R.string.starbusiness_filter))
            .setMultiChoiceItems(list, viewModel.checkedMap) { _, index, isChecked ->
                viewModel.map.put(index, isChecked)
            }
            .setPositiveButton(getString(R.string.starbusiness_apply)) { _, _ ->
                createFilter(viewModel.map)
            }
            .setNegativeButton(getString(R.string.starbusiness_cansel)) { dialog, _ ->
                viewModel.dropTheFilter()
                // Rebuilds the predicates from viewModel.map after dropTheFilter, so the list is
                // filtered again with the state it leaves.
                createFilter(viewModel.map)
                dialog.dismiss()
            }
            .create()
        dialog?.show()
    }

    private fun createFilter(map: Map<Int, Boolean>) {
        // Both predicates start by accepting every ATM, so an empty map or no checked option shows
        // the full list.
        var typeFiler: (ATM) -> Boolean = { true }
        var statusFilter: (ATM) -> Boolean = { true }

        // The "only working" option takes precedence over the type options
        if (map[0] == true) statusFilter = { it.isOpen() }
        else {
            // For example, with map {0=false, 1=true, 2=false} only cashOut is true, so typeFiler
            // keeps ATMs whose type is cash_out or "ATM".
            val cashOut = map[1] == true
            val cashIn = map[2] == true

            if (cashOut && cashIn) { typeFiler = { it.type == ATM.Type.cash_in.name } }
            else if (cashOut) {
                typeFiler = {
                    it.type == ATM.Type.cash_out.name
                            || it.type == "ATM"
                }
            }
            else if (cashIn) { typeFiler = { it.type == ATM.Type.terminal.name } }
        }
        viewModel.filterList(statusFilter, typeFiler)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked; a denial or an empty result array does
            // nothing.
            101 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                        geolocationAccessGranted()
                    }
                }
            } else -> { }
        }
    }
}
