/*
 * Holds seven nullable text fields, filled by Gson from JSON or by the Parcel constructor, and
 * writes them to an Android Parcel in the order that constructor reads them.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CurrencyContract() : Parcelable {
    var id: String? = null

    /**
     * Gson fills these from the JSON keys num, num_unk, sum_all and date_con; the other fields use
     * their own names.
     */
    @SerializedName(value = "num")
    var number: String? = null

    @SerializedName(value = "num_unk")
    var numberUnk: String? = null
    var currency: String? = null
    var sum: String? = null

    @SerializedName(value = "sum_all")
    var sumAll: String? = null

    @SerializedName(value = "date_con")
    var contractDate: String? = null

    /**
     * No field has a fallback, so a null written by writeToParcel comes back null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        number = parcel.readString()
        numberUnk = parcel.readString()
        currency = parcel.readString()
        sum = parcel.readString()
        sumAll = parcel.readString()
        contractDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(numberUnk)
        parcel.writeString(currency)
        parcel.writeString(sum)
        parcel.writeString(sumAll)
        parcel.writeString(contractDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android's Parcelable mechanism requires.
     */
    companion object CREATOR : Parcelable.Creator<CurrencyContract> {
        override fun createFromParcel(parcel: Parcel): CurrencyContract {
            return CurrencyContract(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyContract?> {
            return arrayOfNulls(size)
        }
    }
}
