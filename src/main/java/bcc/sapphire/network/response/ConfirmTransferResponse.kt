/*
 * Base response holding payments, each with an id that defaults to 0 and a reason that defaults to
 * an empty string.
 */
package bcc.sapphire.network.response

class ConfirmTransferResponse : BaseResponse() {
    var payments: ArrayList<Payment> = ArrayList(1)


    class Payment{
        var id: Int = 0
        var reason: String = ""
    }

}
