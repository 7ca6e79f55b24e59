/*
 * Gson maps the reply into current, card and deposit Accounts lists, available currencies,
 * director and chief-accountant lists, and the next document number as text.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.Currency

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountsResponse : BaseResponse() {
    @Expose(serialize = false, deserialize = false)
    var id = 0

    var current: ArrayList<Accounts> = ArrayList()

    var card: ArrayList<Accounts> = ArrayList()

    var deposit: ArrayList<Accounts> = ArrayList()

    var available_currency: ArrayList<Currency> = ArrayList()

    @SerializedName("chiefs")
    var directorList: ArrayList<Person> = ArrayList()

    @SerializedName("mainbks")
    var chiefAccountantList: ArrayList<Person> = ArrayList()

    @SerializedName("next_max_ndoc_po")
    var docNumber: String = "0"
}
