/*
 * Holds the load_files list of LoadFiles records returned in a response.
 */
package bcc.sapphire.network.response

class GetLoadFilesResponseUNK: BaseResponse() {

    var load_files: ArrayList<LoadFiles> = ArrayList()
}
