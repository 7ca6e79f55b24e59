/*
 * Holds one country code with its description and lets it travel between Android components
 * through a Parcel.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class CountryListUNK(
    var code: String?,
    var description: String?
) : Parcelable {

    /**
     * Reads the two strings in the same order writeToParcel writes them, code and then
     * description, because a Parcel keeps no field names.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Supplies the static CREATOR that Android needs to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CountryListUNK> {
        override fun createFromParcel(parcel: Parcel): CountryListUNK {
            return CountryListUNK(parcel)
        }

        override fun newArray(size: Int): Array<CountryListUNK?> {
            return arrayOfNulls(size)
        }
    }
}
