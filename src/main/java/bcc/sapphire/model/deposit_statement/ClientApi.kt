package bcc.sapphire.model.deposit_statement

/**
 * All three fields default to empty strings, so it can be built with no arguments.
 */
data class ClientApi(
    var address_fact: String = "",      //Фактический адрес клиента
    var city: String = "",              //Наименование города
    var country: String = ""            //Наименование страны
)
