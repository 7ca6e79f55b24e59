/*
 * Holds one payment record that Gson fills from JSON through the SerializedName keys, and that can
 * be passed between Android components as a Parcelable. writeToParcel writes every property in
 * constructor order, and Creator.createFromParcel reads them back by position in that same order.
 * Any property that is added, removed or reordered must change in both places together, or values
 * will land in the wrong fields. showHeaderDate has no JSON key but is still carried through the
 * parcel.
 */
package bcc.sapphire.orders.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for the class.
 */
data class Payment(
    @Expose(serialize = false,deserialize = false)
    var showHeaderDate:Boolean = false,

    @SerializedName("ppo")
    var payment_id:String = "",

    @SerializedName("ndoc")
    var doc_numb:String = "",

    @SerializedName("bank_id")
    var bank_id:String = "",

    @SerializedName("bank_cr")
    var bank_code:String = "",

    @SerializedName("account")
    var account:String = "",

    @SerializedName("amount_db")
    var amount_db:String? = null,

    @SerializedName("amount_cr")
    var amount_cr:String? = null,

    @SerializedName("valuedate")
    var valuedate:String = "",

    @SerializedName("narrative")
    var narrative:String = "",

    @SerializedName("knp")
    var knp:String = "",

    //отправитель платежа
    @SerializedName("acc_own_cr")
    var sender_name:String = "",

    //получатель платежа
    @SerializedName("acc_own_db")
    var receiver_name:String = "",

    @SerializedName("payment_accept_time")
    var payment_accept_time:String = "",

    @SerializedName("idn_cr")
    var idn_cr:String = "",               //ИНН отправителя платежа

    @SerializedName("idn_db")
    var idn_db:String = "",               //ИНН получателя платежа

    @SerializedName("payment_type")
    var payment_type:String = "",         //тип транзакции

    @SerializedName("payment_status")
    var payment_status:Int = 0,               //статус транзакции

    @SerializedName("payment_desc")
    var payment_desc:String = "",         //Описание статуса платежа

    @SerializedName("cm_trans_amount")
    var cmTransAmount:String = "",               //сумма в валюте

    @SerializedName("cm_trans_currency")
    var cm_trans_currency:String = "",    //валюта

    @SerializedName("cm_trans_date")
    var cm_trans_date:String = ""        //дата обмена

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes out as an int, 1 for true and 0 for false, and the creator treats any
        // nonzero value as true.
        parcel.writeInt(if (showHeaderDate) 1 else 0)
        parcel.writeString(payment_id)
        parcel.writeString(doc_numb)
        parcel.writeString(bank_id)
        parcel.writeString(bank_code)
        parcel.writeString(account)
        // amount_db and amount_cr are the only nullable strings, so the creator reads these two
        // without a non-null assertion.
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
        // payment_status is the only Int among the strings, so the creator must call readInt at
        // exactly this position.
        parcel.writeInt(payment_status)
        parcel.writeString(payment_desc)
        parcel.writeString(cmTransAmount)
        parcel.writeString(cm_trans_currency)
        parcel.writeString(cm_trans_date)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Payment> {
        /**
         * The arguments are positional and follow the write order exactly, for example the 18th
         * read is readInt for payment_status. Every non-null string is asserted with !!, which
         * throws if the parcel returns null at that position.
         */
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested size, which the Parcelable framework uses
         * when unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, because Android finds a Parcelable's creator
         * by that field name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = Creator()
    }

}
