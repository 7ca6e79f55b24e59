/*
 * Reads BudgetOrganization entries from the corrs_tg key, along with BaseResponse's status fields.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.BudgetOrganization

import com.google.gson.annotations.SerializedName

class BudgetOrganizationResponse : BaseResponse() {
    @SerializedName("corrs_tg")
    var budgetOrgList: ArrayList<BudgetOrganization> = ArrayList()
}
