package bcc.sapphire.model.prefs

import com.google.gson.annotations.SerializedName

/**
 * Данные контракта
 */
data class UNK(
    /** Дата контракта */
    @SerializedName("dateFrom")
    var contractDate: String = "",
    /** Номер контракта */
    @SerializedName("contractNum")
    var contractNumb: String = ""
)
