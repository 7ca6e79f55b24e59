/*
 * Wraps one nullable string so it can travel in a Parcel. The value is written and read back at
 * the same single position, and a null survives the round trip because readString returns null for
 * it.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class MainBkList(var row_val:String?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(row_val)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<MainBkList> {
        override fun createFromParcel(parcel: Parcel): MainBkList {
            return MainBkList(parcel.readString())
        }

        override fun newArray(size: Int): Array<MainBkList?> {
            return arrayOfNulls(size)
        }
    }
}
