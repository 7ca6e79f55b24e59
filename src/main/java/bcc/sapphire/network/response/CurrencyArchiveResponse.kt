/*
 * Wraps the server's archive of currency rates in a BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.CurrencyArchive

/************************************************************************************************************
 * Архив курсов валют.
 * *********************************************************************************************************/
class CurrencyArchiveResponse : BaseResponse(){
    /**
     * Starts empty and is filled from the rates key.
     */
    var rates = arrayListOf<CurrencyArchive>()
}
