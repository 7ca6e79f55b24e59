/*
 * Holds one account or card record, with its balance, limits, card details and owner name, and
 * flattens it into an Android Parcel so it can move between components. writeToParcel writes each
 * field in constructor order. The currency list is prefixed by its size, and the nested card state
 * and statement holder are appended inline. CREATOR.createFromParcel must read everything back in
 * exactly the same order and types, so adding, removing or reordering a field means changing both
 * methods together.
 */
package kz.landavo.cards.data.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

private const val CVV = "cvv"

data class Account(
        val account: String = "",
        val accountType: String = "",
        val forView: Int = 0,
        val forInput: Int = 0,
        val forApprove: Int = 0,
        val description: String = "",
        val paccount: Int = 0,
        val balance: BigDecimal? = BigDecimal("0.0"),
        val module: String = "",
        val currencyKZT: String = "KZT",
        val account9: String = "",
        var cardNum: String = "0000000000000000",
        val type: String = "",
        val division: String = "",
        val hold: Double = 0.0,
        val limit: Double = 0.0,
        val validTo: String = "21.09.2018",
        val cardCurrency: String = "KZT",
        val productType: String = "",
        val cardIdn: String = "",
        val status: String = "",
        var statusCode: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val currency: ArrayList<String> = arrayListOf(),
        val currencyList: String = "",
        val cardDesign: String = "",
        val productCode: String = "",
        val clientCode: String = "",
        val cardState: CardState = CardState(),
        val statementHolder: StatementHolder = StatementHolder()
) : Parcelable {

    /**
     * Returns only the holder's first and last name separated by a space, replacing the data-class
     * toString; with the empty defaults the result is a single space.
     */
    override fun toString(): String = "$firstName $lastName"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(accountType)
        parcel.writeInt(forView)
        parcel.writeInt(forInput)
        parcel.writeInt(forApprove)
        parcel.writeString(description)
        parcel.writeInt(paccount)
        // Balance is nullable, so it goes through the serializable path, which can carry null; the
        // reader casts it back to BigDecimal?.
        parcel.writeSerializable(balance)
        parcel.writeString(module)
        parcel.writeString(currencyKZT)
        parcel.writeString(account9)
        parcel.writeString(cardNum)
        parcel.writeString(type)
        parcel.writeString(division)
        parcel.writeDouble(hold)
        parcel.writeDouble(limit)
        parcel.writeString(validTo)
        parcel.writeString(cardCurrency)
        parcel.writeString(productType)
        parcel.writeString(cardIdn)
        parcel.writeString(status)
        parcel.writeString(statusCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // The count goes first so the reader knows how many strings follow; for example, [KZT,
        // USD] is written as 2, KZT, USD.
        parcel.writeInt(currency.size)
        currency.forEach { parcel.writeString(it) }
        parcel.writeString(currencyList)
        parcel.writeString(cardDesign)
        parcel.writeString(productCode)
        parcel.writeString(clientCode)
        // No type marker precedes either nested object and the flags are passed as 0, so the
        // reader must call their creators directly at this same position.
        cardState.writeToParcel(parcel, 0)
        statementHolder.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        /**
         * Reads each value in the order writeToParcel wrote it. Every non-null assertion throws
         * NullPointerException if a string slot holds null, which writeToParcel does not produce
         * for these non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = Account(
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
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<String>().apply { (0 until parcel.readInt()).forEach { _ ->
                    add(parcel.readString()!!) } },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // nested objects are written inline, without a class name
                CardState.CREATOR.createFromParcel(parcel),
                parcelableCreator<StatementHolder>().createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }
}
