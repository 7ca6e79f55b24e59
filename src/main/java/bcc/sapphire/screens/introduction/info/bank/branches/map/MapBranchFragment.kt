/*
 * Shows bank branches and the user's position as pins on a map. The data comes from LiveData in a
 * BranchesViewModel shared with the host activity. bind initializes MapKit and then observes three
 * streams: branch lists, errors and user location. Each new branch list removes the pins tracked
 * in cachedMarkers, places fresh ones and centres the camera on the first branch. A location
 * update adds a user pin and centres on it. Tapping a branch pin finds the branch by its
 * coordinates and opens a details screen with the branch serialized as JSON.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesViewModel
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutActivity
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

class MapBranchFragment : BaseFragment(), MapObjectTapListener {

    /**
     * Holds the last non-null list received; onMapObjectTap searches it to match a tapped pin back
     * to its branch.
     */
    private var branches: List<Branch> = emptyList()
    private val userPinImageProvider by lazy { ImageProvider.fromResource(requireContext(), R.drawable.pin_user) }
    private val branchPinImageProvider by lazy { ImageProvider.fromResource(requireContext(), R.drawable.pin_bank) }
    /**
     * Branch pins currently on the map, kept so they can be removed on the next refresh. The
     * observer sets it to a fresh list before adding pins, so each new branch pin gets tracked.
     */
    private var cachedMarkers: MutableList<MapObject>? = null

    var model: BranchesViewModel? = null

    override fun getLayoutId() = R.layout.fragment_info_department_map

    override fun bind() {
        MapKitFactory.initialize(requireContext())
        // Scoped to the activity, so anything else that gets BranchesViewModel from the same
        // activity sees the same data.
        model = ViewModelProviders.of(activity!!).get(BranchesViewModel::class.java)
        initOnDataChange(model)
        initOnErrorChange(model)
        initUserLocation(model)
    }

    override fun onMadeRelogin() {
    }

    private fun initOnDataChange(model: BranchesViewModel?) {
        model?.getMapData()?.observe(this, Observer {
            removeBranchMarkers()
            // Reset even when the emission is null, so a null list clears the branch pins but
            // leaves `branches` holding the previous list.
            cachedMarkers = mutableListOf()
            if (it != null) {
                branches = it
                addBranchesOnMap(it)
            }
        })
    }

    private fun removeBranchMarkers() {
        cachedMarkers?.let {
            for (marker in it) {
                val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
                val mapObjectCollection = mapView.map.mapObjects
                mapObjectCollection.remove(marker)
            }
        }
        cachedMarkers = null
    }

    private fun initOnErrorChange(model: BranchesViewModel?) {
        model?.error?.observe(this, Observer {
            showMessage(activity, getString(R.string.starbusiness_error), it?.message ?: "Exception unknown")
        })
    }

    private fun initUserLocation(model: BranchesViewModel?) {
        model?.getUserLocationLiveData()?.observe(this, Observer {
            val layout = requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout)
            // A null location shows the no-permission overlay, and a non-null one hides it.
            layout.visibility = if (it == null) View.VISIBLE else View.GONE
            if (it != null) {
                addUserLocationOnMap(it.latitude, it.longitude)
            }
        })
    }

    private fun addBranchesOnMap(branches: List<Branch>) {
        for (branch in branches) {
            // A branch missing either coordinate gets no pin and cannot be tapped.
            if (branch.lat != null && branch.lng != null) {
                val point = Point(branch.lat!!, branch.lng!!)
                val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
                val mapObjectCollection = mapView.map.mapObjects
                val placemark = mapObjectCollection.addPlacemark(point, branchPinImageProvider)
                placemark.addTapListener(this)
                cachedMarkers?.add(placemark)
            }
        }
        // The camera moves only if the first branch has both coordinates; otherwise it stays put,
        // even if later branches got pins.
        if (branches.isNotEmpty() && branches.first().lat != null && branches.first().lng != null) {
            moveCameraTo(branches.first().lat!!, branches.first().lng!!)
        }
    }

    private fun moveCameraTo(latitude: Double, longitude: Double, cameraCallback: Map.CameraCallback? = null) {
        val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
        // Zoom 15 with azimuth and tilt 0, animated smoothly over 1.5 seconds.
        mapView.map.move(
                CameraPosition(Point(latitude, longitude),
                        15.0f, 0.0f, 0.0f),
                Animation(Animation.Type.SMOOTH, 1.5f),
                cameraCallback
        )
    }

    private fun addUserLocationOnMap(latitude: Double, longitude: Double) {
        val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
        val mapObjectCollection = mapView.map.mapObjects
        mapObjectCollection.addPlacemark(Point(latitude, longitude), userPinImageProvider)
        // Both this and addBranchesOnMap move the camera, so whichever of location or branch list
        // arrives last decides where the view ends up.
        moveCameraTo(latitude, longitude)
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val mapObjectPoint = (mapObject as PlacemarkMapObject).geometry

        // Uses exact Double equality, and the first branch with matching coordinates wins. If none
        // matches, branch is null and Gson writes "null" as the extra.
        val branch = branches.firstOrNull {
            mapObjectPoint.latitude == it.lat && mapObjectPoint.longitude == it.lng
        }

        val intent = Intent(context, BranchAboutActivity::class.java)
        intent.putExtra("object", Gson().toJson(branch))
        startActivity(intent)
        // Returning true marks the tap as handled by this listener.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. Without the permission, the overlay becomes a tap target that
        // requests fine location with request code 101.
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            val layout = requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout)
            layout.visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.noGeoPermissionLayout).setOnClickListener {
                ActivityCompat.requestPermissions(activity!!,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit starts before the MapView here, and onStop stops them in the reverse order.
        MapKitFactory.getInstance().onStart()
        val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
        mapView.onStart()
    }

    override fun onStop() {
        val mapView = requireView().findViewById<MapView>(R.id.departmentsYandexMapView)
        mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }
}
