/*
 * Callback for a finished PDF download: it closes the download progress dialog and asks the user
 * whether to share the file, with a cancel button and a positive button that sends the PDF through
 * a share chooser.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.core.content.FileProvider
import bcc.sapphire.R
import bcc.sapphire.utils.showMessage
import java.io.File

internal class PdfDownloadCallback(val activity: ConvertingConfirmActivity, private val downloadProgress: ProgressDialog) : (File) -> Unit {
    override fun invoke(file: File) {
        downloadProgress.dismiss()
        showMessage(activity,
                message = activity.getString(R.string.starbusiness_pdf_download_success),
                negativeText = activity.getString(R.string.starbusiness_cancel),
                negativeListener = CancelDialogListener,
                positiveListener = DialogInterface.OnClickListener { dialog, which ->
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths configured for this authority.
                        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "bcc.sapphire.fileprovider", file))
                        // Lets the receiving app read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivityForResult(Intent.createChooser(shareIntent, "Share File"), 0)
                    dialog.dismiss()
                })
    }
}
