/*
 * Mutable holder for registry entry fields, with amount and id zero and all text empty by default.
 */
package bcc.sapphire.model.transfers

class TemplateRegistryDetails {
    var amount = 0.0
    var id = 0
    var operation = ""
    var fm = ""
    var nm = ""
    var ft = ""
    var dt = ""
    var account = ""
    var idn = ""
    var period = ""
    var rnn = ""
    var knp = ""
    var ndoc = ""
    var datedoc = ""
    var kbe = ""
}
