package kz.landavo.business.references.util

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import kz.landavo.business.references.R
import kz.landavo.business.references.entity.Error
import kz.landavo.business.references.entity.ReferenceFileResponse
import kz.landavo.business.references.entity.Result
import retrofit2.HttpException

fun HttpException.handle(): Result.Failure =
    Result.Failure(if (code() >= 500) Error.Predefined.Server else Error.Predefined.Illegal)

fun Error.extractString(context: Context): String = when (this) {
    is Error.Unknown -> text
    Error.Predefined.Timeout -> context.getString(R.string.starbusiness_common_timeout)
    Error.Predefined.NoNetwork -> context.getString(R.string.starbusiness_common_no_network)
    Error.Predefined.Server -> context.getString(R.string.starbusiness_common_server_error)
    Error.Predefined.Illegal -> context.getString(R.string.starbusiness_common_request_error)
}

/**
 * Writes the decoded file into the folder (the cache when there is none) and returns it.
 */
fun ReferenceFileResponse.convertBase64ToFile(path: File?): File =
    File(path, fileName).apply { writeBytes(Base64.decode(file, Base64.DEFAULT)) }

fun File.shareDownloadedFile(context: Context) {
    val uri = FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", this)
    val intent = Intent(Intent.ACTION_SEND)
        .setType("application/pdf")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, null))
}
