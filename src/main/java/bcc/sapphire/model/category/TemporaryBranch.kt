/*
 * Holds a branch name, an address and a current-branch flag as a Parcelable. The two strings and
 * one byte are written and read back in the same order, and CREATOR rebuilds instances.
 */
package bcc.sapphire.model.category

import android.os.Parcel
import android.os.Parcelable

class TemporaryBranch(var name: String = "", var address: String = "", var isCurrent: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this() {
        // A null string here becomes the literal text "null" through toString rather than an empty
        // string.
        name = parcel.readString().toString()
        address = parcel.readString().toString()
        // The flag is stored as a byte, so any nonzero value reads back as true.
        isCurrent = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        // Writes 1 for true and 0 for false.
        parcel.writeByte(if (isCurrent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemporaryBranch> {
        override fun createFromParcel(parcel: Parcel): TemporaryBranch {
            return TemporaryBranch(parcel)
        }

        override fun newArray(size: Int): Array<TemporaryBranch?> {
            return arrayOfNulls(size)
        }
    }

}
