/*
 * Holds three text fields, filled by Gson from JSON or by the three-argument constructor, and
 * parcels them in a fixed order that the Parcel constructor reads back.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Card() : Parcelable {
    var account: String = ""

    /**
     * Gson maps the JSON keys card_num and pay_type onto these camel-case properties.
     */
    @SerializedName(value = "card_num")
    var cardNum: String = ""

    @SerializedName(value = "pay_type")
    var payType: String = ""

    constructor(account: String, cardNum: String, payType: String) : this() {
        this.account = account
        this.cardNum = cardNum
        this.payType = payType
    }

    /**
     * A null string from the Parcel becomes empty, so the properties stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        account = parcel.readString() ?: ""
        cardNum = parcel.readString() ?: ""
        payType = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(cardNum)
        parcel.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
