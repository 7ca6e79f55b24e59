package bcc.sapphire.model.introduction.news

class LoanList(
    var balance_001: String = "",
    var bop_id: String = "",
    var context: String = "",
    var dcl_code: String = "",
    var dcl_name: String = "",
    var dea_id: String = "",
    var dep_id: String = "",
    var id: String = "",
    var type_shd: String = "",
    var val_code: String = "",
)
