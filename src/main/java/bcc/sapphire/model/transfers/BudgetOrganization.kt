/*
 * Moves ten text fields and two integer fields through an Android Parcel; writeToParcel and the
 * Parcel constructor, reached via CREATOR, must handle them in identical order and with matching
 * types.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

class BudgetOrganization() : Parcelable {
    var bankId: String = ""
    var account: String = ""
    var rnn: String = ""
    var iin: String = ""
    var bin: String = ""

    var description: String = ""

    /**
     * prnn and palieen_account start at -1 and are parcelled as ints, unlike every other field
     * here.
     */
    var prnn: Int = -1
    var kbe: String = ""
    var palieen_account: Int = -1

    var bankCr: String = ""
    var bankIdCor: String = ""
    var bankCor: String = ""

    /**
     * Order is six strings, prnn, kbe, palieen_account, then three strings; pairing a readInt with
     * a writeString, or the reverse, misaligns all fields after it.
     */
    constructor(parcel: Parcel) : this() {
        bankId = parcel.readString().toString()
        account = parcel.readString().toString()
        rnn = parcel.readString().toString()
        iin = parcel.readString().toString()
        bin = parcel.readString().toString()
        description = parcel.readString().toString()
        prnn = parcel.readInt()
        kbe = parcel.readString().toString()
        palieen_account = parcel.readInt()
        bankCr = parcel.readString().toString()
        bankIdCor = parcel.readString().toString()
        bankCor = parcel.readString().toString()
    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankId)
        parcel.writeString(account)
        parcel.writeString(rnn)
        parcel.writeString(iin)
        parcel.writeString(bin)
        parcel.writeString(description)
        parcel.writeInt(prnn)
        parcel.writeString(kbe)
        parcel.writeInt(palieen_account)
        parcel.writeString(bankCr)
        parcel.writeString(bankIdCor)
        parcel.writeString(bankCor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BudgetOrganization> {
        override fun createFromParcel(parcel: Parcel): BudgetOrganization {
            return BudgetOrganization(parcel)
        }

        override fun newArray(size: Int): Array<BudgetOrganization?> {
            return arrayOfNulls(size)
        }
    }
}
