/*
 * Runs a map screen of divisions through an interface that the Activity below implements.
 * initialize wires everything once the binding is in place: map lifecycle, toolbar filter menu,
 * then the view model subscriptions. Each mapLocations value redraws every placemark, and a tap on
 * a bank pin sends its coordinates to vm.mapObjectClicked. A value of selectedDivisionOnMap opens
 * a detail page. The filter menu suspends on a dialog and writes the result back into vm.filter,
 * and the two checkboxes combine into vm.divisionType.
 */
package kz.landavo.maps.ui.onmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.toolbar.menuClicks
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.landavo.maps.R
import kz.landavo.maps.databinding.PageSingleMapBinding
import kz.landavo.maps.util.initLifecycleObservers
import reactivecircus.flowbinding.android.widget.checkedChanges

/**
 * These indexes address the list returned by showFilterDialog. They match its option order:
 * working now first, then cash out, then cash in, and the last two exist only for ATM.
 */
private const val FILTER_IS_OPEN_POSITION = 0
private const val FILTER_IS_CASH_OUT_POSITION = 1
private const val FILTER_IS_CASH_IN_POSITION = 2

interface DivisionsOnMapPage : PageContract<PageSingleMapBinding, DivisionsOnMapViewModel> {

    /**
     * Subclasses must call this once their binding is the content view. The Activity does this in
     * onPostCreate.
     */
    override fun initialize() {
        super.initialize()
        setupMapView(binding)
        setupMenuOptions(binding)
        setupSubscriptions(binding)
        binding.titleToolbar.setNavigationOnClickListener { finish() }
    }

    fun finish()

    private fun setupSubscriptions(binding: PageSingleMapBinding) {
        vm.isLoading.collectInScope { isLoading ->
            binding.loadingProgressBar.isVisible = isLoading
        }
        // conflate lets a slow redraw skip location sets that arrive in between, so only the
        // latest one is drawn next.
        vm.mapLocations.conflate().collectInScope { mapLocations ->
            setupLocations(mapLocations)
        }
        // Each emission starts a new detail activity carrying the emitted division as an extra.
        vm.selectedDivisionOnMap.collectInScope {
            val intent = Intent(
                getUiContext(),
                DivisionOnMapPage.DefaultActivity::class.java,
            ).putExtra("division_map", it)
            getUiContext().startActivity(intent)
        }
        vm.fetchDivisionsFailed.collectInScope {
            AlertDialog.Builder(getUiContext())
                .setMessage(it)
                .show()
        }
        // combine waits for each checkbox to emit once, then maps each pair. For example, ATMs
        // checked and branches unchecked gives ATM, both give ALL, and neither gives NONE.
        binding.atmsCheckBox
            .checkedChanges()
            .combine(binding.branchesCheckBox.checkedChanges()) { atms, branches ->
                when {
                    atms && branches -> DivisionsOnMapViewModel.DivisionType.ALL
                    atms -> DivisionsOnMapViewModel.DivisionType.ATM
                    branches -> DivisionsOnMapViewModel.DivisionType.BRANCH
                    else -> DivisionsOnMapViewModel.DivisionType.NONE
                }
            }.collectInScope(vm.divisionType)
    }

    /**
     * Every object is cleared first, so each call redraws from scratch, including the user pin.
     */
    private suspend fun setupLocations(locations: DivisionsOnMapViewModel.MapLocations) {
        binding.instancesMapView.map.mapObjects.clear()
        val position = locations.userLocation.position
        binding.instancesMapView.map.mapObjects.addPlacemark(
            Point(
                position.latitude,
                position.longitude
            ),
            ImageProvider.fromResource(
                getUiContext(),
                R.drawable.ic_pin_user
            ),
        )
        val divisions = locations.divisions
        divisions.forEach {
            // A division lacking either coordinate gets no pin. The null checks here are what make
            // the !! below hold.
            if (it.latitude != null && it.longitude != null) {
                binding.instancesMapView.map.mapObjects.addPlacemark(
                    Point(it.latitude!!, it.longitude!!),
                    ImageProvider.fromResource(
                        getUiContext(),
                        R.drawable.ic_pin_bank
                    ),
                ).apply { setPlaceMarkSubscriptions(this) }
            }
        }
        // The camera centres only on the first division, and only when it has both coordinates. An
        // empty list or a first entry without coordinates leaves the camera where it was.
        if (divisions.isNotEmpty()) {
            divisions.first().let {
                if (it.latitude != null && it.longitude != null) {
                    moveCameraCenterTo(Point(it.latitude!!, it.longitude!!))
                }
            }
        }
    }

    private fun setPlaceMarkSubscriptions(placemark: PlacemarkMapObject) {
        // The view model receives the pin's coordinates, not the division, so any matching back to
        // a division has to go by Point.
        val tapListener = MapObjectTapListener { mapObject, _ ->
            val geometry = (mapObject as? PlacemarkMapObject)?.geometry
            geometry?.run {
                pageScope.launch {
                    vm.mapObjectClicked.emit(Point(latitude, longitude))
                }
            }
            // Returning false leaves the tap unconsumed, so other map objects can still receive
            // it.
            false
        }
        // The map holds tap listeners weakly, so the pin's user data keeps this one alive.
        placemark.userData = tapListener
        placemark.addTapListener(tapListener)
    }

    private fun moveCameraCenterTo(point: Point) {
        // This moves to zoom 15 with no azimuth or tilt, over a smooth animation of 1.5 seconds,
        // and passes no completion callback.
        binding.instancesMapView.map.move(
            CameraPosition(
                point,
                15.0f,
                0f,
                0f
            ),
            Animation(Animation.Type.SMOOTH, 1.5f),
            null,
        )
    }

    private fun setupMapView(binding: PageSingleMapBinding) {
        pageScope.launch {
            binding.instancesMapView.initLifecycleObservers(getUiContext(), pageLifecycle)
        }
    }

    private fun setupMenuOptions(binding: PageSingleMapBinding) {
        // transformLatest restarts the menu-click collection on each new filter value. Every click
        // is therefore paired with the current options, and the dialog opens with the latest
        // selection.
        vm.filter.transformLatest { options ->
                binding.titleToolbar
                    .menuClicks()
                    .map { it to options }
                    .let { emitAll(it) }
            }.collectInScope { (menuItem, filterOptions) ->
            when (menuItem.itemId) {
                R.id.filter_city -> {
                    // Checked states follow the dialog's option order: isOpen first, then cash out
                    // and cash in, each added only when not null. For example, an ATM filter with
                    // isCashOut true and isCashIn false gives [isOpen, true, false].
                    val selectedItems = arrayListOf(filterOptions.isOpen)
                    filterOptions.isCashOut?.let { selectedItems.add(it) }
                    filterOptions.isCashIn?.let { selectedItems.add(it) }
                    // A null result, from cancel or dismiss, ends this click without changing the
                    // filter.
                    val result = showFilterDialog(
                        getUiContext(),
                        selectedItems.toBooleanArray(),
                        filterOptions.divisionType,
                    ) ?: return@collectInScope
                    // For any type other than ATM, only isOpen and the type are passed on.
                    vm.filter.emit(
                        when (filterOptions.divisionType) {
                            DivisionsOnMapViewModel.DivisionType.ATM ->
                                DivisionsOnMapViewModel.FilterOptions(
                                    isOpen = result[FILTER_IS_OPEN_POSITION],
                                    divisionType = filterOptions.divisionType,
                                    isCashIn = result[FILTER_IS_CASH_IN_POSITION],
                                    isCashOut = result[FILTER_IS_CASH_OUT_POSITION],
                                )
                            else -> DivisionsOnMapViewModel.FilterOptions(
                                isOpen = result[FILTER_IS_OPEN_POSITION],
                                divisionType = filterOptions.divisionType,
                            )
                        }
                    )
                }
            }
        }
    }

    private suspend fun showFilterDialog(
        context: Context,
        selectedItems: BooleanArray,
        divisionType: DivisionsOnMapViewModel.DivisionType,
    ): List<Boolean>? {
        // The dialog's checkbox callback writes into the same selectedItems array, so Apply
        // returns the edited states. The dismiss listener also fires after Apply or Cancel, and
        // the isActive checks make sure the continuation is resumed only once.
        return suspendCancellableCoroutine { cont ->
            val options: MutableList<CharSequence> = mutableListOf(
                context.getString(R.string.maps_only_active_working),
            )
            // The order in which options are added must stay aligned with the FILTER_ position
            // constants.
            if (divisionType == DivisionsOnMapViewModel.DivisionType.ATM) {
                options.add(context.getString(R.string.maps_cash_out))
                options.add(context.getString(R.string.maps_cash_in))
            }
            val dialog = AlertDialog.Builder(context)
                .setTitle(R.string.maps_filter)
                .setMultiChoiceItems(
                    options.toTypedArray(),
                    selectedItems
                ) { _, which, isChecked ->
                    selectedItems[which] = isChecked
                }
                .setPositiveButton(R.string.maps_apply) { _, _ ->
                    cont.resume(selectedItems.toList())
                }
                .setNegativeButton(R.string.maps_cancel) { _, _ ->
                    if (cont.isActive) cont.resume(null)
                }
                .setOnDismissListener {
                    if (cont.isActive) cont.resume(null)
                }
                .show()
            // If the collecting coroutine is cancelled, the dialog closes. Its dismiss listener
            // then finds the continuation inactive and does not resume it.
            cont.invokeOnCancellation { dialog.dismiss() }
        }
    }

    class Activity : AppCompatActivity(), DivisionsOnMapPage {

        /**
         * The lazy binding is inflated only on first use, after the activity has a context, and
         * only from the main thread, so no locking is used.
         */
        private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
            PageSingleMapBinding.inflate(layoutInflater)
        }
        override val binding by bindingLazy
        override val vm by viewModels<DivisionsOnMapViewModel.Default>()
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        /**
         * init runs before onCreate, while the state is still INITIALIZED, so setContentView
         * normally waits in launchWhenCreated until the activity reaches CREATED.
         */
        init {
            with(lifecycle) {
                if (currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    setContentView(binding.root)
                } else {
                    coroutineScope.launchWhenCreated {
                        setContentView(binding.root)
                    }
                }
            }
        }

        /**
         * The toolbar becomes the action bar before initialize, so the menu that
         * onCreateOptionsMenu inflates sits on the toolbar that menuClicks observes.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            setSupportActionBar(binding.titleToolbar)
            initialize()
        }

        /**
         * Returning true shows the menu; clicks on its filter_city item are handled in
         * setupMenuOptions.
         */
        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.city_filter_menu, menu)
            return true
        }
    }
}
