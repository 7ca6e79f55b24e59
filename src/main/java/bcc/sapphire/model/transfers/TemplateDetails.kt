/*
 * Mutable holder for a template's fields, where every property has a non-null default: text fields
 * are empty and amount is zero.
 */
package bcc.sapphire.model.transfers

class TemplateDetails {
    var amount = 0.0
    /**
     * Starts at -1 rather than zero, unlike the amount field.
     */
    var id = -1
    var account_db = ""
    var bank_db = ""
    var idn_db = ""
    var rnn_db = ""
    var kod = ""
    var acc_own_cr = ""
    var bank_id_cr = ""
    var bank_cr = ""
    var account_cr = ""
    var idn_cr = ""
    var rnn_cr = ""
    var kbe = ""
    var ndoc = ""
    var valuedate = ""
    var datedoc = ""
    var taxcode = ""
    var knp = ""
    var knp_descr = ""
    var stage_code = ""
    var reason = ""
    var stage = ""
    var pay_type = ""
    var pay_type_desc = ""
    var narrative = ""
    var note = ""
    var nds = ""
    var chief = ""
    var mainbk = ""
}
