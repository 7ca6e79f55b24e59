/*
 * Holds a tax committee's details as seven mutable string fields that default to "", and it can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in one shared order, because a Parcel stores only values.
 */
package bcc.sapphire.model.prefs

import android.os.Parcel
import android.os.Parcelable

class TaxCommittee() : Parcelable {

    var description = ""
    var id = ""
    var idn = ""
    var account = ""
    var bank = ""
    var bank_id = ""
    var kbe = ""


    /**
     * Reads description, id, idn, account, bank, bank_id and kbe in the order that writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this() {
        description = parcel.readString().toString()
        id = parcel.readString().toString()
        idn = parcel.readString().toString()
        account = parcel.readString().toString()
        bank = parcel.readString().toString()
        bank_id = parcel.readString().toString()
        kbe = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(idn)
        parcel.writeString(account)
        parcel.writeString(bank)
        parcel.writeString(bank_id)
        parcel.writeString(kbe)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to unparcel. createFromParcel hands off to the Parcel constructor, and
     * newArray returns a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<TaxCommittee> {
        override fun createFromParcel(parcel: Parcel): TaxCommittee {
            return TaxCommittee(parcel)
        }

        override fun newArray(size: Int): Array<TaxCommittee?> {
            return arrayOfNulls(size)
        }
    }
}
