/*
 * Holds a conversion template's fields as mutable properties. Amount starts at zero and every
 * other field starts as text, so a fresh instance has no nulls.
 */
package bcc.sapphire.model.transfers

class TemplateConversionDetails {
    var amount = 0.0
    var scustomer = ""
    var ndoc = ""
    var date_doc = ""
    var valuedate = ""
    var account_db = ""
    var bank_id_db = ""
    var account_cr = ""
    var scurrency_db = ""
    var scurrency_cr = ""
    var narrative = ""
    var course = ""
    var convert_type = ""
    var chief = ""
    var mainbk = ""
    var account_com = ""
    var inn = ""
    var kpp = ""
    var idn_cr = ""
    var idn_db = ""
    var trans_types = ""
    var det_types = ""
    var purpose = ""
    /**
     * Unlike the other text fields, this one defaults to a single space rather than empty text.
     */
    var purpose_descr = " "
    var priority = ""
}
