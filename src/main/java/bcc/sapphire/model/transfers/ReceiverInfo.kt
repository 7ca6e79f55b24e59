/*
 * Describes one transfer receiver that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. In that order amount comes right after period, not where it is
 * declared. The companion object serves as the CREATOR and also holds the single-letter codes used
 * for operation.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReceiverInfo() : Parcelable {
    @SerializedName("kod") var code: String = ""
    var firstname: String = ""
    var lastname: String = ""
    var middlename: String = ""
    var account: String = ""
    @SerializedName("iin") var indNumber: String = ""
    var period: String = ""
    var birthday: String = "01.01.1900"
    var currency: String = "KZT"
    var cardType: String = ""
    var cardNumber: String = ""
    var bankName: String = ""
    var bankId: String = ""
    /**
     * Starts as "C" until JSON or a parcel sets another code.
     */
    var operation: String = OPERATION_DEFAULT
    var amount: Double = 0.0
    @Expose(serialize = false, deserialize = false) var isChecked: Boolean = false
    var id: Int = 0


    constructor(parcel: Parcel) : this() {
        // A null read falls back to an empty string, not to the field's declared default. For
        // example, a null currency comes back as "" rather than "KZT".
        code = parcel.readString() ?: ""
        firstname = parcel.readString() ?: ""
        lastname = parcel.readString() ?: ""
        middlename = parcel.readString() ?: ""
        account = parcel.readString() ?: ""
        indNumber = parcel.readString() ?: ""
        period = parcel.readString() ?: ""
        // amount is read as the eighth value because writeToParcel writes it right after period.
        amount = parcel.readDouble()
        birthday = parcel.readString() ?: ""
        currency = parcel.readString() ?: ""
        cardType = parcel.readString() ?: ""
        cardNumber = parcel.readString() ?: ""
        bankName = parcel.readString() ?: ""
        bankId = parcel.readString() ?: ""
        operation = parcel.readString() ?: ""
        // writeToParcel writes 1 or 0. Any nonzero byte reads as true.
        isChecked = parcel.readByte() != 0.toByte()
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(middlename)
        parcel.writeString(account)
        parcel.writeString(indNumber)
        parcel.writeString(period)
        parcel.writeDouble(amount)
        parcel.writeString(birthday)
        parcel.writeString(currency)
        parcel.writeString(cardType)
        parcel.writeString(cardNumber)
        parcel.writeString(bankName)
        parcel.writeString(bankId)
        parcel.writeString(operation)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiverInfo> {
        const val OPERATION_SOCIAL = "S"
        const val OPERATION_SOCIAL_MANDATORY = "M"
        const val OPERATION_FOR_MI = "R"
        const val OPERATION_DEFAULT = "C"

        override fun createFromParcel(parcel: Parcel): ReceiverInfo {
            return ReceiverInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReceiverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
