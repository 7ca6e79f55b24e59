/*
 * Holds one payment document, filled from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor stream the
 * same subset of fields in one fixed order. The CREATOR companion calls that constructor to
 * rebuild an instance. isChecked and showHeaderDate carry Expose flags that hide them from JSON
 * only when Gson is set to exclude fields without Expose.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isChecked, acc_own_db, idn_db, bank_id_db, bank_db and bank_cr are not parceled, so a copy rebuilt from a
 * Parcel holds their defaults.
 */
class ViewPayment() : Parcelable {
    /**
     * Both Expose flags false drop this field from JSON only if Gson excludes fields lacking
     * Expose; a default Gson still maps it under its own name.
     */
    @Expose(serialize = false, deserialize = false)
    var isChecked = false
    @SerializedName("account_db")
    var senderAccount = ""
    @SerializedName("account_cr")
    var receiverAccount = ""
    var acc_own_db = ""
    @SerializedName("bank_id_cr")
    var receiverBank = ""
    @SerializedName("acc_own_cr")
    var receiverName = ""
    @SerializedName("idn_cr")
    var receiverIin = ""
    var idn_db = ""
    var bank_id_db = ""
    var bank_db = ""
    var bank_cr = ""
    @SerializedName("rnn_cr")
    var receiverRnn = ""
    @SerializedName("ndoc")
    var docNumber = ""
    @SerializedName("datedoc")
    var docDate = ""
    @SerializedName("valuedate")
    var valueDate = ""
    /**
     * Gson fills this from a JSON number; a missing key leaves 0.0.
     */
    var amount = 0.0
    @SerializedName("kod")
    var senderCode = ""
    @SerializedName("kbe")
    var receiverCode = ""
    @SerializedName("knp")
    var knp = ""
    @SerializedName("sub_knp")
    var subKnp = ""
    var knp_desc = ""
    @SerializedName("stage_code")
    var statusCode = ""
    @SerializedName("stage")
    var status = ""
    @SerializedName("pay_type")
    var payTypeCode = ""
    @SerializedName("pay_type_desc")
    var payTypeDesc = ""
    @SerializedName("dochash")
    var docHash = ""
    @SerializedName("chief")
    var supervisior = ""
    @SerializedName("mainbk")
    var chiefAccountant = ""
    var narrative = ""
    var nds = ""
    @SerializedName("narrative_postfix")
    var narrativePostfix = ""
    @SerializedName("reason")
    var reason = ""
    @SerializedName("taxcode")
    var kbk = ""
    @SerializedName("period")
    var period = ""
    var currency = ""
    var clerk = ""
    /**
     * Left out of JSON the same way as isChecked, but unlike it this flag is parceled, as the
     * first byte.
     */
    @Expose(serialize = false, deserialize = false)
    var showHeaderDate = false
    var id = 0

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel carries no field names;
     * moving one read shifts every later value into the wrong field. A null from readString falls
     * back to "".
     */
    constructor(parcel: Parcel) : this() {
        // Any nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
        showHeaderDate = parcel.readByte() != 0.toByte()
        id = parcel.readInt()
        senderAccount = parcel.readString() ?: ""
        receiverAccount = parcel.readString() ?: ""
        receiverBank = parcel.readString() ?: ""
        receiverName = parcel.readString() ?: ""
        receiverIin = parcel.readString() ?: ""
        receiverRnn = parcel.readString() ?: ""
        docNumber = parcel.readString() ?: ""
        docDate = parcel.readString() ?: ""
        valueDate = parcel.readString() ?: ""
        // The double sits between valueDate and senderCode in the stream, so its slot is fixed as
        // well.
        amount = parcel.readDouble()
        senderCode = parcel.readString() ?: ""
        receiverCode = parcel.readString() ?: ""
        knp = parcel.readString() ?: ""
        subKnp = parcel.readString() ?: ""
        knp_desc = parcel.readString() ?: ""
        statusCode = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        payTypeCode = parcel.readString() ?: ""
        payTypeDesc = parcel.readString() ?: ""
        docHash = parcel.readString() ?: ""
        supervisior = parcel.readString() ?: ""
        chiefAccountant = parcel.readString() ?: ""
        narrative = parcel.readString() ?: ""
        nds = parcel.readString() ?: ""
        narrativePostfix = parcel.readString() ?: ""
        reason = parcel.readString() ?: ""
        kbk = parcel.readString() ?: ""
        period = parcel.readString() ?: ""
        currency = parcel.readString() ?: ""
        clerk = parcel.readString() ?: ""
    }

    /**
     * A field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (showHeaderDate) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(senderAccount)
        parcel.writeString(receiverAccount)
        parcel.writeString(receiverBank)
        parcel.writeString(receiverName)
        parcel.writeString(receiverIin)
        parcel.writeString(receiverRnn)
        parcel.writeString(docNumber)
        parcel.writeString(docDate)
        parcel.writeString(valueDate)
        parcel.writeDouble(amount)
        parcel.writeString(senderCode)
        parcel.writeString(receiverCode)
        parcel.writeString(knp)
        parcel.writeString(subKnp)
        parcel.writeString(knp_desc)
        parcel.writeString(statusCode)
        parcel.writeString(status)
        parcel.writeString(payTypeCode)
        parcel.writeString(payTypeDesc)
        parcel.writeString(docHash)
        parcel.writeString(supervisior)
        parcel.writeString(chiefAccountant)
        parcel.writeString(narrative)
        parcel.writeString(nds)
        parcel.writeString(narrativePostfix)
        parcel.writeString(reason)
        parcel.writeString(kbk)
        parcel.writeString(period)
        parcel.writeString(currency)
        parcel.writeString(clerk)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this static CREATOR to rebuild a ViewPayment from a Parcel or to allocate
     * typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<ViewPayment> {
        override fun createFromParcel(parcel: Parcel): ViewPayment {
            return ViewPayment(parcel)
        }

        /**
         * Slots start null; the caller fills them.
         */
        override fun newArray(size: Int): Array<ViewPayment?> {
            return arrayOfNulls(size)
        }
    }
}
