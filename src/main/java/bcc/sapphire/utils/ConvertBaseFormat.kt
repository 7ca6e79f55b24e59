package bcc.sapphire.utils

import android.util.Base64
import java.io.File
import java.io.IOException

/**
 * Writes a Base64 document the server sent into path as name.format; null when it cannot be
 * decoded or written.
 */
fun convertBaseFormatToPDF(data: String, path: String, format: String, name: String): File? = try {
    File(path, "$name.$format").apply { writeBytes(Base64.decode(data, Base64.DEFAULT)) }
} catch (e: IOException) {
    null
} catch (e: IllegalArgumentException) {
    null
}
