/*
 * Pairs a numeric id with its reason text. The data class supplies equality and copying, and the
 * Parcelable methods write and read the two values.
 */
package bcc.sapphire.model.prefs

import android.os.Parcel
import android.os.Parcelable

data class Reason(
    var id: Int,
    var reason: String) : Parcelable
{
    // Reads the Int first and then the String, in the same order as writeToParcel. Swapping the
    // order would misread both values.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

}
