/*
 * Shows one fund-creation statement and lets the user approve or confirm it, building on a shared
 * statement-verification base activity. Callers start the screen through the companion intent
 * factory, and the statementId and menuResponse getters read its two extras back. On start,
 * onBaseInit loads the statement through loadStatement, runs checkAccess with the statement's
 * stage code and the menu's approval type, and then fills the text views. Approval and
 * confirmation go through approveStatement and confirmStatement. On success both reveal the
 * success layout, and on failure both pass the error to showMessage. The three request methods are
 * open, so a subclass can reuse this screen for another kind of statement.
 */
package bcc.sapphire.screens.categories.menu.statements.own_statements

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bcc.sapphire.base.App
import bcc.sapphire.R
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.ReportResponse
import bcc.sapphire.screens.categories.menu.statements.base.BaseStatementVerificationActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

open class FundCreationStatementActivity : BaseStatementVerificationActivity() {

    override fun onBaseInit() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // getTouchID runs only when the string form of the secret key is neither empty nor blank.
        if (App.prefs?.secretKey.toString().isNotEmpty() && App.prefs?.secretKey.toString().isNotBlank()) getTouchID(App.prefs?.secretKey.toString())
        // Zero is the fallback statementId when the "id" extra is absent, so no load request is
        // made in that case.
        if (statementId != 0) getFundCreationStatement(statementId)
        findViewById<Button>(R.id.btn_close).setOnClickListener { finish() }
    }

    override fun showMessage(message: String) {
        // With a network connection, the server's message is shown under the app's error title;
        // otherwise a fixed connection-error title and text are shown instead.
        if (checkNetwork()) showMessage(getString(R.string.starbusiness_error), message)
        else showMessage("Ошибка подключения", "Вероятно, соединение с Интернетом прервано")
    }

    override fun makeApproveStatement(statementId: Int, messageId: Int) {
        // The loader is hidden in both callbacks, and on failure the success layout is set back to
        // GONE, so an earlier success does not stay on screen.
        showLoader()
        // The presenter expects the ids as a bracketed list
        approveStatement(
                "[$statementId]",
                {
                    hideLoader()
                    // messageId is a string resource chosen by the caller and shown as the
                    // resulting state.
                    findViewById<TextView>(R.id.state).setText(messageId)
                    findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
                },
                {
                    hideLoader()
                    findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.GONE
                    showMessage(it)
                },
        )
    }

    override fun makeConfirmStatement(statementId: Int) {
        // The dialog is dismissed in both the success callback and the error callback.
        val progressDialog = ProgressDialog.show(this@FundCreationStatementActivity, "", getString(R.string.starbusiness_confirming))
        // verificationConfirmValue comes from the base class and is sent together with the
        // statement id.
        confirmStatement(statementId, verificationConfirmValue, {
            progressDialog.dismiss()
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.state).setText(R.string.starbusiness_sent_application_for_consideration)
        }, {
            progressDialog.dismiss()
            showMessage(it)
        })
    }

    private fun getFundCreationStatement(statementId: Int) {
        showLoader()
        loadStatement(statementId,
                {
                    hideLoader()
                    // Access is checked before the fields are filled, using the loaded stage code
                    // and the approval type carried in the menu extra.
                    checkAccess(it.stageCode, menuResponse.approvalType)
                    setFundCreationStatementData(it)
                },
                {
                    hideLoader()
                    showMessage(it)
                }
        )
    }

    /** The statement's requests; CashWithdrawalStatementActivity shows this screen for a cash withdrawal's. */
    protected open fun loadStatement(statementId: Int, onResult: (ReportResponse) -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().getFundCreationStatement(statementId, onResult, onError)

    protected open fun approveStatement(statementIds: String, onResult: () -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().approveFundCreationStatement(statementIds, onResult, onError)

    protected open fun confirmStatement(statementId: Int, confirmValue: String, onResult: () -> Unit, onError: (String) -> Unit) =
        App.networkComponent.statementsPresenter().confirmFundCreationStatement(statementId, confirmValue, onResult, onError)

    private fun setFundCreationStatementData(statement: ReportResponse) {
        // Only the "ERROR" stage reveals the reason label and text; for other stages they keep
        // their layout visibility.
        if (statement.stageCode == "ERROR") {
            findViewById<TextView>(R.id.error_reason_text).text = statement.reason
            findViewById<TextView>(R.id.error_reason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_reason_text).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.director).text = statement.chief
        findViewById<TextView>(R.id.chief_accountant).text = statement.chiefAccount
        findViewById<TextView>(R.id.doc_date).text = statement.statementDate
        findViewById<TextView>(R.id.value_date).text = statement.valuedate
        findViewById<TextView>(R.id.sender_company).text = statement.accountOwner
        findViewById<TextView>(R.id.purpose_desc).text = statement.narrative
        findViewById<TextView>(R.id.ind_number).text = statement.idnOrBin
    }

    /**
     * This getter re-reads the intent on each access and falls back to a default MenuResponse when
     * the extra is missing.
     */
    override val menuResponse: MenuResponse get() = this.intent.getParcelableExtra("menuResponse") ?: MenuResponse()

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The share item is hidden before the base class prepares the rest of the menu.
        menu?.findItem(R.id.mi_share)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override val statementId: Int get() = this.intent.getIntExtra("id", 0)

    companion object {
        // The extra keys here must match the keys read by the menuResponse and statementId
        // getters, and the target is always this class rather than a subclass.
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int): Intent {
            val intent = Intent(context, FundCreationStatementActivity::class.java)
            intent.putExtra("menuResponse", menuResponse)
            intent.putExtra("id", statementId)
            return intent
        }
    }
}
