/*
 * Describes one deposit account as flat string fields that default to empty, and only min_amount
 * is nullable.
 */
package bcc.sapphire.network.response

class HoldingDepositAccountResponse: BaseResponse() {

    var account: String = ""
    var dateOpen: String = ""
    var dateClose: String = ""
    var currency: String = ""
    var balance: String = ""
    var rate: String = ""
    var description: String = ""
    var min_amount: String? = ""
}
