package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.Credit

/*****************************************************************************************
 * Список кредитов.
 *****************************************************************************************/
class CreditsResponse : BaseResponse(){
    // Список кредитов
    var credits = arrayListOf<Credit>()
}
