/*
 * Shows one issuance-reference statement, loaded by the id in the launching intent, and lets the
 * user approve or confirm it through the statements presenter. The companion's intent() builds
 * that intent, and the two overridden properties read it back for the base verification activity.
 * onBaseInit loads the statement, fills the form, then passes its stage code and the menu's
 * approval type to checkAccess. The approve and confirm overrides reveal a success layout on
 * success; failures go to showMessage, which swaps in a connection error text when checkNetwork
 * fails.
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

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.ReportResponse
import bcc.sapphire.screens.categories.menu.statements.base.BaseStatementVerificationActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class IssuanceReferenceStatementActivity : BaseStatementVerificationActivity() {

    companion object {
        /**
         * The extra keys "menuResponse" and "id" must match the keys read back by menuResponse and
         * statementId below.
         */
        fun intent(context: Context, menuResponse: MenuResponse, statementId: Int): Intent {
            return Intent(context, IssuanceReferenceStatementActivity::class.java).apply {
                putExtra("menuResponse", menuResponse)
                putExtra("id", statementId)
            }
        }
    }

    /**
     * The extra is read again on every access; a missing extra yields a default MenuResponse
     * instead of null.
     */
    override val menuResponse: MenuResponse get() = intent.getParcelableExtra("menuResponse") ?: MenuResponse()

    /**
     * 0 is the default when the extra is absent, and onBaseInit treats it as no statement,
     * skipping the load.
     */
    override val statementId: Int get() = intent.getIntExtra("id", 0)

    override fun onBaseInit() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The key is used in its interpolated string form for both the blank check and the
        // getTouchID call.
        if ("${App.prefs?.secretKey}".isNotEmpty() && "${App.prefs?.secretKey}".isNotBlank()) {
            getTouchID("${App.prefs?.secretKey}")
        }
        if (statementId != 0) {
            getIssuanceReferenceStatement(statementId)
        }
        findViewById<Button>(R.id.btn_close).setOnClickListener {
            finish()
        }
    }

    override fun makeApproveStatement(statementId: Int, messageId: Int) {
        showLoader()
        // The id is sent wrapped in brackets, so 42 becomes "[42]", while confirm passes the bare
        // Int; messageId is a string resource put in the state label on success.
        App.networkComponent.statementsPresenter().approveIssuanceReferenceStatement("[$statementId]", {
            hideLoader()
            findViewById<TextView>(R.id.state).setText(messageId)
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
        }, {
            hideLoader()
            // Failure explicitly hides the success layout, so an earlier success is not left on
            // screen.
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.GONE
            showMessage(it)
        })
    }

    override fun makeConfirmStatement(statementId: Int) {
        // Unlike approve, confirm shows a ProgressDialog instead of the loader and sends
        // verificationConfirmValue, which comes from the base class.
        val progress = ProgressDialog.show(this, "", getString(R.string.starbusiness_confirming))
        App.networkComponent.statementsPresenter().confirmIssuanceReferenceStatement(statementId, verificationConfirmValue, {
            progress.dismiss()
            findViewById<ConstraintLayout>(R.id.transfer_sent_success_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.state).setText(R.string.starbusiness_sent_application_for_consideration)
        }, {
            progress.dismiss()
            showMessage(it)
        })
    }

    /**
     * When checkNetwork passes, the server message is shown under an error title; otherwise it is
     * replaced by a fixed connection-aborted text.
     */
    override fun showMessage(message: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }

    private fun getIssuanceReferenceStatement(statementId: Int) {
        showLoader()
        App.networkComponent.statementsPresenter().getIssuanceReferenceStatement(statementId, {
            hideLoader()
            setStatementData(it)
            // Access is checked only after the data is on screen, using the loaded stage code and
            // the approval type from the launching menu.
            checkAccess(it.stageCode, menuResponse.approvalType)
        }, {
            hideLoader()
            showMessage(it)
        })
    }

    private fun setStatementData(statement: ReportResponse) {
        // The reason label and text stay hidden unless the stage code is exactly "ERROR".
        if (statement.stageCode == "ERROR") {
            findViewById<TextView>(R.id.error_reason_text).text = statement.reason
            findViewById<TextView>(R.id.error_reason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_reason_text).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.purpose_desc).text = statement.narrative
        findViewById<TextView>(R.id.doc_date).text = statement.statementDate
        findViewById<TextView>(R.id.value_date).text = statement.valuedate
        findViewById<TextView>(R.id.sender_company).text = statement.accountOwner
        findViewById<TextView>(R.id.ind_number).text = statement.idnOrBin
        findViewById<TextView>(R.id.director).text = statement.chief
        findViewById<TextView>(R.id.chief_accountant).text = statement.chiefAccount
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // The share item is hidden on this screen; a null menu is passed straight to the
            // superclass.
            menu.findItem(R.id.mi_share).isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

}
