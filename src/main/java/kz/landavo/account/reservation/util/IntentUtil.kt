package kz.landavo.account.reservation.util

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val LOCALE_RU: String = "ru"

object IntentUtil {

    fun getAbsolutePhotoPath(context: Context, name: String): String = File(context.getExternalFilesDir(null), name).path

    /**
     * Opens the file through the FileProvider, so the viewer gets a content URI with read access.
     */
    fun getActionViewIntent(context: Context, file: File, type: String): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", file), type)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    fun getSelectPdfIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE)

    fun getGalleryCaptureIntent(): Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    /**
     * The photo is written to a timestamped file in the app's external files folder, which the
     * camera gets as a FileProvider content URI with write access; the second value is its name.
     */
    fun getCameraCaptureIntentWithName(context: Context): Pair<Intent, String> {
        val name = SimpleDateFormat("yyyyMMdd-HHmmss", Locale(LOCALE_RU)).format(Date()) + ".jpg"
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "bcc.sapphire.fileprovider", File(getAbsolutePhotoPath(context, name))))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) to name
    }
}
