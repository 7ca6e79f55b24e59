/*
 * Carries four nullable registration and bank strings as a Parcelable. The strings are written in
 * a fixed order, and the Creator reads them back in that same order.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class ClientData(
    var reg_number: String?,
    var reg_date: String?,
    var address_reg: String?,
    var bank_name: String?
) : Parcelable {

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is reg_number, reg_date, address_reg, bank_name. Reordering these lines
        // without changing createFromParcel would swap fields on read.
        parcel.writeString(reg_number)
        parcel.writeString(reg_date)
        parcel.writeString(address_reg)
        parcel.writeString(bank_name)
    }

    class Creator : Parcelable.Creator<ClientData> {
        /**
         * The constructor arguments are positional, so each readString call fills the field
         * written at the same position.
         */
        override fun createFromParcel(source: Parcel): ClientData = ClientData(source.readString(), source.readString(),
                source.readString(), source.readString())

        override fun newArray(size: Int): Array<ClientData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientData> = Creator()
    }
}
