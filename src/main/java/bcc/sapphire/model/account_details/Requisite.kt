/*
 * Requisite carries eight nullable string fields and implements Parcelable so an instance can
 * travel through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because a Parcel stores values by position, not by name. Builder
 * assembles an instance through chained setters.
 */
package bcc.sapphire.model.account_details

import android.os.Parcel
import android.os.Parcelable

class Requisite(
    var beneficiary: String?,
    var number: String?,
    var currency: String?,
    var binIin: String?,
    var bankName: String?,
    var bik: String?,
    var kbe: String?,
    var phoneNumber: String?
) : Parcelable {

    /**
     * Returns 0 because only strings are written, with no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and a null field is written as null.
     * createFromParcel reads them back by position, so any reordered or added field must change in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneficiary)
        parcel.writeString(number)
        parcel.writeString(currency)
        parcel.writeString(binIin)
        parcel.writeString(bankName)
        parcel.writeString(bik)
        parcel.writeString(kbe)
        parcel.writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<Requisite> {
        /**
         * Each readString fills the next constructor argument, mirroring the write order.
         */
        override fun createFromParcel(`in`: Parcel): Requisite {
            return Requisite(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<Requisite?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Requisite> = Creator()
    }

    /**
     * Fields left unset stay null. Each setter takes a non-null string and returns this same
     * builder for chaining.
     */
    data class Builder(
        private var beneficiary: String? = null,
        private var number: String? = null,
        private var currency: String? = null,
        private var binIin: String? = null,
        private var bankName: String? = null,
        private var bik: String? = null,
        private var kbe: String? = null,
        private var phoneNumber: String? = null
    ) {

        fun beneficiary(beneficiary: String) = apply { this.beneficiary = beneficiary }
        fun number(number: String) = apply { this.number = number }
        fun currency(currency: String) = apply { this.currency = currency }
        fun binIin(binIin: String) = apply { this.binIin = binIin }
        fun bankName(bankName: String) = apply { this.bankName = bankName }
        fun bik(bik: String) = apply { this.bik = bik }
        fun kbe(kbe: String) = apply { this.kbe = kbe }
        fun phoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /**
         * Can be called at any point, and any field never set becomes null in the Requisite.
         */
        fun build(): Requisite = Requisite(
            beneficiary,
            number,
            currency,
            binIin,
            bankName,
            bik,
            kbe,
            phoneNumber
        )
    }
}
