/*
 * Holds the five card fields that Gson maps from the card_* JSON keys, and passes them between
 * Android components as a Parcelable whose read order matches its write order.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ClientCard() : Parcelable{
    @SerializedName("card_num") var cardNumb: String = ""
    @SerializedName("card_type") var cardDesc: String = ""
    @SerializedName("card_sys") var cardType: String = ""
    @SerializedName("card_to") var cardPeriod: String = ""
    @SerializedName("card_iban") var cardAccount: String = ""

    /**
     * Each read goes through toString, so a null string from the parcel becomes the four-letter
     * text null rather than an empty string, unlike the other models here.
     */
    constructor(parcel: Parcel) : this() {
        cardNumb = parcel.readString().toString()
        cardDesc = parcel.readString().toString()
        cardType = parcel.readString().toString()
        cardPeriod = parcel.readString().toString()
        cardAccount = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumb)
        parcel.writeString(cardDesc)
        parcel.writeString(cardType)
        parcel.writeString(cardPeriod)
        parcel.writeString(cardAccount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ClientCard> {
        override fun createFromParcel(parcel: Parcel): ClientCard {
            return ClientCard(parcel)
        }

        override fun newArray(size: Int): Array<ClientCard?> {
            return arrayOfNulls(size)
        }
    }


}
