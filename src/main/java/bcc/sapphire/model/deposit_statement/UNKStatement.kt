/*
 * Holds one statement record as flat mutable properties, each defaulting to an empty string or
 * zero, so an instance can be built with no arguments and then filled field by field.
 */
package bcc.sapphire.model.deposit_statement

/**
 * As a data class, equals, hashCode, toString and copy use all twenty-four properties; dates stay
 * unparsed strings.
 */
data class UNKStatement(
        var sAppType: String = "",
        var sCurrencyPay: String = "",
        var value_date: String = "",
        var account_com: String = "",
        var acc_own_db: String = "",
        var acc_own_cr: String = "",
        var scurrency_contr: String = "",
        var amount: Int = 0,
        var chief: String = "",
        var idn_db: String = "",
        var date_begin: String = "",
        var date_end: String = "",
        var contract_type: String = "",
        var repatriation_day: Int = 0,
        var repatriation_year: Int = 0,
        var tariff: String = "",
        var amount_com: Int = 0,
        var contract_numm: String = "",
        var scountry: String = "",
        var cr_cli_code: String = "",
        var unk_type: Int = 0,
        var contract_type_ei: Int = 0,
        var unk_num: String = "",
        var unk_date: String = ""
)
