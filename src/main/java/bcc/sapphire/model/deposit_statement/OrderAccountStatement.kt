/*
 * Holds one statement record as eight mutable strings, each defaulting to empty, so instances can
 * be built without arguments and filled afterward.
 */
package bcc.sapphire.model.deposit_statement

data class OrderAccountStatement (
        var value_date : String = "",
        var corr_acc_db : String = "",
        var type_pko : String = "",
        var ndoc : String = "",
        var special_cond : String = "",
        var chief : String = "",
        var mainbk : String = "",
        var scurrency : String = ""
)
