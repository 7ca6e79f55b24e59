/*
 * Carries one card limit that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: five strings, then four doubles, so a new field has to go in the same place in both
 * methods.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CardLimit() : Parcelable {
    @SerializedName("limit_type") var limitType: String = ""
    var description: String = ""
    var currency: String = ""
    var fromdate: String = ""
    var todate: String = ""
    var amount: Double = 0.0
    @SerializedName("amount_base") var amountBase: Double = 0.0
    @SerializedName("amount_now") var amountNow: Double = 0.0
    @SerializedName("amount_rest") var amountRest: Double = 0.0

    /**
     * Rebuilds the object from a parcel, turning any null string read into an empty one so the
     * non-null String fields always hold a value.
     */
    constructor(parcel: Parcel) : this() {
        limitType = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        currency = parcel.readString() ?: ""
        fromdate = parcel.readString() ?: ""
        todate = parcel.readString() ?: ""
        amount = parcel.readDouble()
        amountBase = parcel.readDouble()
        amountNow = parcel.readDouble()
        amountRest = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitType)
        parcel.writeString(description)
        parcel.writeString(currency)
        parcel.writeString(fromdate)
        parcel.writeString(todate)
        parcel.writeDouble(amount)
        parcel.writeDouble(amountBase)
        parcel.writeDouble(amountNow)
        parcel.writeDouble(amountRest)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that field when unparceling; newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CardLimit> {
        override fun createFromParcel(parcel: Parcel): CardLimit {
            return CardLimit(parcel)
        }

        override fun newArray(size: Int): Array<CardLimit?> {
            return arrayOfNulls(size)
        }
    }


}
