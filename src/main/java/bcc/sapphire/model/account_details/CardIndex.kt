/*
 * Plain holder of eight mutable string fields, each starting as an empty string.
 */
package bcc.sapphire.model.account_details

class CardIndex {
    var bankId: String = ""
    var account: String = ""
    var amount: String = ""
    var scurrency: String = ""
    var refno: String = ""
    var narrative: String = ""
    var docdate: String = ""
    var payment_priority: String = ""
}
