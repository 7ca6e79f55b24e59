/*
 * Holds one account or card record, mapped from JSON by Gson and passable between Android
 * components as a Parcelable. writeToParcel flattens all 24 properties in constructor order,
 * Creator rebuilds them positionally in that same order, and the static CREATOR field is how the
 * platform finds that Creator.
 */
package bcc.sapphire.orders.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson create an instance and then set fields by their serialized names.
 */
data class Accounts(
        @SerializedName("account")
        var account: String = "",
        @SerializedName("account_type")
        var accountType: String = "",
        @SerializedName("view")
        var forView: Int = 0,
        @SerializedName("input")
        var forInput: Int = 0,
        @SerializedName("forApprove")
        var forApprove: Int = 0,
        @SerializedName("description")
        var description: String = "",
        @SerializedName("paccount")
        var paccount: Int = 0,
        @SerializedName("balance")
        var balance: BigDecimal? = BigDecimal(0.0.toString()),
        @SerializedName("module")
        var module: String = "",
        @SerializedName("currencyKZT")
        var currencyKZT: String = "KZT",
        @SerializedName("account9")
        var account9: String = "",
        @SerializedName("card_num")
        var card_num: String = "0000000000000000",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("division")
        var division: String = "",
        @SerializedName("hold")
        var hold: Double = 0.0,
        @SerializedName("limit")
        var limit: Double = 0.0,
        @SerializedName("valid_to")
        var valid_to: String = "21.09.2018",
        @SerializedName("card_currency")
        var card_currency: String = "KZT",
        @SerializedName("product_type")
        var product_type: String = "",
        @SerializedName("card_idn")
        var card_idn: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("status_code")
        var status_code: String = "",
        @SerializedName("currency")
        var currency: List<String> = mutableListOf(),
        @SerializedName("currency_list")
        var currency_list: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings written here must be non-null, because the reader asserts each one with !! and
        // would throw on a null.
        parcel.writeString(account)
        parcel.writeString(accountType)
        parcel.writeInt(forView)
        parcel.writeInt(forInput)
        parcel.writeInt(forApprove)
        parcel.writeString(description)
        parcel.writeInt(paccount)
        // balance is nullable and goes through Java serialization, which carries null and the
        // BigDecimal's exact value and scale rather than converting it to a double.
        parcel.writeSerializable(balance)
        parcel.writeString(module)
        parcel.writeString(currencyKZT)
        parcel.writeString(account9)
        parcel.writeString(card_num)
        parcel.writeString(type)
        parcel.writeString(division)
        parcel.writeDouble(hold)
        parcel.writeDouble(limit)
        parcel.writeString(valid_to)
        parcel.writeString(card_currency)
        parcel.writeString(product_type)
        parcel.writeString(card_idn)
        parcel.writeString(status)
        parcel.writeString(status_code)
        // Writes the element count and then each string; createStringArrayList on the read side
        // consumes the same layout.
        parcel.writeStringList(currency)
        parcel.writeString(currency_list)
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel carries no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<Accounts> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Accounts {
            // Arguments are positional, so adding, removing or reordering a property means
            // changing the constructor, writeToParcel and this call together, or later values are
            // read from the wrong offsets.
            return Accounts(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Accounts?> {
            // Parcel uses this to allocate typed arrays when unparcelling collections; the slots
            // start as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Accounts> = Creator()
    }
}
