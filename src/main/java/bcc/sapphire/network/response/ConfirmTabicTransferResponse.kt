/*
 * Base response listing Payment reports; ArrayList(1) sets only the capacity, so the list starts
 * empty.
 */
package bcc.sapphire.network.response

class ConfirmTabicTransferResponse : BaseResponse() {
    var reports: ArrayList<ConfirmTransferResponse.Payment> = ArrayList(1)
}
