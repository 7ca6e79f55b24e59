/*
 * Extends BaseResponse with a mutable list of DownloadedFile records, empty by default.
 */
package kz.landavo.account.reservation.entity

class FilesResponse : BaseResponse() {
    var files = arrayListOf<DownloadedFile>()
}
