package bcc.sapphire

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import gateway.GatewayServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * The host's part for the tests and the start runner: runs the gateway stand-in (its data folder,
 * then the tests' own), starts each screen the way Android would when the app asks for it, and
 * reads what a screen shows.
 */
object Host {
    private val answers: Path = Files.createTempDirectory("gateway-answers")

    /** One stand-in for the whole test run: the answers a test sets, then the tests' data, then its own. */
    val gateway: GatewayServer by lazy {
        GatewayServer.start(0, answers, Path.of("src/test/resources/gateway"), *GatewayServer.dataSetting().toTypedArray())
            .also { System.setProperty("gateway.url", it.url()) }
    }

    /** The stand-in answers app_code/action_code ("APP/action") with [json] from now on. */
    /** The requests the stand-in received for [action], in order. */
    fun sent(action: String) = gateway.requests().filter { it.actionCode() == action }

    fun answer(codes: String, json: String) {
        answers.resolve("$codes.json").also { Files.createDirectories(it.parent) }.toFile().writeText(json)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        gateway
        freshProcess()
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * Each test has its own Application and folders, as each run of the app has, and a device id, as
     * every device has (Robolectric leaves it unset); the view-model
     * factory, the FileProvider's roots and the open database are kept from the first, so they are dropped.
     */
    fun freshProcess() {
        installProviders()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        kz.landavo.database.DatabaseManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private var providersOf: Application? = null

    /**
     * Android creates the manifest's content providers as the process starts (among them the
     * lifecycle-process initializer, which moves ProcessLifecycleOwner to CREATED); Robolectric 4.18
     * leaves that out, so the host does it, once for each Application.
     */
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    /** Starts the activity that [from] asked for last, or returns null. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { intent ->
        @Suppress("UNCHECKED_CAST")
        start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper until [done] holds, letting the app's background work (Rx, coroutines) finish. */
    fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle(500)
    }

    /** The texts shown, in the activity's window and in the dialog on top of it. */
    fun texts(activity: Activity): List<String> {
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.flatMap { texts(it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
