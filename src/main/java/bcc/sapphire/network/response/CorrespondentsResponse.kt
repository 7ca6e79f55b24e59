/*
 * Carries the server's two lists of correspondent banks, corrs_tg and corrs_cur, on top of the
 * shared fields from BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.prefs.Correspondent

/************************************************************************************************************
 * Перечень банков-корреспондентов (corrs_tg, corrs_cur)
 * *********************************************************************************************************/
class CorrespondentsResponse : BaseResponse() {
    /**
     * Starts as an empty list, and its name doubles as the JSON key.
     */
    var corrs_tg = arrayListOf<Correspondent>()
    var corrs_cur = arrayListOf<Correspondent>()
}
