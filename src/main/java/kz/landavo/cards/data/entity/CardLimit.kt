/*
 * Holds one card spending limit parsed by Gson, with its group, currency, date range and base,
 * remaining, spent, maximum and single amounts. It is Parcelable, so writeToParcel and CREATOR
 * must keep the same field order: six strings, then six ints. stepSize derives an increment from
 * the limit type, falling back to maxAmount for any unlisted type.
 */
package kz.landavo.cards.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

private const val STEP_SIZE_LARGE = 10000
private const val STEP_SIZE_SMALL = 1000
private const val STEP_SIZE_THRESHOLD = 30000

data class CardLimit(
        @SerializedName("limit_type") val limitType: String,   // POS, ATM, INET, P2P
        @SerializedName("limit_group") val limitGroup: String,
        val description: String,
        val currency: String,
        @SerializedName("fromdate") var fromDate: String,
        @SerializedName("todate") var toDate: String,
        val amount: Int,
        @SerializedName("amount_base") val baseAmount: Int,
        @SerializedName("amount_rest") val availableAmount: Int,
        @SerializedName("amount_now") val spentAmount: Int,
        @SerializedName("amount_max") val maxAmount: Int,
        @SerializedName("amount_single") val singleAmount: Int
) : Parcelable {

    val stepSize: Int
        get() {
            // POS and ATM give 10000, and INET and P2P give 1000. Any other type gets 10000 only
            // when maxAmount is at least 30000, so maxAmount 25000 gives 1000 and 30000 gives
            // 10000.
            return when (limitType) {
                LIMIT_TYPE_CARD_PAYMENTS -> STEP_SIZE_LARGE
                LIMIT_TYPE_NETWORK_PAYMENTS -> STEP_SIZE_SMALL
                LIMIT_TYPE_ATM_CASH_WITHDRAWAL -> STEP_SIZE_LARGE
                LIMIT_TYPE_P2P_TRANSFERS -> STEP_SIZE_SMALL
                else -> if (maxAmount >= STEP_SIZE_THRESHOLD) STEP_SIZE_LARGE else STEP_SIZE_SMALL
            }
        }

    companion object {
        const val LIMIT_TYPE_CARD_PAYMENTS = "POS"
        const val LIMIT_TYPE_NETWORK_PAYMENTS = "INET"
        const val LIMIT_TYPE_ATM_CASH_WITHDRAWAL = "ATM"
        const val LIMIT_TYPE_P2P_TRANSFERS = "P2P"


        @JvmField val CREATOR: Parcelable.Creator<CardLimit> = object : Parcelable.Creator<CardLimit> {
            override fun createFromParcel(parcel: Parcel): CardLimit {
                // Reads the fields in exactly the order writeToParcel wrote them; the !! throws if
                // a string was written as null.
                return CardLimit(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<CardLimit?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six strings and then six ints, ignoring flags. Changing this order without matching
     * createFromParcel would make the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitType)
        parcel.writeString(limitGroup)
        parcel.writeString(description)
        parcel.writeString(currency)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeInt(amount)
        parcel.writeInt(baseAmount)
        parcel.writeInt(availableAmount)
        parcel.writeInt(spentAmount)
        parcel.writeInt(maxAmount)
        parcel.writeInt(singleAmount)
    }


}
