/*
 * Shares a file through the system chooser, running inside the page scope. The file goes out as a
 * FileProvider content URI with read permission granted to the receiver.
 */
package bcc.sapphire.orders.orders

import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import bcc.sapphire.orders.usecases.EXCEL_FORMAT

import java.io.File

internal class ShareFileAction(
    private val page: OrdersPage,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        page.pageScope.launchWhenStarted {
            val intent = Intent(Intent.ACTION_SEND)
            // Only the EXCEL_FORMAT extension gets the Excel type; every other file is sent as
            // PDF.
            intent.type = if (file.extension == EXCEL_FORMAT) "application/vnd.ms-excel" else APPLICATION_PDF

            // Use FileProvider to get the content URI
            val uri: Uri = FileProvider.getUriForFile(page.getUiContext(), "bcc.sapphire.fileprovider", file)

            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Start the activity
            page.getUiContext().startActivity(Intent.createChooser(intent, "Share File"))
        }
    }
}
