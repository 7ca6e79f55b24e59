package bcc.sapphire

import android.app.Activity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: runs the app from the launcher screen its manifest names, with the
 * gateway stand-in, taps the views named in -Dstart.taps (ids, comma-separated) in turn, following
 * each screen the app opens, and writes each screen shown as target/start/NN-Screen.txt (its texts)
 * and NN-Screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start")
    private var shown = 0

    @Test
    fun run() {
        out.deleteRecursively()
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen = follow(Host.start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher))
        for (tap in System.getProperty("start.taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            Host.click(screen, screen.resources.getIdentifier(tap, "id", screen.packageName))
            screen = Host.next(screen)?.let { follow(it) } ?: screen.also { write(it) }
        }
    }

    /** Writes [screen], then each screen it starts in turn; returns the last one. */
    private fun follow(screen: Activity): Activity {
        write(screen)
        return Host.next(screen)?.let { follow(it) } ?: screen
    }

    private fun write(screen: Activity) {
        val name = "%02d-%s".format(++shown, screen.javaClass.simpleName)
        out.mkdirs()
        File(out, "$name.txt").writeText(Host.texts(screen).joinToString("\n", postfix = "\n"))
        Host.screenshot(screen, File(out, "$name.png"))
    }
}
