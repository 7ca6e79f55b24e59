/*
 * Groups a list of receivers with a count, a total amount and a currency. The constructor takes
 * count and amount as given; they are not computed from the list.
 */
package bcc.sapphire.model.transfers

import java.util.ArrayList

class ReceiversHeader {
    var count = 0
    var amount = 0.0
    var currency = ""
    var receivers = ArrayList<ReceiverInfo>()

    constructor(count: Int, amount: Double, receivers: ArrayList<ReceiverInfo>, currency: String = "") {
        this.count = count
        this.amount = amount
        this.receivers = receivers
        this.currency = currency
    }
}
