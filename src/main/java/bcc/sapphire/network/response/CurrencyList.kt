/*
 * Holds a currency entry with an id, a value and a checked flag, and sends it through a Parcel.
 * writeToParcel writes id, value, then the flag as an int, and the private top-level
 * CurrencyList(parcel) function reads them back in that same order.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class CurrencyList(
    var id: String?,
    var value: String?,
    var isChecked: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyList> {
        override fun createFromParcel(parcel: Parcel): CurrencyList {
            return CurrencyList(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyList?> {
            return arrayOfNulls(size)
        }
    }

}

private fun CurrencyList(parcel: Parcel): CurrencyList {
    val id = parcel.readString()
    val value = parcel.readString()
    // Reads must follow the write order exactly; any nonzero int reads back as checked.
    val isChecked = parcel.readInt() != 0
    return CurrencyList(id, value, isChecked)
}
