/*
 * Wraps the banks list, whose Bank type is a database entity.
 */
package bcc.sapphire.network.response

import kz.landavo.database.entity.Bank

class BankResponse : BaseResponse() {
    var banks: ArrayList<Bank> = ArrayList()
}
