/*
 * Holds one mutable record of string fields plus an Int id and a Double amount, with every
 * property defaulted so it can be built with no arguments.
 */
package bcc.sapphire.model.transfers

/**
 * As a data class, equals, hashCode, copy and toString cover all nineteen constructor properties.
 */
data class Registry(
        var id: Int = 0,
        var operation: String = "",
        var fm: String = "",
        var nm: String = "",
        var ft: String = "",
        var dt: String = "",
        var amount: Double = 0.0,
        var sic: String = "",
        var fm_reg: String = "",
        var nm_reg: String = "",
        var ft_reg: String = "",
        var account: String = "",
        var idn: String = "",
        var rnn: String = "",
        var period: String = "",
        var knp: String = "",
        var ndoc: String = "",
        var datedoc: String = "",
        var kbe: String = ""
)
