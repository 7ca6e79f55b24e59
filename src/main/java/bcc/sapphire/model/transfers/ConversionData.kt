/*
 * Holds thirteen text fields, eight non-null and five nullable, and parcels them in one fixed
 * order that the Parcel constructor reads back. The companion CREATOR both rebuilds instances for
 * Android and holds the code values used for type and dealType.
 */
package bcc.sapphire.model.transfers

import android.os.Parcel
import android.os.Parcelable

class ConversionData() : Parcelable {
    /**
     * Starts as "db"; CONVERSION_TYPE_CREDIT ("cr") is the other defined value.
     */
    var type: String = CONVERSION_TYPE_DEBIT // db
    var debtCurrency: String = ""
    var debtAccount: String = ""
    var creditCurrency: String = ""
    var creditAccount: String = ""
    var dealTargetCode: String = ""
    var dealTargetDesc: String = ""
    var dealType: String = ""
    /**
     * These five stay null unless set; writeString and readString carry null through the Parcel
     * unchanged.
     */
    var creditContract: String? = null
    var currencyContract: String? = null
    var currencyContractsSum: String? = null
    var fixedRateId: String? = null
    var accountCom: String? = null

    /**
     * For the first eight fields a null read becomes "", so a missing type yields "" rather than
     * the "db" default.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: ""
        debtCurrency = parcel.readString() ?: ""
        debtAccount = parcel.readString() ?: ""
        creditCurrency = parcel.readString() ?: ""
        creditAccount = parcel.readString() ?: ""
        dealTargetCode = parcel.readString() ?: ""
        dealTargetDesc = parcel.readString() ?: ""
        dealType = parcel.readString() ?: ""
        creditContract = parcel.readString()
        currencyContract = parcel.readString()
        currencyContractsSum = parcel.readString()
        fixedRateId = parcel.readString()
        accountCom = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(debtCurrency)
        parcel.writeString(debtAccount)
        parcel.writeString(creditCurrency)
        parcel.writeString(creditAccount)
        parcel.writeString(dealTargetCode)
        parcel.writeString(dealTargetDesc)
        parcel.writeString(dealType)
        parcel.writeString(creditContract)
        parcel.writeString(currencyContract)
        parcel.writeString(currencyContractsSum)
        parcel.writeString(fixedRateId)
        parcel.writeString(accountCom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversionData> {
        /**
         * Code values for type, the first used as its default above.
         */
        const val CONVERSION_TYPE_DEBIT = "db"
        const val CONVERSION_TYPE_CREDIT = "cr"
        /**
         * Code values defined for dealType; nothing here checks that dealType holds one of them.
         */
        const val DEAL_TYPE_SPOT = "SPOT"
        const val DEAL_TYPE_TOM = "TOM"
        const val DEAL_TYPE_TOD = "TOD"
        const val DEAL_TYPE_FUND = "FUND"

        override fun createFromParcel(parcel: Parcel): ConversionData {
            return ConversionData(parcel)
        }

        override fun newArray(size: Int): Array<ConversionData?> {
            return arrayOfNulls(size)
        }
    }
}
