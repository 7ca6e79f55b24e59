/*
 * Holds one nullable value string as a Parcelable that round-trips through a single written
 * string.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ContractType(
    var value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, and createFromParcel reads it back with one readString
        // call.
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<ContractType> {
        override fun createFromParcel(source: Parcel): ContractType = ContractType(source.readString())

        override fun newArray(size: Int): Array<ContractType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractType> = Creator()
    }
}
