/*
 * Shows ATMs and the user's position as placemarks on a Yandex MapKit map, fed by the same
 * activity-scoped AtmViewModel as the list screen. bind initializes MapKit before subscribing.
 * Each mapData update removes the ATM placemarks tracked in cachedMarkers, adds new ones, centres
 * the camera on the first ATM, and keeps the list in loadedAtms so taps can be resolved. A tapped
 * placemark is matched back to an ATM by its coordinates and opened in AtmAboutActivity as JSON.
 * onStart and onStop pass lifecycle events on to MapKit and the MapView.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.map

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.introduction.info.bank.atm.AtmViewModel
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutActivity
import bcc.sapphire.utils.showMessage
import com.google.gson.Gson
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

class AtmOnMapFragment : BaseFragment(), MapObjectTapListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_bank_atm_map
    }

    /**
     * Lazy, so requireContext runs only when the first placemark is added, while the fragment is
     * attached.
     */
    private val atmPinImageProvider: ImageProvider by lazy {
        ImageProvider.fromResource(requireContext(), R.drawable.pin_bank)
    }

    private val userPinImageProvider: ImageProvider by lazy {
        ImageProvider.fromResource(requireContext(), R.drawable.pin_user)
    }

    var model: AtmViewModel? = null
    /**
     * Holds only ATM placemarks, not the user pin, so a data refresh removes ATMs and leaves the
     * user marker in place. It is null between removal and the next reset.
     */
    private var cachedMarkers: MutableList<MapObject>? = null
    /**
     * Searched by onMapObjectTap to turn a tapped placemark back into its ATM.
     */
    private var loadedAtms: List<ATM> = emptyList()

    override fun bind() {
        // MapKit is initialized before any map call made by the observers or the lifecycle
        // methods.
        MapKitFactory.initialize(requireContext())
        model = ViewModelProviders.of(activity!!).get(AtmViewModel::class.java)

        initOnDataChange(model)
        initOnErrorChange(model)
        initUserLocation(model)
    }

    private fun initOnDataChange(model: AtmViewModel?) {
        model?.mapData?.observe(this, Observer {
            // Old markers are removed first, then the tracking list is recreated before any adds,
            // so the new placemarks are recorded. A null value clears the ATM markers and adds
            // nothing.
            removeAtmMarkers()
            cachedMarkers = mutableListOf()
            it?.let { data ->
                addAtmsOnMap(data)
                loadedAtms = data
            }
        })
    }

    private fun removeAtmMarkers() {
        cachedMarkers?.forEach {
            requireView().findViewById<MapView>(R.id.infoYandexMapView).map.mapObjects.remove(it)
        }
        cachedMarkers = null
    }

    private fun initOnErrorChange(model: AtmViewModel?) {
        model?.error?.observe(this, Observer {
            showMessage(activity, getString(R.string.starbusiness_error), it?.message.orEmpty())
        })
    }

    private fun initUserLocation(model: AtmViewModel?) {
        model?.userLocationLiveData?.observe(this, Observer {
            requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout).visibility =
                if (it == null) View.VISIBLE else View.GONE
            // Each non-null location adds a user placemark and centres the camera on it.
            if (it != null) addUserLocationOnMap(it.latitude, it.longitude)
        })
    }

    private fun addUserLocationOnMap(latitude: Double, longitude: Double) {
        requireView().findViewById<MapView>(R.id.infoYandexMapView).map.mapObjects
            .addPlacemark(Point(latitude, longitude), userPinImageProvider)
        moveCameraTo(latitude, longitude)
    }

    override fun onMadeRelogin() {
    }

    /**
     * Moves to zoom 15 with azimuth 0 and tilt 0, using a smooth 1.5 second animation. The
     * callback is optional.
     */
    private fun moveCameraTo(
            latitude: Double,
            longitude: Double,
            cameraCallback: Map.CameraCallback? = null
    ) {
        requireView().findViewById<MapView>(R.id.infoYandexMapView).map.move(
                CameraPosition(Point(latitude, longitude), 15.0f, 0.0f, 0.0f),
                Animation(Animation.Type.SMOOTH, 1.5f),
                cameraCallback
        )
    }

    private fun addAtmsOnMap(atms: List<ATM>) {
        atms.forEach {
            // An ATM with a null lat or lng gets no placemark, so it cannot be reached by tapping.
            it.lat?.let { lat ->
                it.lng?.let { lng ->
                    val point = Point(lat, lng)
                    val placemark = requireView().findViewById<MapView>(R.id.infoYandexMapView).map.mapObjects.addPlacemark(point, atmPinImageProvider);
                    placemark.addTapListener(this);
                    cachedMarkers?.add(placemark)
                }
            }
        }

        // The camera follows only the first ATM. If that ATM lacks a coordinate, the camera stays
        // put even when later ATMs have both.
        if (atms.isNotEmpty()) {
            val first = atms.first()
            first.lat?.let { lat ->
                first.lng?.let { lng -> moveCameraTo(lat, lng) }
            }
        }
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val geometry = (mapObject as PlacemarkMapObject).geometry
        // Uses exact double equality between the placemark geometry and the stored coordinates. If
        // two ATMs share a point, the one earlier in loadedAtms wins. Returning true marks the tap
        // as handled.
        val atm = loadedAtms.firstOrNull { geometry.latitude == it.lat && geometry.longitude == it.lng }
        atm?.let {
            val intent = Intent(getContext(), AtmAboutActivity::class.java)
            intent.putExtra("object", Gson().toJson(atm))
            startActivity(intent)
        }

        return true
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the view here, and onStop stops them in the reverse order.
        MapKitFactory.getInstance().onStart()
        requireView().findViewById<MapView>(R.id.infoYandexMapView).onStart()
    }

    override fun onStop() {
        requireView().findViewById<MapView>(R.id.infoYandexMapView).onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

}
