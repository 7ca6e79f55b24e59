/*
 * Holds one statement line read from JSON and implements Parcelable so it can be sent between
 * Android components. writeToParcel writes the twelve fields in a fixed order, and CREATOR reads
 * them back in exactly that order to rebuild the object. Booleans travel as ints, and strings are
 * read back with !! because only non-null strings are written.
 */
package kz.landavo.cards.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Statement (@SerializedName("oper_date") val operationDate: String,
                      @SerializedName("oper_time") val operationTime: String,
                      @SerializedName("is_blocked") val isBlocked: Boolean,
                      @SerializedName("is_income") val isIncome: Boolean,
                      @SerializedName("amount_acc") val amountAccount: Double,
                      @SerializedName("amount_trn") val amountTransaction: Double,
                      @SerializedName("cur_acc") val currencyAccount: String,
                      @SerializedName("cur_trn") val currencyTransaction: String,
                      @SerializedName("cms") val commission: Double,
                      val title: String,
                      val description: String,
                      @SerializedName("trn_id") val transactionId: Long) : Parcelable {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Statement, which is where the Android
         * framework looks for it when unparcelling.
         */
        @JvmField val CREATOR: Parcelable.Creator<Statement> = object : Parcelable.Creator<Statement> {
            override fun createFromParcel(parcel: Parcel): Statement {
                // Fields are read in the same order writeToParcel writes them
                return Statement(parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readDouble(), parcel.readDouble(),
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readLong())
            }

            // Returns an all-null array of the requested length for the framework to fill, so
            // newArray(3) gives [null, null, null].
            override fun newArray(size: Int): Array<Statement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds only strings, numbers and flags, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(operationDate)
            writeString(operationTime)

            // Parcel has no plain boolean writer, so true is written as 1 and false as 0.
            // createFromParcel treats any nonzero int as true.
            writeInt(if(isBlocked) 1 else 0)
            writeInt(if(isIncome) 1 else 0)

            writeDouble(amountAccount)
            writeDouble(amountTransaction)

            writeString(currencyAccount)
            writeString(currencyTransaction)

            writeDouble(commission)

            writeString(title)
            writeString(description)

            // transactionId is written last. A new field must go at the same position here and in
            // createFromParcel, or every later read would be shifted.
            writeLong(transactionId)
        }
    }
}
