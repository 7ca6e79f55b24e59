/*
 * Groups the lists returned for a deposit statement: directors, chief accountants, accounts and
 * deposit types, each empty by default.
 */
package bcc.sapphire.model.deposit_statement

import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class DepositStatementsInfoResponse (
    @SerializedName("chiefs")
    var directorList: ArrayList<Person> = ArrayList(),
    @SerializedName("mainbks")
    var chiefAccountantList: ArrayList<Person> = ArrayList(),
    var accounts_tg: ArrayList<Accounts> = ArrayList(),
    @SerializedName("guides")
    var depositType: ArrayList<DepositType> = ArrayList()
): BaseResponse()
