/*
 * Holds five user string fields as a Parcelable. Fields are written in declaration order and read
 * back in the same order by the Parcel constructor, and CREATOR rebuilds instances from that
 * stream.
 */
package bcc.sapphire.model.add_employee

import android.os.Parcel
import android.os.Parcelable

class Users() : Parcelable {
    var username: String = ""
    var fullname: String = ""
    var shortname: String = ""
    var login: String = ""
    var sgn_type: String = ""

    /**
     * A null string slot becomes an empty string, so every field ends up non-null.
     */
    constructor(parcel: Parcel) : this() {
        username = parcel.readString() ?: ""
        fullname = parcel.readString() ?: ""
        shortname = parcel.readString() ?: ""
        login = parcel.readString() ?: ""
        sgn_type = parcel.readString() ?: ""
    }

    /**
     * This order must match the Parcel constructor exactly, since parcels carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(fullname)
        parcel.writeString(shortname)
        parcel.writeString(login)
        parcel.writeString(sgn_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Users> {
        override fun createFromParcel(parcel: Parcel): Users {
            return Users(parcel)
        }

        override fun newArray(size: Int): Array<Users?> {
            return arrayOfNulls(size)
        }
    }
}
