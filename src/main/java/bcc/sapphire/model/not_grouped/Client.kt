/*
 * Holds a client's names, identifiers, bank and card details, read by Gson and passed between
 * Android components as a Parcelable. Thirteen string fields go through the parcel, with rnn
 * written and read last on both sides, so a new field must be added at the same spot in both
 * methods. The card field is not parceled, so an unparceled Client gets a new empty ClientCard.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class Client() : Parcelable {
    var firstname: String = ""
    var lastname: String = ""
    var middlename: String = ""
    var kod: String = ""
    var bank_name: String = ""
    var bank_id: String = ""
    var iin: String = ""
    var rnn: String = ""
    var birthdate: String = ""
    /**
     * Expose with both flags false keeps these four fields out of Gson only when the Gson instance
     * honours Expose annotations; otherwise they are mapped like the rest.
     */
    @Expose(serialize = false, deserialize = false) var pay_type: String = ""
    @Expose(serialize = false, deserialize = false) var amount: String = ""
    @Expose(serialize = false, deserialize = false) var account: String = ""
    @Expose(serialize = false, deserialize = false) var cardNumb: String = ""
    var card: ClientCard = ClientCard()

    /**
     * Reads in the same order writeToParcel writes, and a null string becomes an empty string.
     */
    constructor(parcel: Parcel) : this() {
        firstname = parcel.readString() ?: ""
        lastname = parcel.readString() ?: ""
        middlename = parcel.readString() ?: ""
        kod = parcel.readString() ?: ""
        bank_name = parcel.readString() ?: ""
        bank_id = parcel.readString() ?: ""
        iin = parcel.readString() ?: ""
        birthdate = parcel.readString() ?: ""
        pay_type = parcel.readString() ?: ""
        amount = parcel.readString() ?: ""
        account = parcel.readString() ?: ""
        cardNumb = parcel.readString() ?: ""
        rnn = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(middlename)
        parcel.writeString(kod)
        parcel.writeString(bank_name)
        parcel.writeString(bank_id)
        parcel.writeString(iin)
        parcel.writeString(birthdate)
        parcel.writeString(pay_type)
        parcel.writeString(amount)
        parcel.writeString(account)
        parcel.writeString(cardNumb)
        parcel.writeString(rnn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            return Client(parcel)
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }

}
