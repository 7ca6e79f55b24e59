/*
 * Handles the user-info reply, which starts the tab's load. It copies approval, confirmation,
 * phone, access, chief and customer fields onto the fragment. It stores the client's activation
 * state in prefs and fills the requisite builder. It then requests the accounts, passing itself so
 * the next handler and the error handler can reach its fragment and progress dialog.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.ProgressDialog

import bcc.sapphire.base.App
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.utils.ClientTemporary

class AccountsUserInfoHandler(
    val fragment: AccountsFragment,
    val progress: ProgressDialog
) : (MenuResponse) -> Unit {
    override fun invoke(userInfo: MenuResponse) {
        fragment.approvalType = userInfo.approvalType
        fragment.confirmType = userInfo.confirmType
        fragment.phone = userInfo.phone
        fragment.userStage = userInfo.user_access

        fragment.isUserChief = userInfo.isUserChief
        // Only the exact value "corporate" gives true; any other client type gives false.
        fragment.isJuristic = userInfo.client_type == "corporate"
        // This is stored before the accounts load, so isClientActivated reflects this reply from
        // then on.
        App.prefs!!.clientTemporary = ClientTemporary.getName(userInfo.client_temporary)
        fragment.requisiteBuilder.beneficiary(userInfo.customer_name)
        fragment.requisiteBuilder.binIin(userInfo.bin)
        fragment.requisiteBuilder.bankName(userInfo.bankName)
        fragment.requisiteBuilder.bik(userInfo.bankId)
        fragment.requisiteBuilder.kbe(userInfo.code)
        fragment.requisiteBuilder.phoneNumber(userInfo.phone)
        fragment.customerName = userInfo.customer_name
        App.networkComponent.transfersPresenter().loadAccounts(
            AccountsResponseHandler(this, userInfo),
            LoadDataErrorHandler(this)
        )
    }
}
