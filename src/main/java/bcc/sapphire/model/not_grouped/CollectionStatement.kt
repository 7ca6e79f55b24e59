/*
 * Models one cash-collection statement as Gson builds it from JSON. SerializedName ties snake_case
 * keys such as idn_db or count_1000 to the properties, and fields without it use their own name as
 * the key. The stageCode value is meant to be compared with the string constants in the companion
 * object.
 */
package bcc.sapphire.model.not_grouped

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so a missing key leaves that field null. The amounts getter
 * builds a new list on each access: fourteen denomination-to-count pairs from 1 up to 20000, with
 * null counts kept. For example, count5 = 3 appears as the pair 5 to 3, which is worth 15 units.
 */
data class CollectionStatement(
    val id: Int,
    val amount: Long?,

    @SerializedName("idn_db")
    val idn: String?,

    @SerializedName("bank_id_cr")
    val bankBik: String?,

    @SerializedName("stage_code")
    val stageCode: String?,
    val stage: String?,

    @SerializedName("acc_own_db")
    val userName: String?,

    @SerializedName("acc_own_cr")
    val contrAgentName: String?,

    @SerializedName("scurrency")
    val sCurrency: String?,

    @SerializedName("valuedate")
    val date: String?,

    val chief: String?,
    val clerk: String?,

    @SerializedName("time_sent")
    val timeSent: String?,

    @SerializedName("time_accept")
    val timeAccept: String?,
    val reason: String?,

    @SerializedName("coll_point")
    val collPoint: String?,

    @SerializedName("count_1")
    val count1: Int?,
    @SerializedName("count_2")
    val count2: Int?,
    @SerializedName("count_5")
    val count5: Int?,
    @SerializedName("count_10")
    val count10: Int?,
    @SerializedName("count_20")
    val count20: Int?,
    @SerializedName("count_50")
    val count50: Int?,
    @SerializedName("count_100")
    val count100: Int?,
    @SerializedName("count_200")
    val count200: Int?,
    @SerializedName("count_500")
    val count500: Int?,
    @SerializedName("count_1000")
    val count1000: Int?,
    @SerializedName("count_2000")
    val count2000: Int?,
    @SerializedName("count_5000")
    val count5000: Int?,
    @SerializedName("count_10000")
    val count10000: Int?,
    @SerializedName("count_20000")
    val count20000: Int?,

    @SerializedName("bag_num")
    val bagNum: String?,
) {
    // Pairs of banknote/coin denomination to its count
    val amounts get() = listOf(
        1 to count1,
        2 to count2,
        5 to count5,
        10 to count10,
        20 to count20,
        50 to count50,
        100 to count100,
        200 to count200,
        500 to count500,
        1000 to count1000,
        2000 to count2000,
        5000 to count5000,
        10000 to count10000,
        20000 to count20000
    )

    // These are the values to compare against stageCode. STAGE_CODE_CLIENT_ERROR and
    // STAGE_CODE_ERROR hold the same text, so a stage code that matches one always matches the
    // other.
    companion object {
        const val  STAGE_CODE_CLIENT_ERROR = "ERROR"
        const val  STAGE_CODE_CLIENT_FAIL = "Ошибка"
        const val  STAGE_CODE_CLIENT_ENTERED = "CLIENT_ENTERED"
        const val  STAGE_CODE_CLIENT_SENT = "CLIENT_SENT"
        const val  STAGE_CODE_CLIENT_APPROVED = "CLIENT_APPROVED"
        const val  STAGE_CODE_CLIENT_HALF_APPROVED = "CLIENT_HALF_APPROVED"
        const val  STAGE_CODE_BANK_ACCEPTED = "BANK_ACCEPTED"
        const val  STAGE_CODE_ERROR = "ERROR"
    }
}
