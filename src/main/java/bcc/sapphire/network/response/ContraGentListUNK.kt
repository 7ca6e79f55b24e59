/*
 * Pairs a nullable id with a nullable value as a Parcelable, writing and reading the two strings
 * in the same order.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ContraGentListUNK(
    var id: String?,
    var value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first and value second, and createFromParcel passes them to the constructor in
        // that order.
        parcel.writeString(id)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<ContraGentListUNK> {
        /**
         * Swapping these two reads would put id into value and value into id.
         */
        override fun createFromParcel(source: Parcel): ContraGentListUNK = ContraGentListUNK(source.readString(), source.readString())

        override fun newArray(size: Int): Array<ContraGentListUNK?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the Creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContraGentListUNK> = Creator()
    }
}
