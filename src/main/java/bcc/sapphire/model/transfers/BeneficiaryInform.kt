/*
 * Carries six text fields across Android Parcels: writeToParcel writes them in one fixed order,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that
 * same order.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

class BeneficiaryInform() : Parcelable {
    var name: String = ""
    var bank: String = ""
    var bik: String = ""
    var indNumber: String = ""
    var bankAccount: String = ""
    var kbe: String = ""

    /**
     * Reads must mirror writeToParcel field for field, since a Parcel stores no names; reordering
     * one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString().toString()
        bank = parcel.readString().toString()
        bik = parcel.readString().toString()
        indNumber = parcel.readString().toString()
        bankAccount = parcel.readString().toString()
        kbe = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(bank)
        parcel.writeString(bik)
        parcel.writeString(indNumber)
        parcel.writeString(bankAccount)
        parcel.writeString(kbe)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to unmarshal instances.
     */
    companion object CREATOR : Parcelable.Creator<BeneficiaryInform> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryInform {
            return BeneficiaryInform(parcel)
        }

        override fun newArray(size: Int): Array<BeneficiaryInform?> {
            return arrayOfNulls(size)
        }
    }
}
