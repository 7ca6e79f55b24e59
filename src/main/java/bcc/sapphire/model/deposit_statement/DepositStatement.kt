/*
 * Holds the fields of a deposit statement as one flat, mutable record with no behaviour of its
 * own. Every field has a default, so an instance can be created empty and filled in one property
 * at a time.
 */
package bcc.sapphire.model.deposit_statement

/**
 * Being a data class, equality, hashCode, copy and toString cover every field. Only period_month,
 * period_day, indiv_comm_rate_year and indiv_account_sev accept null, and only the last two start
 * as null.
 */
data class DepositStatement(
    var sapp_type: String = "",
    var acc_own_db: String = "",
    var idn_db: String = "",
    var kod: String = "",
    var ndoc: String = "",
    var scurrency: String = "",
    var account_com: String = "",
    var account_db_f: String = "",
    var hold_type_code: String = "",
    var hold_type: String = "",
    var period_month: Int? = 0,
    var period_day: Int? = 0,
    var amount: String = "",
    var interval_capital: String = "",
    var basic_calc: Int = 0,
    var min_balance: Int = 0,
    var threshold: Int = 0,
    var account_sgv: Double = 0.0,
    var part_seizures: Int = 0,
    var add_contribut: Int = 0,
    var comm_rate_year: String = "",
    var account_sev: Double = 0.0,
    var indiv_comm_rate_year: Double? = null,
    var indiv_account_sev: Double? = null,
    var individ_rate: String = "",
    var narrative: String = "",
    var period_code: String = "",
    var chief: String = "",
    var mainbk: String = ""
)
