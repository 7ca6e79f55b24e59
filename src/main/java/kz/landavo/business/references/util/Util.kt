/*
 * Decodes a base64 response body into a file, and hands a file to other apps through a share
 * chooser.
 */
package kz.landavo.business.references.util

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import kz.landavo.business.references.entity.ReferenceFileResponse

/**
 * Writes the decoded file into the folder and returns it.
 */
fun ReferenceFileResponse.convertBase64ToFile(path: File?): File =
    File(path, fileName).apply { writeBytes(Base64.decode(file, Base64.DEFAULT)) }

fun File.shareDownloadedFile(context: Context) {
    // The authority must match a FileProvider declared in the manifest, and the file must lie in a
    // path that provider exposes, or getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", this)
    val intent = Intent(Intent.ACTION_SEND)
        .setType("application/pdf")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, null))
}
