/*
 * Holds one record of nullable fields and lets Android pass it between components through a
 * Parcel. writeToParcel writes every field in one fixed order, and the CREATOR companion rebuilds
 * the object by reading the same sequence back positionally. Nullable Int and Double values carry
 * an extra presence flag, while strings go through writeString/readString, which carry null
 * themselves.
 */
package bcc.sapphire.model.introduction.news

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are nullable vars, and their declaration order is the constructor order that
 * createFromParcel relies on, so reordering parameters silently misassigns values after a round
 * trip.
 */
data class FxControls (
    var id: Int?,
    var papp: Int?,
    var num: String?,
    var amount: Double?,

    var amount_com: String?,
    var scurrency_pay: String?,
    var scurrency_contr: String?,
    var stage_code: String?,
    var stage: String?,
    var acc_own_db: String?,
    var acc_own_cr: String?,
    var bank_name: String?,
    var valuedate: String?,
    var date_begin: String?,
    var date_end: String?,
    var chief: String?,
    var sender: String?,
    var clerk: String?,
    var time_sent: String?,
    var time_accept: String?,
    var account_com: String?,
    var tariff: String?,
    var contract_numm: String?,
    var contract_type: String?,
    var repatriation_day: String?,
    var repatriation_year: String?,
    var scountry: String?,
    var contr_agent: String?,
    var reason: String?,
    var unk_type: String?,
    var contract_type_ei: String?,
    var unk_num: String?,
    var unk_date: String?)
    :Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly; adding or moving
     * a field means changing both in the same place, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        val id = this.id
        // For example, id = 5 writes the ints 1 then 5, while a null id writes only 0, so the
        // reader knows not to consume a value.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        val papp = this.papp
        if (papp != null) {
            parcel.writeInt(1)
            parcel.writeInt(papp)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString records null itself, and readString returns it
        // as null.
        parcel.writeString(num)
        val amount = this.amount
        // The flag is written as an int even though the value is a double, so the reader must call
        // readInt before readDouble.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(amount_com)
        parcel.writeString(scurrency_pay)
        parcel.writeString(scurrency_contr)
        parcel.writeString(stage_code)
        parcel.writeString(stage)
        parcel.writeString(acc_own_db)
        parcel.writeString(acc_own_cr)
        parcel.writeString(bank_name)
        parcel.writeString(valuedate)
        parcel.writeString(date_begin)
        parcel.writeString(date_end)
        parcel.writeString(chief)
        parcel.writeString(sender)
        parcel.writeString(clerk)
        parcel.writeString(time_sent)
        parcel.writeString(time_accept)
        parcel.writeString(account_com)
        parcel.writeString(tariff)
        parcel.writeString(contract_numm)
        parcel.writeString(contract_type)
        parcel.writeString(repatriation_day)
        parcel.writeString(repatriation_year)
        parcel.writeString(scountry)
        parcel.writeString(contr_agent)
        parcel.writeString(reason)
        parcel.writeString(unk_type)
        parcel.writeString(contract_type_ei)
        parcel.writeString(unk_num)
        parcel.writeString(unk_date)
    }

    /**
     * Zero means the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<FxControls> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads consume the parcel in
         * write order; each conditional reads the flag first and reads the value only when the
         * flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): FxControls {
            return FxControls(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * The framework fills the null slots itself when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<FxControls?> {
            return arrayOfNulls(size)
        }
    }
}
