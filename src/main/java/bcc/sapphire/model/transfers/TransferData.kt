/*
 * Holds all the fields of one transfer document as mutable properties and passes it between
 * Android components through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * the Parcel constructor reads them back in that same sequence, so both must change together when
 * a field is added or moved. The CREATOR companion lets Android rebuild instances through that
 * constructor.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.utils.ActionType
import kz.landavo.database.entity.KNP

class TransferData() : Parcelable {
    var actionType = ActionType.getBetweenAccounts()
    var confirmType = ""
    var transferType = ""

    var docNumber = "0"
    var sender =
        SenderInform()
    var beneficiary = Client()
    var register: ArrayList<ReceiverInfo> = ArrayList()
    var documentDate = ""
    var valueDate = ""
    var director: ArrayList<Person> = ArrayList()
    var chiefAccountant: ArrayList<Person> = ArrayList()
    var knp = ""
    var subKnp = ""
    var knpDesc = ""
    var currency = "KZT"
    /**
     * Defaults to -1 and crosses the parcel as a plain Int.
     */
    var nds = -1
    var totalAmount = 0.0
    var commission = 0.0
    var purpose = ""
    var knpList = ArrayList<KNP>()

    var kbkCode = ""
    var conversionData: ConversionData? = null
    var saveToTemp = false

    /**
     * Each read must match the position of its write in writeToParcel. If one step is out of
     * order, every later value is shifted or misread. Strings read as null become empty text.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // actionType is typed from its initializer, so readInt compiles only because
        // ActionType.getBetweenAccounts() returns an Int.
        actionType = parcel.readInt()
        confirmType = parcel.readString() ?: ""

        approvalType = parcel.readInt()
        paymentId = parcel.readInt()
        transferType = parcel.readString() ?: ""

        docNumber = parcel.readString() ?: ""
        // A nested object written as null comes back as a fresh default instance instead of null.
        sender = parcel.readParcelable(SenderInform::class.java.classLoader)
            ?: SenderInform()
        beneficiary = parcel.readParcelable(Client::class.java.classLoader) ?: Client()
        // The cast is unchecked, so wrong element types surface only when the elements are used.
        register = parcel.readArrayList(javaClass.classLoader) as ArrayList<ReceiverInfo>

        documentDate = parcel.readString() ?: ""

        valueDate = parcel.readString() ?: ""
        directorIndItem = parcel.readInt()
        director = parcel.readArrayList(javaClass.classLoader) as ArrayList<Person>
        chiefAccountantIndItem = parcel.readInt()
        chiefAccountant = parcel.readArrayList(javaClass.classLoader) as ArrayList<Person>
        knp = parcel.readString() ?: ""
        subKnp = parcel.readString() ?: ""
        knpDesc = parcel.readString() ?: ""
        totalAmount = parcel.readDouble()
        currency = parcel.readString() ?: ""
        nds = parcel.readInt()
        commission = parcel.readDouble()
        purpose = parcel.readString() ?: ""
        // Booleans travel as one byte: 1 for true, 0 for false.
        sendEmail = parcel.readByte() != 0.toByte()
        knpList = parcel.readArrayList(javaClass.classLoader) as ArrayList<KNP>
        kbkCode = parcel.readString() ?: ""
        conversionData = parcel.readParcelable(Client::class.java.classLoader)
        saveToTemp = parcel.readByte() != 0.toByte()
        tempName = parcel.readString() ?: ""
        kbe = parcel.readString() ?: ""
    }

    /**
     * The property initializers run as part of the primary constructor, before the Parcel
     * constructor body. Their defaults therefore never overwrite the values just read.
     */
    var tempName = ""
    var kbe = ""
    var id = 0
    var approvalType = 0
    var paymentId = 0
    var directorIndItem = 0
    var chiefAccountantIndItem = 0
    var sendEmail = false

    /**
     * Any field left out of this sequence keeps its default after the object is rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        parcel.writeInt(actionType)
        parcel.writeString(confirmType)

        parcel.writeInt(approvalType)
        parcel.writeInt(paymentId)
        parcel.writeString(transferType)

        parcel.writeString(docNumber)
        parcel.writeParcelable(sender, flags)
        parcel.writeParcelable(beneficiary, flags)
        parcel.writeList(register)
        parcel.writeString(documentDate)
        parcel.writeString(valueDate)
        parcel.writeInt(directorIndItem)
        parcel.writeList(director)
        parcel.writeInt(chiefAccountantIndItem)
        parcel.writeList(chiefAccountant)
        parcel.writeString(knp)
        parcel.writeString(subKnp)
        parcel.writeString(knpDesc)
        parcel.writeDouble(totalAmount)
        parcel.writeString(currency)
        parcel.writeInt(nds)
        parcel.writeDouble(commission)
        parcel.writeString(purpose)
        parcel.writeByte(if (sendEmail) 1 else 0)
        parcel.writeList(knpList)
        parcel.writeString(kbkCode)
        // A null conversionData is written as a null marker, so it reads back as null.
        parcel.writeParcelable(conversionData, flags)
        parcel.writeByte(if (saveToTemp) 1 else 0)
        parcel.writeString(tempName)
        parcel.writeString(kbe)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferData> {
        override fun createFromParcel(parcel: Parcel): TransferData {
            return TransferData(
                parcel
            )
        }

        /**
         * Android fills the returned array of nulls itself.
         */
        override fun newArray(size: Int): Array<TransferData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Not written to the parcel, so after a round trip it is 0.0 again.
     */
    var creditAmount = 0.0
}
