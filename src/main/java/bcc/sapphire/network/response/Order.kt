/*
 * Holds one order record as decoded from a JSON response by Gson; it has no logic of its own, and
 * being a data class it gets equality, hashing, copy and toString over all its constructor
 * properties.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

/**
 * Properties marked with SerializedName are read from the JSON key named there, so date_doc fills
 * documentDate; unmarked ones such as scustomer or amount must match their JSON key exactly, so
 * renaming them changes which key is read.
 */
data class Order(
    val id: Int,
    val scustomer: Int,
    val ndoc: String,
    @SerializedName("date_doc") val documentDate: String,
    @SerializedName("valuedate") val valueDate: String,
    @SerializedName("account_db") val accountDb: String,
    @SerializedName("account_com") val accountCom: String,
    @SerializedName("acc_own_db") val accOwnDb: String,
    val client: String,
    @SerializedName("account_cr") val accountCr: String,
    val scurrency: String,
    val narrative: String,
    val sclerk: Int,
    val stage: String,
    val reason: String,
    @SerializedName("time_sent") val timeSent: String,
    @SerializedName("time_accept") val timeAccept: String,
    val clerk: String,
    val iin: String,
    @SerializedName("idn_db") val idnDb: String,
    @SerializedName("stage_code") val stageCode: String,
    @SerializedName("dochash") val docHash: String,
    @SerializedName("sapp_type") val sappType: String,
    @SerializedName("card_type") val cardType: String,
    @SerializedName("card_type_desc") val cardTypeDescription: String,
    @SerializedName("card_num") val cardNumber: String,
    @SerializedName("card_idn") val cardIdn: String,
    val amount: Int,
    @SerializedName("card_div") val cardDiv: String,
    val chief: String,
    @SerializedName("mainbk") val mainBk: String,
)
