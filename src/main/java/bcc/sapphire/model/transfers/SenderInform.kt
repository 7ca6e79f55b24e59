/*
 * Carries ten mutable string fields through an Android Parcel. writeToParcel writes them in one
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both lists must change together.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

class SenderInform() : Parcelable {
    var accountNumber: String = ""
    var name: String = ""
    var indNumber: String = ""
    var bankName: String = ""
    var bik: String = ""
    var code: String = ""
    var address: String = ""
    var city: String = ""
    var country: String = ""
    var phone: String = ""

    /**
     * A null read from the parcel becomes an empty string, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this() {
        accountNumber= parcel.readString()?: ""
        name= parcel.readString()?: ""
        indNumber= parcel.readString()?: ""
        bankName= parcel.readString()?: ""
        bik= parcel.readString()?: ""
        code= parcel.readString()?: ""
        address= parcel.readString()?: ""
        city= parcel.readString()?: ""
        country= parcel.readString()?: ""
        phone= parcel.readString()?: ""
    }

    /**
     * Adding or moving a field here without the same change in the Parcel constructor shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(name)
        parcel.writeString(indNumber)
        parcel.writeString(bankName)
        parcel.writeString(bik)
        parcel.writeString(code)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(phone)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this name; newArray returns an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<SenderInform> {
        override fun createFromParcel(parcel: Parcel): SenderInform {
            return SenderInform(parcel)
        }

        override fun newArray(size: Int): Array<SenderInform?> {
            return arrayOfNulls(size)
        }
    }
}
