/*
 * The reply has the same shape as AccountsResponse, except that Gson reads deposit entries as
 * AccountsBigDecimal.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.AccountsBigDecimal
import bcc.sapphire.model.ordering.Currency

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountsResponseBigDecimal : BaseResponse() {
    @Expose(serialize = false, deserialize = false)
    var id = 0

    var current: ArrayList<Accounts> = ArrayList()

    var card: ArrayList<Accounts> = ArrayList()

    var deposit: ArrayList<AccountsBigDecimal> = ArrayList()

    var available_currency: ArrayList<Currency> = ArrayList()

    @SerializedName("chiefs")
    var directorList: ArrayList<Person> = ArrayList()

    @SerializedName("mainbks")
    var chiefAccountantList: ArrayList<Person> = ArrayList()

    /**
     * The value is kept as a String, and if the key is missing Gson leaves the default "0".
     */
    @SerializedName("next_max_ndoc_po")
    var docNumber: String = "0"
}
