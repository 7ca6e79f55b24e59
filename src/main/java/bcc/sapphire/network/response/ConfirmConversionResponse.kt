/*
 * Base response whose orders reuse the Payment type nested in ConfirmTransferResponse.
 */
package bcc.sapphire.network.response

class ConfirmConversionResponse : BaseResponse() {
    var orders: ArrayList<ConfirmTransferResponse.Payment> = arrayListOf()
}
