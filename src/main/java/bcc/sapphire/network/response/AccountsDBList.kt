/*
 * Uses the same Parcelable layout as AccountsCOMList: row_val, then currency_list, written as
 * strings and read back by CREATOR.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class AccountsDBList(var row_val:String?, var currency_list:String?):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(row_val)
        parcel.writeString(currency_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsDBList> {
        override fun createFromParcel(parcel: Parcel): AccountsDBList {
            // The reads must follow the order in writeToParcel, or the two values swap.
            return AccountsDBList(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountsDBList?> {
            return arrayOfNulls(size)
        }
    }
}
