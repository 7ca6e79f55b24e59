/*
 * A plain mutable record of a report's fields; strings start empty, id starts null and scustomer
 * starts at zero.
 */
package bcc.sapphire.model.introduction.news

class Reports(
    var acc_own_db: String = "",
    var chief: String = "",
    var id: Int? = null,
    var corr_acc_db: String = "",
    var idn_db: String = "",
    var kod: String = "",
    var mainbk: String = "",
    var ndoc: String = "",
    var reason: String = "",
    var scustomer: Int = 0,
    var special_cond: String = "",
    var stage_code: String = "",
    var valuedate: String = "",
)
