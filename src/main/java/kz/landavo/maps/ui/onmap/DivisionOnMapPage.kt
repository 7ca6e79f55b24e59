/*
 * Shows one division, read from the launching intent, on a MapKit map, with its details in a
 * bottom sheet, the user's position as a second pin and a dial action for its phone. The interface
 * supplies initialize, which sets up the map view, starts view-model and click subscriptions,
 * fills the bottom sheet and places the division pin. The nested activity provides the binding,
 * view model, scope and lifecycle that initialize relies on, and it calls initialize from
 * onPostCreate after installing the toolbar as the action bar.
 */
package kz.landavo.maps.ui.onmap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.core.orZero
import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kz.landavo.maps.R
import kz.landavo.maps.data.remote.entity.response.ObjectNearDevice
import kz.landavo.maps.databinding.PageMapBinding
import kz.landavo.maps.util.initLifecycleObservers
import kotlin.LazyThreadSafetyMode

interface DivisionOnMapPage : PageContract<PageMapBinding, DivisionOnMapViewModel> {

    fun getDivisionFromBundle(): ObjectNearDevice

    fun onPhoneDial(phone: String)

    fun finish()

    /**
     * getDivisionFromBundle is called twice here. In the activity it throws if the intent lacks
     * the extra, so the page fails at this point without one.
     */
    override fun initialize() {
        super.initialize()
        setupMapConfigurations(binding)
        setupSubscriptions(binding)

        binding.titleToolbar.setNavigationOnClickListener { finish() }

        fillBottomSheetInfo(binding, getDivisionFromBundle())
        putDivisionLocationOnMap(getDivisionFromBundle())
    }

    private fun setupSubscriptions(binding: PageMapBinding) {
        with(vm) {
            // The property reference's setter is used as the collector, so each isLoading value
            // directly shows or hides the progress bar.
            isLoading.collectInScope(binding.loadingProgressBar::isVisible::set)

            // Each emitted location adds another placemark. Nothing here removes earlier user
            // pins.
            userCurrentLocation.collectInScope { putUserLocationOnMap(it) }

            // transformLatest cancels the previous click subscription on every new location, so
            // the button always centres on the latest position. Before the first location arrives,
            // clicks are not collected at all.
            userCurrentLocation
                .transformLatest { location ->
                    emitAll(binding.currentFloatingActionButton.clicks().map { location })
                }
                .collectInScope { moveMapCenterTo(it.position) }

            // A null homephone becomes an empty string, which onPhoneDial treats as blank and
            // ignores.
            binding.divisionBottomSheetInclude.callActionTextView
                .clicks()
                .collectInScope { onPhoneDial(getDivisionFromBundle().homephone.orEmpty()) }
        }
    }

    private fun setupMapConfigurations(binding: PageMapBinding): Job {
        return pageScope.launch {
            // Runs inside pageScope, so the map's lifecycle observers are attached from a
            // coroutine tied to the page lifecycle.
            binding.instancesMapView.initLifecycleObservers(getUiContext(), pageLifecycle)
            binding.instancesMapView.map.logo.setAlignment(
                Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM)
            )
        }
    }

    private suspend fun putUserLocationOnMap(location: Location) {
        binding.instancesMapView.map.mapObjects.addPlacemark(
            Point(location.position.latitude, location.position.longitude),
            ImageProvider.fromResource(getUiContext(), R.drawable.ic_pin_user)
        )
    }

    /**
     * If either coordinate is null, return@launch leaves before the pin is added, so the later
     * orZero calls only run with both values present.
     */
    private fun putDivisionLocationOnMap(divisionOnMap: ObjectNearDevice): Job {
        return pageScope.launch {
            binding.instancesMapView.map.mapObjects.addPlacemark(
                Point(
                    divisionOnMap.latitude ?: return@launch,
                    divisionOnMap.longitude ?: return@launch
                ),
                ImageProvider.fromResource(getUiContext(), R.drawable.ic_pin_bank)
            )

            moveMapCenterTo(
                Point(
                    divisionOnMap.latitude.orZero(),
                    divisionOnMap.longitude.orZero()
                )
            )
        }

    }

    private fun fillBottomSheetInfo(binding: PageMapBinding, divisionOnMap: ObjectNearDevice) {
        binding.divisionBottomSheetInclude.divisionTitleTextView.text =
            divisionOnMap.description
        binding.divisionBottomSheetInclude.distanceTextView.text =
            divisionOnMap.distance
        binding.divisionBottomSheetInclude.timeTextView.text =
            divisionOnMap.scheduled
        binding.divisionBottomSheetInclude.addressTextView.text =
            divisionOnMap.address
        binding.divisionBottomSheetInclude.aboutTextView.text =
            divisionOnMap.name
        binding.divisionBottomSheetInclude.phoneNumberTextView.text =
            divisionOnMap.homephone
    }

    /**
     * The camera moves to zoom 15 with no rotation or tilt over a 1.5-second smooth animation. The
     * null argument means no completion callback.
     */
    private fun moveMapCenterTo(point: Point) {
        binding.instancesMapView.map.move(
            CameraPosition(
                point,
                /* zoom = */ 15f,
                /* azimuth = */ 0f,
                /* tilt = */ 0f
            ),
            Animation(Animation.Type.SMOOTH, 1.5f),
            null
        )
    }

    class DefaultActivity : AppCompatActivity(), DivisionOnMapPage {

        override val vm: DivisionOnMapViewModel by ViewModelLazy(
            DivisionOnMapViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
        /**
         * The also block runs while the property is initialised during construction, when the
         * lifecycle is not yet CREATED. In that case setContentView is deferred to
         * launchWhenCreated, and reading lazyBinding.value there inflates the layout.
         */
        override val binding: PageMapBinding by lazy(LazyThreadSafetyMode.NONE) {
            PageMapBinding.inflate(layoutInflater)
        }.also { lazyBinding ->
            // Attach the inflated layout as soon as the activity has been created
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(lazyBinding.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(lazyBinding.value.root)
                }
            }
        }
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        /**
         * onPostCreate comes after onCreate, so the lifecycle has reached CREATED by then.
         * initialize touches the binding only after the content view is attached.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            setSupportActionBar(binding.titleToolbar)
            initialize()
        }

        override fun getDivisionFromBundle(): ObjectNearDevice {
            // The typed getParcelableExtra returns null when KEY_DIVISION is absent, and that null
            // triggers the exception below.
            return intent.getParcelableExtra<ObjectNearDevice>(KEY_DIVISION)
                ?: throw IllegalArgumentException(
                    "Expected not null instance of ${ObjectNearDevice::class.simpleName}"
                )
        }

        override fun onPhoneDial(phone: String) {
            // Blank numbers open nothing. ACTION_DIAL only prefills the dialer with the tel: URI
            // and does not place the call.
            if (phone.isBlank()) return
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            startActivity(intent)
        }
    }

    companion object {
        /**
         * The intent extra key under which the starter of DefaultActivity must put the
         * ObjectNearDevice.
         */
        const val KEY_DIVISION = "division_map"
    }
}
