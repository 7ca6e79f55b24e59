/*
 * Runs the app's one-time startup. It sets the MapKit key from a string resource and calls the
 * InitializationConfig hook. On devices below API 21 it installs a security provider through Play
 * services. It then publishes Prefs and the Dagger network component in companion fields.
 * App.build is the only way in, since the constructor is private. Order matters: prefs is assigned
 * before the component builder first reads the lazy preferences in Application.kt, and that lazy
 * value calls App.prefs!!.
 */
package bcc.sapphire.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Build
import bcc.sapphire.R
import bcc.sapphire.dagger.DaggerNetworkComponent
import bcc.sapphire.dagger.NetworkComponent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.yandex.mapkit.MapKitFactory
import java.security.NoSuchAlgorithmException
import timber.log.Timber

class App private constructor(private val app: Application) {

    fun initialize() {
        val key = app.getString(R.string.yandex_map_api_key)
        MapKitFactory.setApiKey(key)

        InitializationConfig.initialize(app)

        // The provider is installed only when Play services report SUCCESS; a repairable failure
        // shows a system notification instead.
        if (Build.VERSION.SDK_INT < 21){
            try {
                val providerType = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
                if (providerType == ConnectionResult.SUCCESS){
                    ProviderInstaller.installIfNeeded(app)
                }
                Timber.d("Google Service compability: $providerType")
            } catch (e: GooglePlayServicesRepairableException){
                GoogleApiAvailability.getInstance().showErrorNotification(app, e.connectionStatusCode)
            } catch (e: NoSuchAlgorithmException){
                AlertDialog.Builder(app)
                    .setTitle(app.getString(R.string.starbusiness_error))
                    .setMessage(e.localizedMessage)
                    .setPositiveButton(app.getString(R.string.starbusiness_ok), null)
                    .create().show()
            }
        }

        app.applicationContext.apply {
            prefs = Prefs(this)
            networkComponent = DaggerNetworkComponent.builder()
                .application(app)
                .preferences(preferences)
                .build()
        }
    }

    companion object {
        fun build(application: Application) = App(application).initialize()

        /**
         * Reading this before App.build has run throws UninitializedPropertyAccessException.
         */
        lateinit var networkComponent: NetworkComponent

        @SuppressLint("StaticFieldLeak")
        var prefs: Prefs? = null
    }

    interface InitializationConfig {
        // Does nothing by default.
        fun initialize(context: Context) {
        }

        /**
         * The companion delegates to AppInitializationConfig, so calling
         * InitializationConfig.initialize runs that object's override.
         */
        companion object : InitializationConfig by AppInitializationConfig
    }
}
