/*
 * Pairs a currency code with its description and passes the pair through Parcel. The two strings
 * are written and read in the same order.
 */
package bcc.sapphire.model.ordering

import android.os.Parcel
import android.os.Parcelable

class Currency() : Parcelable {
    var currency: String = ""
    var description: String = ""

    /**
     * Reads in writeToParcel's order and turns a null string into "".
     */
    constructor(parcel: Parcel) : this() {
        currency = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
    }

    constructor(value: String, desc: String) : this() {
        this.currency = value
        this.description = desc
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the Parcelable creator. It also holds the TOD
     * description constant.
     */
    companion object CREATOR : Parcelable.Creator<Currency> {
        const val CURRENCY_DESCRIPTION_TOD = "TOD"

        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(parcel)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
