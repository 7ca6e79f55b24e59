/*
 * Carries one payment record that Gson fills from JSON and that Android can pass as a Parcelable.
 * writeToParcel writes a byte flag, strings and one int, and the Parcel constructor reads them
 * back in exactly that order. A field added, removed or moved in one must change the same way in
 * the other. Android calls the CREATOR companion to rebuild instances.
 */
package bcc.sapphire.model.ordering

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Payment() : Parcelable {
    @Expose(deserialize = false, serialize = false)
    var showHeaderDate: Boolean = false
    @SerializedName("ppo") var payment_id: String = ""
    @SerializedName("ndoc") var doc_numb: String = ""
    var bank_id: String = ""
    @SerializedName("bank_cr") var bank_code: String = ""
    var account: String = ""
    /**
     * Both amounts stay nullable and are read back without an empty-string fallback, so a null
     * survives the parcel round trip.
     */
    var amount_db: String? = null
    var amount_cr: String? = null
    var valuedate: String = ""
    var narrative: String = ""
    var knp: String =  ""
    @SerializedName("acc_own_cr") var sender_name: String = ""
    @SerializedName("acc_own_db") var receiver_name: String = ""
    var payment_accept_time: String = ""
    var idn_cr: String = ""
    var idn_db: String = ""
    var payment_type: String = ""
    var payment_status: Int = 0
    var payment_desc: String = ""
    var cm_trans_currency: String = ""
    var cm_trans_date: String = ""

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this() {
        // The boolean travels as a byte: 1 is written for true and 0 for false, and any nonzero
        // byte reads back as true.
        showHeaderDate = parcel.readByte() != 0.toByte()
        // readString can return null, and the elvis fallback keeps these non-null fields at an
        // empty string after rebuilding.
        payment_id = parcel.readString()?: ""
        doc_numb = parcel.readString()?: ""
        bank_id = parcel.readString()?: ""
        bank_code = parcel.readString()?: ""
        account = parcel.readString()?: ""
        amount_db = parcel.readString()
        amount_cr = parcel.readString()
        valuedate = parcel.readString()?: ""
        narrative = parcel.readString()?: ""
        knp = parcel.readString()?: ""
        sender_name = parcel.readString()?: ""
        receiver_name = parcel.readString()?: ""
        payment_accept_time = parcel.readString()?: ""
        idn_cr = parcel.readString()?: ""
        idn_db = parcel.readString()?: ""
        payment_type = parcel.readString()?: ""
        payment_status = parcel.readInt()
        payment_desc = parcel.readString()?: ""
        cm_trans_currency = parcel.readString()?: ""
        cm_trans_date = parcel.readString()?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showHeaderDate) 1 else 0)
        parcel.writeString(payment_id)
        parcel.writeString(doc_numb)
        parcel.writeString(bank_id)
        parcel.writeString(bank_code)
        parcel.writeString(account)
        parcel.writeString(amount_db)
        parcel.writeString(amount_cr)
        parcel.writeString(valuedate)
        parcel.writeString(narrative)
        parcel.writeString(knp)
        parcel.writeString(sender_name)
        parcel.writeString(receiver_name)
        parcel.writeString(payment_accept_time)
        parcel.writeString(idn_cr)
        parcel.writeString(idn_db)
        parcel.writeString(payment_type)
        parcel.writeInt(payment_status)
        parcel.writeString(payment_desc)
        parcel.writeString(cm_trans_currency)
        parcel.writeString(cm_trans_date)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
