/*
 * Acts as the process-wide holder that hands the network layer its Retrofit, context and shared
 * preferences, and decides when the PIN screen must be reopened. onCreate observes the process
 * lifecycle, registers the token-expiry receiver and, below API 21, tries to update the security
 * provider through Play Services. stopEvent arms a background timer and the requestAuth flag.
 * startEvent consumes that flag and broadcasts force_open_pin only if the timer already fired. The
 * shared dontRequestAuth flag lets onUnauthorized or an earlier pass skip one such prompt.
 */
package kz.landavo.launcher

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import bcc.sapphire.base.TokenExpireBroadcastReceiver
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.network.DataSourceParametersHolder
import bcc.sapphire.network.RetrofitDelegate
import bcc.sapphire.network.interceptor.AuthenticationInterceptor
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import kz.landavo.database.dontRequestAuth
import retrofit2.Retrofit
import timber.log.Timber
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds the process may stay in background before the session counts as expired.
 */
private const val DO_NOT_REQUEST_AUTH_TIME = 30_000L

private const val BASE_SHARED_PREFERENCES_NAME = "default"

class App : MultiDexApplication(), LifecycleObserver, DataSourceHolder, DataSourceParametersHolder,
    AuthenticationInterceptor {

    /**
     * Set by stopEvent only while authorized and consumed by the next startEvent.
     */
    private var requestAuth = false
    /**
     * Pending expiry timer; startEvent cancels it, so a quick return keeps the session alive.
     */
    private var timerJob: Job? = null
    private val scope: CoroutineScope = MainScope()
    /**
     * Starts true, is cleared in stopEvent, and is set true again by the timer.
     */
    private var isSessionExpired = true

    override val lifecycleState: Lifecycle.State
        get() = ProcessLifecycleOwner.get().lifecycle.currentState

    /**
     * Lazy so applicationContext is read only when onCreate first registers the receiver.
     */
    private val tokenExpireReceiver: TokenExpireBroadcastReceiver by lazy {
        TokenExpireBroadcastReceiver(
            context,
            scope
        )
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerReceiver(tokenExpireReceiver, TokenExpireBroadcastReceiver.intentFilter())

        // если версия API меньше 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only patches the provider when Play Services report SUCCESS; any other status is
            // just logged.
            try {
                val googlePlayServicesAvailable = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this)
                if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {
                    ProviderInstaller.installIfNeeded(this)
                }
                Timber.d("Google Service compability: $googlePlayServicesAvailable")
            } catch (exception: GooglePlayServicesRepairableException) {
                // Repairable errors surface as a system notification, since no activity is
                // available here.
                GoogleApiAvailability.getInstance().showErrorNotification(
                    this,
                    exception.connectionStatusCode
                )
            } catch (exception: NoSuchAlgorithmException) {
                // Built from the application context, so the window type is set to TYPE_TOAST to
                // show it outside an activity.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.starbusiness_error))
                    .setMessage(exception.localizedMessage)
                    .setPositiveButton(getString(R.string.starbusiness_ok), null)
                    .create()
                    .apply { window?.setType(WindowManager.LayoutParams.TYPE_TOAST) }
                    .show()
            }
        }
    }

    override fun onUnauthorized() {
        // The PIN screen is forced right away, and the flag makes the next qualifying startEvent
        // return early instead of opening it again.
        dontRequestAuth = true
        sendBroadcast(Intent("kz.landavo.business.force_open_pin"))
    }

    override fun tokenProlonged() =
        sendBroadcast(Intent("kz.landavo.business.access_token_prolonged"))

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startEvent() {
        // Example: stop at 0 s and start at 10 s leaves isSessionExpired false, so there is no
        // broadcast. Start at 40 s means the timer has already set it true, so the PIN is
        // requested.
        timerJob?.cancel()
        if (!requestAuth) return
        requestAuth = false
        if (dontRequestAuth) {
            dontRequestAuth = false
            return
        }
        // After this, the following qualifying start is skipped unless other code clears the flag
        // first.
        dontRequestAuth = true

        if (isSessionExpired) {
            sendBroadcast(Intent("kz.landavo.business.force_open_pin"))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopEvent() {
        // When not authorized, no timer is armed and requestAuth stays false.
        if (!tokenExpireReceiver.isAuthorized) return
        isSessionExpired = false
        timerJob = scope.launch {
            delay(DO_NOT_REQUEST_AUTH_TIME)
            isSessionExpired = true
        }
        requestAuth = true
        (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)?.let { am ->
            am.runningAppProcesses?.find {
                // If this process is still foreground at ON_STOP, the prompt is cancelled,
                // although the timer still runs.
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        it.processName == packageName
            }?.let { requestAuth = false }
        }
    }

    override val retrofit: Retrofit by RetrofitDelegate()

    override val context: Context get() = applicationContext

    /**
     * A private preferences file named by BASE_SHARED_PREFERENCES_NAME, opened on first access.
     */
    override val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            BASE_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
        )
    }
}
