/*
 * Holds a transfer recipient's personal data and card accounts, read from JSON by Gson and passed
 * between Android components as a Parcelable. The last four fields carry screen state and are
 * flagged for Gson to skip. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, because a Parcel stores values without names.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Register() : Parcelable {

    var id: Int = 0
    var firstname: String = ""
    var lastname: String = ""
    var middlename: String = ""
    var iin: String = ""

    /**
     * The JSON key is "birthdate", while the property is named birthday.
     */
    @SerializedName("birthdate")
    var birthday: String = ""
    var accounts: ArrayList<Card> = ArrayList()

    /**
     * With both flags false, this field stays out of JSON in both directions, but only when the
     * Gson instance is built to honor Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    var currency: String = "KZT"

    @Expose(serialize = false, deserialize = false)
    var period: String = ""

    @Expose(serialize = false, deserialize = false)
    var isChecked: Boolean = false

    @Expose(serialize = false, deserialize = false)
    var amount: Double = 0.0

    /**
     * id is left at 0, and the card, when given, becomes the only entry in accounts.
     */
    constructor(
        firstname: String,
        lastname: String,
        middlename: String,
        iin: String,
        birthday: String,
        card: Card? = null,
        isChecked: Boolean = false,
        amount: Double = 0.0,
        currency: String = "KZT",
        period: String = ""
    ) : this() {
        this.firstname = firstname
        this.lastname = lastname
        this.middlename = middlename
        this.iin = iin
        this.birthday = birthday
        this.isChecked = isChecked
        this.amount = amount
        this.currency = currency
        this.period = period
        card?.let {
            this.accounts.add(it)
        }
    }


    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        parcel.readString().also { firstname = "$it" }
        parcel.readString().also { lastname = "$it" }
        parcel.readString().also { middlename = "$it" }
        parcel.readString().also { iin = "$it" }
        parcel.readString().also { birthday = "$it" }

        // The class loader lets the parcel rebuild the list elements, so each element must be a
        // type that Parcel.writeValue accepts.
        @Suppress("UNCHECKED_CAST")
        accounts = parcel.readArrayList(javaClass.classLoader) as ArrayList<Card>
        isChecked = parcel.readInt() == 1
        amount = parcel.readDouble()
        parcel.readString().also { currency = "$it" }
        parcel.readString().also { period = "$it" }
    }






    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(middlename)
        parcel.writeString(iin)
        parcel.writeString(birthday)
        parcel.writeList(accounts)
        // isChecked is sent as the int 1 or 0, and the parcel constructor reads it back as true
        // only for 1.
        parcel.writeInt(if(isChecked) 1 else 0)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(period)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Register> {
        override fun createFromParcel(parcel: Parcel): Register {
            return Register(parcel)
        }

        override fun newArray(size: Int): Array<Register?> {
            return arrayOfNulls(size)
        }
    }
}
