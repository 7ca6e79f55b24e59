/*
 * Wraps the list of country codes sent by the server in a BaseResponse.
 */
package bcc.sapphire.network.response

import kz.landavo.database.entity.CountryCode

/************************************************************************************************************
 * Перечень стран. Список кодов стран
 * *********************************************************************************************************/
class CountryCodeResponse : BaseResponse() {
    /**
     * Starts empty, so a response without items gives an empty list.
     */
    var items = arrayListOf<CountryCode>()
}
