/*
 * A base response adding a paymentId, which stays zero when absent.
 */
package bcc.sapphire.network.response

class TransferInsideBankResponse : BaseResponse() {
    var paymentId = 0
}
