/*
 * Shows the divisions nearest to the device as cards and links to the catalog, city and map pages.
 * The activity's onPostCreate installs the toolbar and runs initialize, which subscribes to the
 * view model's loading, result and error flows, and then checks the location permission. Once
 * permission is held, the view model is asked for a single location fix. The answer arrives as a
 * nearestDivisions emission that rebuilds the card list. Clicking a card opens the single-division
 * map page with that device passed as an intent extra. MapKitFactory is initialized before
 * super.onCreate and is notified on onStart and onStop.
 */
package kz.landavo.maps.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import com.yandex.mapkit.MapKitFactory
import kz.landavo.maps.R
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.databinding.CardNearBankInfoBinding
import kz.landavo.maps.databinding.PageMapMenuBinding
import kz.landavo.maps.ui.bycity.CitySelectionPage
import kz.landavo.maps.ui.bylist.DivisionsCatalogPage
import kz.landavo.maps.ui.onmap.DivisionOnMapPage
import kz.landavo.maps.ui.onmap.DivisionsOnMapPage

/**
 * Card margin in dp, converted to pixels for the screen density in addDivisionCard; at density 2.0
 * it becomes 32 px.
 */
private const val DEFAULT_DIVISION_MARGIN = 16f
/**
 * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
 * that carry any other code are ignored.
 */
private const val REQUEST_CODE_GEOLOCATION = 530

/**
 * Page contract whose default members do the view wiring; an implementer supplies the binding, vm
 * and scopes, as DefaultActivity does, plus startDivisionOnMapPage and finish.
 */
interface NearestDivisionsPage : PageContract<PageMapMenuBinding, NearestDivisionsViewModel> {

    override fun initialize() {
        super.initialize()
        // Runs after the PageContract default, so the toolbar's navigation icon closes the page.
        binding.titleToolbar.setNavigationOnClickListener { finish() }
        setupSubscriptions(binding)
    }

    /**
     * Every view model flow and tab click is collected through collectInScope, which PageContract
     * provides, instead of by hand.
     */
    private fun setupSubscriptions(binding: PageMapMenuBinding) {

        val loadingProgressBar = binding.loadingProgressBar
        // The progress bar follows isLoading, which the view model sets true before each lookup
        // and false after it.
        vm.isLoading.collectInScope { isLoading -> loadingProgressBar.isVisible = isLoading }
        // Each emission replaces the cards of the one before.
        vm.nearestDivisions.collectInScope { divisions ->
            binding.nearByLinearLayout.removeAllViews()
            // listOfNotNull drops absent entries, in the order ATM, branch, terminal. A response
            // with only an ATM yields one card, and an all-null response leaves the list empty.
            divisions.run { listOfNotNull(atm, branch, terminal) }.forEach { addDivisionCard(it) }
        }
        // Each failure message opens its own dialog, and no earlier dialog is dismissed first.
        vm.fetchNearestDivisionsFailed.collectInScope { message -> showErrorDialog(message) }

        // Each tab label opens its page (they all only closed this page before).
        binding.byDistanceTextView.clicks().collectInScope { startPage(DivisionsCatalogPage.Activity::class.java) }
        binding.byCitiesTextView.clicks().collectInScope { startPage(CitySelectionPage.Activity::class.java) }
        binding.byMapTextView.clicks().collectInScope { startPage(DivisionsOnMapPage.Activity::class.java) }
    }

    /**
     * Opens the given activity class with a plain explicit intent that carries no extras.
     */
    private suspend fun startPage(page: Class<*>) = getUiContext().let { it.startActivity(Intent(it, page)) }

    // Adds a card for the given division to the list of nearby divisions
    private suspend fun addDivisionCard(device: ObjectNearDevice) {
        // Inflated without a parent, so the layout params are built by hand below before the card
        // is added to nearByLinearLayout.
        val divisionBinding = CardNearBankInfoBinding.inflate(LayoutInflater.from(getUiContext()))
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_DIVISION_MARGIN,
            getUiContext().resources.displayMetrics
        ).toInt()
        // Only the left, top and right margins are set, so stacked cards are separated by their 16
        // dp top margins.
        params.setMargins(margin, margin, margin, 0)
        divisionBinding.nearBankCardView.layoutParams = params
        divisionBinding.takeOffNumberTextView.text = device.deviceId.toString()
        divisionBinding.distanceTextView.text = device.distance
        divisionBinding.takeOffAddressTextView.text = device.address
        // The type is matched case-sensitively against exactly "ATM" or "branch"; any other value,
        // including a null type, gets the fill-balance title.
        divisionBinding.takeOffTitleTextView.text = getUiContext().getString(
            when (device.type) {
                "ATM" -> R.string.maps_atm
                "branch" -> R.string.maps_bank_nearby_department
                else -> R.string.maps_bank_nearby_fill_balance
            }
        )
        // Each card gets its own click collection, which opens the map page for that same device.
        divisionBinding.nearBankCardView.clicks().collectInScope { startDivisionOnMapPage(device) }
        // The card is appended to the page's list, not to the card binding, so it lands below the
        // cards already added.
        binding.nearByLinearLayout.addView(divisionBinding.root)
    }

    /**
     * Shows a message-only dialog whose OK button has no listener, so pressing it just dismisses
     * the dialog; callers ignore the returned dialog.
     */
    private suspend fun showErrorDialog(message: String): AlertDialog {
        val context = getUiContext()
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.maps_ok), null)
            .show()
    }

    /**
     * Left to the implementing activity, which must hand the device to the single-division map
     * page.
     */
    fun startDivisionOnMapPage(division: ObjectNearDevice)

    /**
     * If fine location is already granted, this asks for a fix at once and hides the
     * no-geolocation notice. Otherwise it asks for both coarse and fine location and leaves the
     * answer to onRequestPermissionsResult.
     */
    fun checkGeolocationPermission(activity: Activity) {
        if ( ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
            vm.requestCurrentGeolocation()
            binding.noGeolocationTextView.setVisibility(View.GONE)
        } else {
            // 530 is the location permission request code handled in onRequestPermissionsResult
            ActivityCompat.requestPermissions(activity,
                arrayOf( Manifest.permission.ACCESS_COARSE_LOCATION,
                         Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_GEOLOCATION)
        }
    }

    /**
     * The toolbar's navigation icon calls this; in DefaultActivity the inherited Activity.finish
     * satisfies it.
     */
    fun finish()

    /**
     * Concrete page: an AppCompatActivity that takes the contract's scope, lifecycle, binding and
     * view model from its own lifecycle and ViewModelStore.
     */
    class DefaultActivity : AppCompatActivity(),
                    NearestDivisionsPage {

        // Page coroutines run in lifecycleScope and are cancelled when the activity is destroyed.
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope

        override val pageLifecycle: Lifecycle get() = lifecycle

        // The content view is set as soon as the activity is created
        override val binding: PageMapMenuBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageMapMenuBinding.inflate( layoutInflater )
        }.also { lazyBinding ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(lazyBinding.value.root)
            } else {
                // During construction the activity is still INITIALIZED, so this branch is the one
                // taken. It inflates the binding and sets the content view once the lifecycle
                // reaches CREATED.
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(lazyBinding.value.root)
                }
            }
        }

        // Created in the activity's ViewModelStore by the default factory, which can build Default
        // through its single Application constructor; the instance outlives configuration changes.
        override val vm: NearestDivisionsViewModel by ViewModelLazy(
            NearestDivisionsViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )

        override fun onCreate(savedInstanceState: Bundle?) {
            // MapKitFactory must be initialized before any getInstance call, including the one in
            // the view model's constructor, which runs when vm is first read in onPostCreate.
            MapKitFactory.initialize(this)
            super.onCreate(savedInstanceState)
        }

        override fun onStop() {
            // MapKit is stopped before the activity stops and started after it starts.
            MapKitFactory.getInstance().onStop();
            super.onStop()
        }
        override fun onStart() {
            super.onStart()
            MapKitFactory.getInstance().onStart();
        }

        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)

            // The toolbar becomes the action bar before initialize attaches its navigation
            // listener.
            setSupportActionBar(binding.titleToolbar)
            initialize()

            // Comes after initialize because nearestDivisions and the error flow are shared flows
            // without replay, which drop emissions while nobody collects them.
            checkGeolocationPermission(this)
        }

        // The extra key "division_map" has to match what the map page reads, and putExtra with an
        // object needs ObjectNearDevice to be Parcelable or Serializable.
        override fun startDivisionOnMapPage(division: ObjectNearDevice) {
            val intent = Intent(this, DivisionOnMapPage.DefaultActivity::class.java)
            intent.putExtra("division_map", division)
            startActivity(intent)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // The first result belongs to ACCESS_COARSE_LOCATION, the first permission requested;
            // granting it is enough to request the current location.
            if (
                requestCode == REQUEST_CODE_GEOLOCATION &&
                grantResults.isNotEmpty() &&
                grantResults.first() == PackageManager.PERMISSION_GRANTED
            ) {
                // Same two steps as the granted branch of checkGeolocationPermission; a denial
                // leaves the no-geolocation notice visible.
                vm.requestCurrentGeolocation()
                binding.noGeolocationTextView.setVisibility(View.GONE)
            }
        }

    }

}
