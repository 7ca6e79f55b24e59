/*
 * Ties a MapView and the MapKit singleton to an Android lifecycle through one observer. It
 * initializes MapKit on create, then forwards start and stop to the view first and the factory
 * second.
 */
package kz.landavo.maps.util

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView

fun MapView.initLifecycleObservers(context: Context, lifecycle: Lifecycle) {
    lifecycle.addObserver(object: DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // MapKit is initialized here in onCreate so that it is ready before getInstance() is
            // called in onStart.
            MapKitFactory.initialize(context)
        }

        override fun onStart(owner: LifecycleOwner) {
            this@initLifecycleObservers.onStart()
            MapKitFactory.getInstance().onStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            this@initLifecycleObservers.onStop()
            MapKitFactory.getInstance().onStop()
        }
    })
}
