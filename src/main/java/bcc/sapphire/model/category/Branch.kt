/*
 * Stores a branch's name, address, bin, pcustomer and active flag as a Parcelable. Four strings
 * and then an int are written in a fixed order, and the Parcel constructor and CREATOR read them
 * back in that order to rebuild the object.
 */
package bcc.sapphire.model.category

import android.os.Parcel
import android.os.Parcelable

class Branch() : Parcelable {
    var branch_name: String = ""
    var address: String = ""
    var bin: String = ""
    var pcustomer: String = ""
    var is_active: Boolean = false

    /**
     * Each readString()!! throws NullPointerException if that slot holds null, so unparceling
     * fails rather than producing a null field.
     */
    constructor(parcel: Parcel) : this() {
        branch_name = parcel.readString()!!.toString()
        address = parcel.readString()!!.toString()
        bin = parcel.readString()!!.toString()
        pcustomer = parcel.readString()!!.toString()
        // The flag is stored as an int. Only 1 reads as true, so a stored 2 would come back as
        // false.
        is_active = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branch_name)
        parcel.writeString(address)
        parcel.writeString(bin)
        parcel.writeString(pcustomer)
        // Writes 1 for true and 0 for false, matching the check in the Parcel constructor.
        parcel.writeInt(if (is_active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            return Branch(parcel)
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
