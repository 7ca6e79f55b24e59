/*
 * Parcelable record of seven nullable strings. CREATOR hands a Parcel to the private constructor,
 * which reads the values back by position, so the write order and read order together define the
 * parcel layout.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ValContract(
    var id: String?,
    var num: String?,
    var num_unk: String?,
    var currency: String?,
    var sum: String?,
    var sum_all: String?,
    var date_con: String?
) :  Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValContract> = object : Parcelable.Creator<ValContract> {
            override fun createFromParcel(source: Parcel): ValContract = ValContract(source)
            override fun newArray(size: Int): Array<ValContract?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads seven strings in sequence as id, num, num_unk, currency, sum, sum_all, date_con; a
     * null written by writeString comes back as null, matching the nullable fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * To add a field, insert it here and in the Parcel constructor at the same position, or the
     * later values shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(num)
        writeString(num_unk)
        writeString(currency)
        writeString(sum)
        writeString(sum_all)
        writeString(date_con)
    }
}
