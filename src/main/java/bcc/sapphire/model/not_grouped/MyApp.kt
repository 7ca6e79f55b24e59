/*
 * Parcelable record of one application, holding its state, details, date and numeric type code so
 * it can pass between Android components. writeToParcel flattens the fields in a fixed order, and
 * the nested Creator reads them back in that same order. The companion exposes that Creator as the
 * static CREATOR field Android looks up, and its constants name values to compare against
 * type_code.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

class MyApp(
    var id: String = "",
    var ndoc: String = "",
    var type: String = "",
    var state: String = "",
    var state_desc: String = "",
    var details: String = "",
    var valuedate: String = "",
    var type_code: Int = 0,
    var reason: String = ""
) : Parcelable {
    /**
     * This order is the parcel layout: createFromParcel reads positionally, so adding or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ndoc)
        parcel.writeString(type)
        parcel.writeString(state)
        parcel.writeString(state_desc)
        parcel.writeString(details)
        parcel.writeString(valuedate)
        parcel.writeInt(type_code)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyApp> {
        /**
         * Arguments map positionally onto the constructor, with readInt() in the eighth slot where
         * type_code was written; each !! asserts that a string came back non-null.
         */
        override fun createFromParcel(parcel: Parcel): MyApp {
            return MyApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyApp?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * Codes to test type_code against; for example, a value of 17 matches TYPE_CODE_DEPOSIT.
     */
    companion object{
        const val TYPE_CODE_COLLECTION = 36 //Инкассовые услуги
        const val TYPE_CODE_CARD_ISSUE_STATEMENT = 39 //Заявление на выпуск карты/ реквизитов карты
        const val TYPE_CODE_CONNECT_TO_COLLECTION = 40 //Подключение
        const val TYPE_CODE_DEPOSIT = 17 //Открытие депозита
        const val TYPE_CODE_CASH_WITHDRAWAL = 9 //Снятие денежных ср-в со счета
        const val TYPE_CODE_ORDER_OPEN_ACCOUNT = 25 //order to open an account/Заявление на открытие счета
        const val TYPE_CODE_CASE_OF_EXP_IMP = 28 //to reject the shipping documents/Отказ или регистрация документов
        const val TYPE_CODE_ISSUANCE_REFERENCE = 8 //bank_certificate Справка в свободной форме
        const val TYPE_CODE_CREATE_FUND = 10 //Создание средств
        @JvmField
        val CREATOR : Parcelable.Creator<MyApp> = Creator()
    }
}
