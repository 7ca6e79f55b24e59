package kz.landavo.account.reservation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import gateway.GatewayServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The gateway stand-in with the answers a test sets first, and the screen started as the app starts it. */
object ReservationHost {
    val gateway: GatewayServer get() = Host.gateway

    fun answer(codes: String, json: String) = Host.answer(codes, json)

    /** Like Host.settle, letting the clock run too, so the lists lay out their rows. */
    fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }) = Host.settle(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** Clicks the first view showing [text] that is clickable or has a clickable parent. */
    fun clickText(screen: Activity, text: String) {
        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.firstNotNullOf { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        settle(500)
    }

    /** Answers the dialog on top with its positive button. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(500)
    }

    fun start(key: Int): AccountReservationActivity = Robolectric.buildActivity(
        // Each test has its own Application and folders, as each run of the app has; the view-model
        // factory and the FileProvider's roots are kept from the first, so they are dropped.
        AccountReservationActivity::class.java.also {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        },
        Intent(RuntimeEnvironment.getApplication(), AccountReservationActivity::class.java).putExtra("openAccountReservationKey", key)
    ).setup().get().also { settle(500) }
}

/** Until kz.landavo.launcher.App compiles: the data source the part asks its Application for, pointed at the stand-in. */
class ReservationTestApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(ReservationHost.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences by lazy { getSharedPreferences("default", Context.MODE_PRIVATE) }
}
