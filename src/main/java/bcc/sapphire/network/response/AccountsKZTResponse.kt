/*
 * Gson fills this reply with AccountKZT entries, director and chief-accountant lists and the next
 * document number, on top of BaseResponse's status fields.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.AccountKZT
import bcc.sapphire.model.not_grouped.NextDocNumber
import bcc.sapphire.model.not_grouped.Person

import com.google.gson.annotations.SerializedName

class AccountsKZTResponse : BaseResponse() {
    var accounts: ArrayList<AccountKZT> = ArrayList()

    @SerializedName("chiefs")
    var directorList: ArrayList<Person> = ArrayList()

    @SerializedName("mainbks")
    var chiefAccountantList: ArrayList<Person> = ArrayList()

    /**
     * This JSON key is a String in AccountsResponse but a list here, and ArrayList(1) still starts
     * empty.
     */
    @SerializedName("next_max_ndoc_po")
    var docNumber: ArrayList<NextDocNumber> = ArrayList(1)
}
