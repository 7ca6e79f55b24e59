/*
 * Holds the fields of a transfer form as a mutable data object that can be passed between Android
 * components through a Parcel. writeToParcel writes every field in one fixed order, and
 * Creator.createFromParcel reads them back in that same order straight into the constructor's
 * positional parameters. The two person lists are written as a count followed by their entries,
 * which readPersons reverses. A field added or moved must change at the same position in the
 * constructor, the writer and the reader, or every later value lands in the wrong slot.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable
import bcc.sapphire.model.not_grouped.Person

/**
 * The defaults let an empty instance be built and filled field by field, while createFromParcel
 * relies on this exact parameter order; only the last four fields are nullable.
 */
data class TabicData(
    var confirmType: String = "",
    var approvalType: Int = 0,
    var sign: String = "",
    var docNumber: String = "",
    var docDate: String = "",
    var valueDate: String = "",
    var currency: String = "",
    var amount: Double = 0.0,
    var commissionType: String = "",
    var saveToTemp: Boolean = false,
    var tempName: String = "",
    var client_type: String = "",
    var sender: SenderInform = SenderInform(),
    var commissionAccount: String = "",
    var directorIndItem: Int = 0,
    var director: ArrayList<Person> = ArrayList(),
    var chiefAccountantIndItem: Int = 0,
    var chiefAccountant: ArrayList<Person> = ArrayList(),
    var countryCode: String = "",

    var account59: String = "",

    var iin59: String = "",
    var inn59: String = "",
    var kpp59: String = "",
    var kbe59: String = "",
    var receiverName59: String = "",
    var address59: String = "",
    var country59: String = "",
    var corAccount57: String = "",
    var bankBik57: String = "",
    var bankName57: String = "",
    var city57: String = "",
    var bankCountryCode57: String = "",
    var account56: String = "",
    var bankBik56: String = "",
    var bankName56: String = "",
    var unk: String = "",
    var contractDate: String = "",
    var contractNumber: String = "",
    var knp: String = "",
    var codeVO: String = "",
    var paymentTarget: String = "",
    var paymentPurpose: String = "",
    var infoForUser: String = "",
    var operationType: String = "",
    var no4: String = "",
    var no5: String = "",
    var no6: String = "",
    var no7: String = "",
    var no8: String = "",
    var no9: String = "",
    var no10: String = "",
    var fl_doc_type: String? = null,
    var fl_doc_num: String? = null,
    var fl_doc_date: String? = null,

    var valueContracts: String? = null,
    ) : Parcelable {

    // Returning 0 means no contents flag, such as a file descriptor, is declared.
    override fun describeContents(): Int {
        return 0
    }

    // The order of the writes below must match the order of the reads in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmType)
        parcel.writeInt(approvalType)
        parcel.writeString(sign)
        parcel.writeString(docNumber)
        parcel.writeString(docDate)
        parcel.writeString(valueDate)
        parcel.writeString(currency)
        parcel.writeDouble(amount)
        parcel.writeString(commissionType)
        // The Boolean is written as an Int, 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (saveToTemp) 1 else 0)
        parcel.writeString(tempName)
        parcel.writeString(client_type)
        // sender writes its own fields through its writeToParcel; the reader needs a class loader
        // to rebuild it.
        parcel.writeParcelable(sender, flags)
        parcel.writeString(commissionAccount)

        // Each list is written as its index, then its size, then its entries, so two directors
        // with index 1 write 1, 2, person, person; the reader calls readInt and then readPersons
        // in that order.
        parcel.writeInt(directorIndItem)
        parcel.writeInt(director.size)
        for (personItem in director) {
            parcel.writeParcelable(personItem, flags)
        }

        parcel.writeInt(chiefAccountantIndItem)
        parcel.writeInt(chiefAccountant.size)
        for (personItem in chiefAccountant) {
            parcel.writeParcelable(personItem, flags)
        }
        // countryCode sits after both lists, so a list written with the wrong count shifts this
        // and every later field.
        parcel.writeString(countryCode)
        parcel.writeString(account59)
        parcel.writeString(iin59)
        parcel.writeString(inn59)
        parcel.writeString(kpp59)
        parcel.writeString(kbe59)
        parcel.writeString(receiverName59)
        parcel.writeString(address59)
        parcel.writeString(country59)
        parcel.writeString(corAccount57)
        parcel.writeString(bankBik57)
        parcel.writeString(bankName57)
        parcel.writeString(city57)
        parcel.writeString(bankCountryCode57)
        parcel.writeString(account56)
        parcel.writeString(bankBik56)
        parcel.writeString(bankName56)
        parcel.writeString(unk)
        parcel.writeString(contractDate)
        parcel.writeString(contractNumber)
        parcel.writeString(knp)
        parcel.writeString(codeVO)
        parcel.writeString(paymentTarget)
        parcel.writeString(paymentPurpose)
        parcel.writeString(infoForUser)
        parcel.writeString(operationType)
        parcel.writeString(no4)
        parcel.writeString(no5)
        parcel.writeString(no6)
        parcel.writeString(no7)
        parcel.writeString(no8)
        parcel.writeString(no9)
        parcel.writeString(no10)
        // These last four may be null; writeString accepts null, and the reader reads them without
        // a non-null assertion.
        parcel.writeString(fl_doc_type)
        parcel.writeString(fl_doc_num)
        parcel.writeString(fl_doc_date)
        parcel.writeString(valueContracts)
    }

    class Creator : Parcelable.Creator<TabicData> {
        /**
         * Each readString()!! throws NullPointerException if the parcel holds null at that
         * position, which does not happen for a parcel written by writeToParcel, because those
         * fields are non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): TabicData {
            return TabicData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<SenderInform>(TabicData::class.java.classLoader)!!,
                parcel.readString()!!,

                parcel.readInt(),
                readPersons(parcel),
                parcel.readInt(),
                readPersons(parcel),
                parcel.readString()!!,

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        // Reads a size-prefixed list; entries are added as read, null ones included.
        @Suppress("UNCHECKED_CAST")
        private fun readPersons(parcel: Parcel): ArrayList<Person> {
            // The count is the size that writeToParcel wrote, and it also serves as the initial
            // capacity.
            val count = parcel.readInt()
            val list = ArrayList<Person?>(count)
            repeat(count) {
                list.add(parcel.readParcelable(TabicData::class.java.classLoader))
            }
            // Generic types are erased at runtime, so this cast checks no element.
            return list as ArrayList<Person>
        }

        /**
         * The array is filled with nulls for the caller to populate, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<TabicData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        const val CONTRACT_IDENTIFIER_IS_NOT_PRESENTED = ""
        const val CONTRACT_IDENTIFIER_IS_PRESENTED = "10"

        @JvmField
        val CREATOR: Parcelable.Creator<TabicData> = Creator()
    }
}
