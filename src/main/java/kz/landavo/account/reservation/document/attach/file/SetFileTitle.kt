/*
 * Sets the toolbar's title to the given document file's description text.
 */
package kz.landavo.account.reservation.document.attach.file

import androidx.appcompat.widget.Toolbar
import kz.landavo.account.reservation.entity.DocFile

private fun Toolbar.setFileTitle(file: DocFile) {
    title = file.description
}
