/*
 * Holds one fine record that Gson fills from JSON, with three fields read from renamed keys, and
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, which is not the declaration order: the
 * three amounts come after commissiondate and before kbk. CREATOR rebuilds each instance through
 * that constructor.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Fine() : Parcelable {
    /**
     * Stays -1 until JSON or a parcel supplies a value.
     */
    @SerializedName("av_original_id")
    var id: Int = -1
    var iin: String = ""
    @SerializedName("lname") var lastName: String = ""
    @SerializedName("fname") var firstName: String = ""
    var birthday: String = ""
    var offenceorg: String = ""
    var actnum: String = ""
    var protocolnum: String = ""
    var qualification: String = ""
    var commissiondate: String = ""
    var kbk: String = ""
    var kno: String = ""
    var knp: String = ""
    var state: String = ""
    var penaltysize: Double = 0.0
    var paymentsize: Double = 0.0
    var balancesize: Double = 0.0


    /**
     * Each read must match the write at the same position in writeToParcel. Kotlin's toString on a
     * null string gives the text "null", not an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        iin = parcel.readString().toString()
        lastName = parcel.readString().toString()
        firstName = parcel.readString().toString()
        birthday = parcel.readString().toString()
        offenceorg = parcel.readString().toString()
        actnum = parcel.readString().toString()
        protocolnum = parcel.readString().toString()
        qualification = parcel.readString().toString()
        commissiondate = parcel.readString().toString()
        // The amounts are read here because writeToParcel writes them here. Moving a read or write
        // on only one side shifts every later field.
        penaltysize = parcel.readDouble()
        paymentsize = parcel.readDouble()
        balancesize = parcel.readDouble()
        kbk = parcel.readString().toString()
        kno = parcel.readString().toString()
        knp = parcel.readString().toString()
        state = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(iin)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(birthday)
        parcel.writeString(offenceorg)
        parcel.writeString(actnum)
        parcel.writeString(protocolnum)
        parcel.writeString(qualification)
        parcel.writeString(commissiondate)
        parcel.writeDouble(penaltysize)
        parcel.writeDouble(paymentsize)
        parcel.writeDouble(balancesize)
        parcel.writeString(kbk)
        parcel.writeString(kno)
        parcel.writeString(knp)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fine> {
        override fun createFromParcel(parcel: Parcel): Fine {
            return Fine(parcel)
        }

        override fun newArray(size: Int): Array<Fine?> {
            return arrayOfNulls(size)
        }
    }
}
