/*
 * Parcelable pair of nullable strings. writeToParcel writes row_val, then currency_list, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class AccountsCOMList(var row_val:String?, var currency_list:String?) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(row_val)
        parcel.writeString(currency_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsCOMList> {
        override fun createFromParcel(parcel: Parcel): AccountsCOMList {
            // The reads follow the write order: the first string becomes row_val and the second
            // becomes currency_list.
            return AccountsCOMList(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountsCOMList?> {
            return arrayOfNulls(size)
        }
    }
}
