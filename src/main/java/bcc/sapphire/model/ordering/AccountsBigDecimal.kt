/*
 * Holds one account's or card's data for ordering, with JSON keys mapped through Gson annotations,
 * and passes it between Android components as a Parcelable. writeToParcel writes every field in
 * constructor order, and CREATOR reads them back positionally in that same order. Any added,
 * removed or reordered field must therefore change both places together. The balance travels as a
 * Serializable, and the currency list travels as a count followed by its strings.
 */
package bcc.sapphire.model.ordering

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so a no-argument constructor also exists. The three access flags
 * start at ACCOUNT_ACCESS_DENIED.
 */
open class AccountsBigDecimal(
	var account : String = "",
	@SerializedName("account_type")
	var accountType: String ="",
	@SerializedName("view")
	var accessForView: Int = ACCOUNT_ACCESS_DENIED,
	@SerializedName("input")
	var accessForInput: Int = ACCOUNT_ACCESS_DENIED,
	@SerializedName("approve")
	var accessForApprove: Int = ACCOUNT_ACCESS_DENIED,
	var description: String ="",
	@SerializedName("paccount")
	var accountPrimaryKey: Int = 0,
	var balance: BigDecimal = BigDecimal("0.0"),
	var module: String = "",
	var currencyKZT: String = CURRENCY_KZT,
	var account9: String = "",
	var	cardNum: String = "0000000000000000",
	var type: String = "",
	var division: String = "",
	var hold: Double = 0.0,
	var limit: Double = 0.0,
	var validUntil: String = "21.09.2018",
	var cardCurrency: String = CURRENCY_KZT,
	var productType: String ="",
	var cardIdn: String = "",
	var status: String = "",
	var statusCode: String = "",
	var currency: ArrayList<String> = ArrayList(),
	var currencyList: String = ""
)  : Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AccountsBigDecimal> {
			// Arguments are positional and must follow writeToParcel's order exactly. A null
			// string read back becomes "", so null does not survive the round trip.
			override fun createFromParcel(parcel: Parcel): AccountsBigDecimal = with(parcel) {
				AccountsBigDecimal(
					readString() ?: "",
					readString() ?: "",
					readInt(),
					readInt(),
					readInt(),
					readString() ?: "",
					readInt(),
					readSerializable() as BigDecimal,
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readDouble(),
					readDouble(),
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readString() ?: "",
					readInt().let { size -> ArrayList<String>(size).apply { repeat(size) { this.add(readString() ?: "") } } },
					readString() ?: ""
				)
			}

			override fun newArray(size: Int): Array<AccountsBigDecimal?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * This 0 is the default for the view, input and approve access flags.
		 */
		const val ACCOUNT_ACCESS_DENIED = 0
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(account)
			writeString(accountType)
			writeInt(accessForView)
			writeInt(accessForInput)
			writeInt(accessForApprove)
			writeString(description)
			writeInt(accountPrimaryKey)
			// Written with Java serialization, then cast back to BigDecimal on read.
			writeSerializable(balance)
			writeString(module)
			writeString(currencyKZT)
			writeString(account9)
			writeString(cardNum)
			writeString(type)
			writeString(division)
			writeDouble(hold)
			writeDouble(limit)
			writeString(validUntil)
			writeString(cardCurrency)
			writeString(productType)
			writeString(cardIdn)
			writeString(status)
			writeString(statusCode)
			// The size goes first so the reader knows how many strings follow. For example,
			// ["KZT","USD"] writes 2, "KZT", "USD".
			writeInt(currency.size)
			currency.forEach { writeString(it) }
			writeString(currencyList)
		}
	}

}

/**
 * This file-private value is the default for both currencyKZT and cardCurrency.
 */
private const val CURRENCY_KZT = "KZT"
