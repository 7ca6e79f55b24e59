/*
 * Reuses the fund-creation statement screen for cash withdrawals by overriding its three network
 * hooks. Loading, approving and confirming each go to the matching cash-withdrawal call on the
 * statements presenter. The success and error callbacks are passed through unchanged. The
 * companion's intent builds the launch Intent with the menuResponse and id extras.
 */
package bcc.sapphire.screens.categories.menu.statements.own_statements

import android.content.Context
import android.content.Intent
import bcc.sapphire.base.App
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.ReportResponse

/** Type 9 of My requests: the fund-creation statement's screen, loading, approving and confirming a cash withdrawal. */
class CashWithdrawalStatementActivity : FundCreationStatementActivity() {

    override fun loadStatement(statementId: Int, onResult: (ReportResponse) -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().getCashWithdrawalStatement(statementId, onResult, onError)

    override fun approveStatement(statementIds: String, onResult: () -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().approveCashWithdrawalStatement(statementIds, onResult, onError)

    override fun confirmStatement(statementId: Int, confirmValue: String, onResult: () -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().confirmCashWithdrawalStatement(statementId, confirmValue, onResult, onError)

    companion object {
        // Callers should start this screen through this method so that both the menu data and the
        // statement id are present.
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int): Intent =
            Intent(context, CashWithdrawalStatementActivity::class.java).putExtra("menuResponse", menuResponse).putExtra("id", statementId)
    }
}
