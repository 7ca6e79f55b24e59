/*
 * Runs after the transfer PDF has been downloaded. It closes the progress dialog and asks the user
 * whether to share the file. Cancel simply closes the prompt, and the positive button opens a
 * chooser with an ACTION_SEND intent that carries the PDF as a content URI.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent

import androidx.core.content.FileProvider

import bcc.sapphire.R
import bcc.sapphire.utils.showMessage

import java.io.File

/**
 * Fills the user with success information and provides with a share intent.
 */
internal class PdfDownloadedHandler(
        private val activity: ConfirmTransferActivity,
        private val progress: ProgressDialog
) : (File) -> Unit {
    override fun invoke(pdf: File) {
        // Closes the download spinner before the prompt opens, so the two dialogs never overlap.
        progress.dismiss()

        showMessage(
                context = activity,
                message = activity.getString(R.string.starbusiness_pdf_download_success),
                negativeText = activity.getString(R.string.starbusiness_cancel),
                negativeListener = ShareTransferCancelListener,
                positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "application/pdf"
                    // The authority string has to match a FileProvider declared in the manifest,
                    // and the file has to lie under one of its configured paths, or getUriForFile
                    // throws.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "bcc.sapphire.fileprovider", pdf))
                    // Without this flag, the receiving app cannot read the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivityForResult(Intent.createChooser(share, "Share File"), 0)
                    dialog.dismiss()
                }
        )
    }
}
