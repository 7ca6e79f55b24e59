package kz.landavo.account.reservation.util

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {

    /**
     * Copies the content behind the Uri into the cache folder; null when it cannot be read.
     */
    fun getFile(context: Context, uri: Uri): File? = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            File(context.cacheDir, "selected.pdf").also { file -> file.outputStream().use { input.copyTo(it) } }
        }
    } catch (e: Exception) {
        null
    }
}
