/*
 * Holds payment requisites whose eight fields are all nullable, and carries them between Android
 * components as a Parcelable. writeToParcel and createFromParcel move the fields in the same
 * declared order, and Parcel.readString returns null where null was written, so unset fields
 * survive the round trip as null.
 */
package kz.landavo.account.reservation.entity

import android.os.Parcel
import android.os.Parcelable

class Requisite(
    var beneficiary: String? = null,
    var number: String? = null,
    var currency: String? = null,
    var binIin: String? = null,
    var bankName: String? = null,
    var bik: String? = null,
    var kbe: String? = null,
    var phoneNumber: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Requisite> {
            override fun createFromParcel(parcel: Parcel) = Requisite(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Requisite>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Must keep the exact order of the constructor reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneficiary)
        parcel.writeString(number)
        parcel.writeString(currency)
        parcel.writeString(binIin)
        parcel.writeString(bankName)
        parcel.writeString(bik)
        parcel.writeString(kbe)
        parcel.writeString(phoneNumber)
    }
}
