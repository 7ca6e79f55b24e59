/*
 * Holds a foreign bank's details as six mutable string fields that default to "". As a Parcelable,
 * it can be passed between Android components. The Parcel constructor must read the fields in the
 * same order that writeToParcel writes them.
 */
package bcc.sapphire.model.prefs

import android.os.Parcel
import android.os.Parcelable

class ForeignBank() : Parcelable
{
    var swift_code = ""
    var city = ""
    var country = ""
    var description = ""
    var address = ""
    var infofill = ""

    // Reads in the order swift_code, city, country, description, address, infofill, which matches
    // writeToParcel. Reordering either side shifts every later value.
    constructor(parcel: Parcel) : this() {
        swift_code = parcel.readString().toString()
        city = parcel.readString().toString()
        country = parcel.readString().toString()
        description = parcel.readString().toString()
        address = parcel.readString().toString()
        infofill = parcel.readString().toString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(swift_code)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(infofill)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android rebuilds instances through this CREATOR, which hands off to the Parcel constructor.
    // newArray gives a null-filled array.
    companion object CREATOR : Parcelable.Creator<ForeignBank> {
        override fun createFromParcel(parcel: Parcel): ForeignBank {
            return ForeignBank(parcel)
        }

        override fun newArray(size: Int): Array<ForeignBank?> {
            return arrayOfNulls(size)
        }
    }
}
