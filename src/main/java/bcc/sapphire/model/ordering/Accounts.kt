/*
 * Carries an account or card record between Gson JSON, Android Parcels and the imported
 * kz.landavo.cards entity Account. JSON fills fields through their own names or their
 * SerializedName keys. writeToParcel and the Parcel constructor move the fields in one fixed
 * order, and CREATOR rebuilds instances on the receiving side. The toAccount and toAccounts
 * extensions convert to and from the entity, passing every field in both directions.
 */
package bcc.sapphire.model.ordering

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kz.landavo.cards.data.entity.Account

open class Accounts() : Parcelable {
    var account = ""
    @SerializedName("view")
    var forView: Int = 0
    @SerializedName("input")
    var forInput: Int = 0
    @SerializedName("approve")
    var forApprove: Int = 0
    var description = ""
    var paccount = 0
    /**
     * The default is built from the string "0.0". The value crosses a Parcel as text, so the exact
     * decimal is kept instead of going through a double.
     */
    var balance: BigDecimal? = BigDecimal(0.0.toString())
    var module: String = ""
    var currencyKZT: String = "KZT"
    var account9: String = ""
    var card_num: String = "0000000000000000"
    @SerializedName("account_type")
    var accountType: String = ""
    var type = ""
    var division: String = ""
    var hold: Double = 0.0
    var limit: Double = 0.0
    var valid_to: String = "21.09.2018"
    var card_currency: String = "KZT"
    var product_type: String = ""
    var card_idn: String = ""
    var status: String = ""
    var status_code: String = ""
    @SerializedName("firstname")
    var firstName: String = ""
    @SerializedName("lastname")
    var lastName: String = ""

    var currency = ArrayList<String>()

    var currency_list: String = ""


    @SerializedName("card_design")
    var cardDesign: String = ""

    @SerializedName("product_code")
    var productCode: String = ""

    @SerializedName("client_code")
    var clientCode: String = ""


    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one method must
     * be mirrored in the other or every later field shifts. account9 and currency_list are not in
     * the stream, so a rebuilt copy keeps their defaults of "". Any string read back as null
     * becomes "".
     */
    constructor(in_parcel: Parcel) : this() {
        this.account = in_parcel.readString() ?: ""
        this.accountType = in_parcel.readString() ?: ""
        this.forView = in_parcel.readInt()
        this.forInput = in_parcel.readInt()
        this.forApprove = in_parcel.readInt()
        this.description = in_parcel.readString() ?: ""
        this.paccount = in_parcel.readInt()
        // Parses the text written by writeToParcel: for example, "1500.25" gives a BigDecimal of
        // 1500.25. A null string falls back to zero.
        this.balance = in_parcel.readString()?.let { BigDecimal(it) } ?: BigDecimal(0.0.toString())
        this.module = in_parcel.readString() ?: ""
        this.currencyKZT = in_parcel.readString() ?: ""
        this.card_num = in_parcel.readString() ?: ""
        this.type = in_parcel.readString() ?: ""
        this.division = in_parcel.readString() ?: ""
        this.hold = in_parcel.readDouble()
        this.limit = in_parcel.readDouble()
        this.valid_to = in_parcel.readString() ?: ""
        this.card_currency = in_parcel.readString() ?: ""
        this.product_type = in_parcel.readString() ?: ""
        this.card_idn = in_parcel.readString() ?: ""
        this.status = in_parcel.readString() ?: ""
        this.status_code = in_parcel.readString() ?: ""
        // Uses this class's class loader so it can read back the list that writeList stores below.
        this.currency = in_parcel.readArrayList(javaClass.classLoader) as ArrayList<String>
        this.firstName = in_parcel.readString() ?: ""
        this.lastName = in_parcel.readString() ?: ""
        this.cardDesign = in_parcel.readString() ?: ""
        this.productCode = in_parcel.readString() ?: ""
        this.clientCode = in_parcel.readString() ?: ""
    }

    /**
     * Copies every field from the entity, including account9 and currency_list, which the Parcel
     * path leaves out; toAccounts builds its result through this constructor.
     */
    constructor(account: kz.landavo.cards.data.entity.Account) : this() {
        account.also {
            this.account = it.account
            this.accountType = it.accountType
            this.forView = it.forView
            this.forInput = it.forInput
            this.forApprove = it.forApprove
            this.description = it.description
            this.paccount = it.paccount
            this.balance = it.balance
            this.module = it.module
            this.currencyKZT = it.currencyKZT
            this.account9 = it.account9
            this.card_num = it.cardNum
            this.type = it.type
            this.division = it.division
            this.hold = it.hold
            this.limit = it.limit
            this.valid_to = it.validTo
            this.card_currency = it.cardCurrency
            this.product_type = it.productType
            this.card_idn = it.cardIdn
            this.status = it.status
            this.status_code = it.statusCode
            this.firstName = it.firstName
            this.lastName = it.lastName
            this.currency = it.currency
            this.currency_list = it.currencyList
            this.cardDesign = it.cardDesign
            this.productCode = it.productCode
            this.clientCode = it.clientCode
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(accountType)
        parcel.writeInt(forView)
        parcel.writeInt(forInput)
        parcel.writeInt(forApprove)
        parcel.writeString(description)
        parcel.writeInt(paccount)
        // BigDecimal's string constructor accepts engineering notation, so the value reads back
        // exactly. A null balance is written as "0.0".
        parcel.writeString(balance?.toEngineeringString() ?: BigDecimal(0.0.toString()).toEngineeringString())
        parcel.writeString(module)
        parcel.writeString(currencyKZT)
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
        parcel.writeList(currency)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cardDesign)
        parcel.writeString(productCode)
        parcel.writeString(clientCode)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the Parcelable creator. newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Accounts> {
        override fun createFromParcel(parcel: Parcel): Accounts {
            return Accounts(parcel)
        }

        override fun newArray(size: Int): Array<Accounts?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Account here is the imported entity, not the Account class in this package. The arguments are
 * positional, so their order must match the entity constructor's parameter order. If two
 * neighbouring arguments of the same type were swapped, the code would still compile and silently
 * mix the fields.
 */
fun Accounts.toAccount(): Account {
	return Account(
		account,
		accountType,
		forView,
		forInput,
		forApprove,
		description,
		paccount,
		balance,
		module,
		currencyKZT,
		account9,
		card_num,
		type,
		division,
		hold,
		limit,
		valid_to,
		card_currency,
		product_type,
		card_idn,
		status,
		status_code,
		firstName,
		lastName,
		currency,
		currency_list,
		cardDesign,
		productCode,
		clientCode
	)
}

/**
 * Delegates to the secondary constructor, so the field mapping for this direction lives in one
 * place.
 */
fun Account.toAccounts(): Accounts {
	return Accounts(
		this
	)
}
