/*
 * Wraps one nullable row_val string as a Parcelable, so it can be written to a Parcel and rebuilt
 * from it.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ChiefList(
    var row_val: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel must read exactly one string.
        parcel.writeString(row_val)
    }

    class Creator : Parcelable.Creator<ChiefList> {
        override fun createFromParcel(source: Parcel): ChiefList = ChiefList(source.readString())

        override fun newArray(size: Int): Array<ChiefList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChiefList> = Creator()
    }
}
