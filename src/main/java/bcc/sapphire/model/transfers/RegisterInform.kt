/*
 * Carries a summary of a transfer: the total amount, its currency and the list of receivers,
 * passed between Android components as a Parcelable. writeToParcel writes the double, the string
 * and the list in that order, and the parcel constructor reads them back in the same order.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

class RegisterInform() : Parcelable {

    var totalAmount: Double = 0.0
    var currency: String = ""
    var receivers: ArrayList<ReceiverInfo> = ArrayList()

    constructor(parcel: Parcel) : this() {
        totalAmount = parcel.readDouble()
        parcel.readString().also { currency = "$it" }
        @Suppress("UNCHECKED_CAST")
        receivers = parcel.readArrayList(javaClass.classLoader) as ArrayList<ReceiverInfo>
    }






    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalAmount)
        parcel.writeString(currency)
        parcel.writeList(receivers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterInform> {
        override fun createFromParcel(parcel: Parcel): RegisterInform {
            return RegisterInform(parcel)
        }

        override fun newArray(size: Int): Array<RegisterInform?> {
            return arrayOfNulls(size)
        }
    }
}
