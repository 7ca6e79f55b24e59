/*
 * Response extending BaseResponse with a list of downloaded files, initially empty.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.account_reservation.DownloadedFile

class FilesResponse : BaseResponse() {

    var files: ArrayList<DownloadedFile> = ArrayList()
}
