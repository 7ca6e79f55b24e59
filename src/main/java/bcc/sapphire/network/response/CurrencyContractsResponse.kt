package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.CurrencyContract

import com.google.gson.annotations.SerializedName

/*****************************************************************************************
 * Валютные контракты.
 *****************************************************************************************/
class CurrencyContractsResponse : BaseResponse(){
    // Список валютных контрактов
    @SerializedName("val_contract")
    var currencyContracts = arrayListOf<CurrencyContract>()
}
