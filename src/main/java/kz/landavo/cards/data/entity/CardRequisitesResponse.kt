package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

/** Реквизиты карты */
data class CardRequisitesResponse(
    /** Код ошибки */
    val code: String,

    /** Описание ошибки */
    val reason: String,

    /** Номер карты */
    @SerializedName("pan") val cardNumber: String,

    /** Дата до которого активна карта */
    val exp: String,

    /** Имя, держателя карты  */
    val holder: String,

    /** Тип защитного кода CVV */
    @SerializedName("CVVType") val cvvType: String
)
