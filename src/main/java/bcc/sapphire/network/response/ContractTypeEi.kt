/*
 * Pairs a nullable id with a nullable value as a Parcelable; the Parcel stores id first and value
 * second.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ContractTypeEi(
    var id: String?,
    var value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the order of the readString calls in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<ContractTypeEi> {
        /**
         * The constructor is positional, so the first string read becomes id and the second
         * becomes value.
         */
        override fun createFromParcel(source: Parcel): ContractTypeEi = ContractTypeEi(source.readString(), source.readString())

        override fun newArray(size: Int): Array<ContractTypeEi?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContractTypeEi> = Creator()
    }
}
