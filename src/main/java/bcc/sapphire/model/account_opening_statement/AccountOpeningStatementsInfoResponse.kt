/*
 * Response model that Gson fills from JSON, with most entries read into lists that default to
 * empty. The @SerializedName annotations map the JSON keys to differently named properties.
 */
package bcc.sapphire.model.account_opening_statement

import bcc.sapphire.model.deposit_statement.ClientApi
import bcc.sapphire.model.deposit_statement.ClientDate
import bcc.sapphire.model.deposit_statement.Currency
import bcc.sapphire.model.deposit_statement.DocNumber
import bcc.sapphire.model.deposit_statement.PKODocName
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the keys "chiefs" and "mainbks" into directorList and chiefAccountantList.
 * client_data and client have no defaults, so Kotlin callers must pass them.
 */
data class AccountOpeningStatementsInfoResponse(
    @SerializedName("chiefs")
    var directorList: ArrayList<Person> = arrayListOf(),
    @SerializedName("mainbks")
    var chiefAccountantList: ArrayList<Person> = arrayListOf(),
    var accounts: ArrayList<Accounts> = arrayListOf(),
    @SerializedName("next_max_ndoc")
    var next_max_ndoc: ArrayList<DocNumber> = arrayListOf(),
    var type_pko: ArrayList<PKODocName> = arrayListOf(),
    var client_data: ClientDate,
    var client: ClientApi,
    var currency: ArrayList<Currency> = arrayListOf()

) : BaseResponse()
