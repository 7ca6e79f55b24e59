/*
 * A form screen, built on the transfers base activity, that collects and submits a request
 * statement. On start it sets both date fields to today and wires pickers for the dates, the two
 * accounts, a reason chosen on another screen and a count. It then loads the user info, followed
 * by the accounts, to fill in the sender, director and accountant fields. Saving checks the main
 * account, then the commission account, then the text field, and only then sends everything
 * through the statements presenter. The reason returned from the other screen decides whether the
 * text field is read-only or free for typing.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.getConst
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.prefs.Reason
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.reference.StatementsDescActivity
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showCalendarDialog
import kotlinx.android.synthetic.main.activity_getting_help.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GettingHelpActivity : BaseTransfersActivity() {

    /**
     * Labels for the count dialog. The chosen index is kept in count_of_prefs_layout.tag, so index
     * 0 shows "1" and index 19 shows "20". At submission the shown label is parsed back to an Int.
     */
    private val days = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")

    override fun getContentLayoutId(): Int {
        return R.layout.activity_getting_help
    }

    override fun afterLoadData() {}

    /**
     * The boolean here is the same flag passed to showBottomAccountsMenu. False fills the main
     * account field and true fills the commission account field.
     */
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        if (!isSecondField) {
            findViewById<TextView>(R.id.account_number).text = account.account
        } else {
            findViewById<TextView>(R.id.commission_account_number).text = account.account
        }
    }

    override fun makeInit() {
        toolbar.setTitle(R.string.starbusiness_getting_help)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        continue_layout.visibility = View.VISIBLE

        // The tag keeps the raw millisecond timestamp and the text shows it as dd.MM.yyyy. The
        // enrollment date copies both the tag and the already formatted text, so the two fields
        // start out identical.
        date_of_app.tag = System.currentTimeMillis()
        date_of_app.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date_of_app.tag as Long)))
        enrollment_date.tag = date_of_app.tag
        enrollment_date.setText(date_of_app.text.toString())

        date_of_app_layout.setOnClickListener {
            showCalendarDialog(date_of_app)
        }
        enrollment_date_layout.setOnClickListener {
            showCalendarDialog(enrollment_date)
        }

        account_layout.setOnClickListener {
            showBottomAccountsMenu(account_number.text.toString(), false, "all")
        }
        commission_account_layout.setOnClickListener {
            showBottomAccountsMenu(commission_account_number.text.toString(), true, "none_deposits")
        }
        woaap_layout.setOnClickListener {
            // Request code 1717 must match the check in onActivityResult, or the chosen reason is
            // ignored.
            startActivityForResult(Intent(this@GettingHelpActivity, StatementsDescActivity::class.java), 1717)
        }

        // Starting the tag at 0 preselects the first item. Each pick rewrites the tag, so
        // reopening the dialog highlights the previous choice.
        count_of_prefs_layout.tag = 0
        count_of_prefs_layout.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle(R.string.starbusiness_count_of_refs)
                    .setSingleChoiceItems(days, count_of_prefs_layout.tag as Int) { di, pos ->
                        count_of_prefs_layout.tag = pos
                        count_of_prefs.text = days[pos]
                        di.dismiss()
                    }
                    .create().show()
        }

        switcher_label.setText(R.string.starbusiness_urgent)

        save_to_template.setOnClickListener {
            save_to_switch.isChecked = !save_to_switch.isChecked
        }

        btn_continue.setText(R.string.starbusiness_save)
        btn_continue.setOnClickListener {
            // Each empty account field opens the account picker instead of sending. The main
            // account is checked first, then the commission account, then the text field.
            if (account_number.text.isEmpty()) {
                showBottomAccountsMenu()
            } else if (commission_account_number.text.isEmpty()) {
                showBottomAccountsMenu(isFromSecondField = true)
            } else if (!isFieldEmpty(writing_of_application, R.string.starbusiness_field_is_empty)) {
                val progress = ProgressDialog.show(this@GettingHelpActivity, getString(R.string.starbusiness_sending_stmt), getString(R.string.starbusiness_for_getting_help))
                // The text field's content goes into one of two slots. When the field is disabled,
                // the text is a fixed reason and fills the first slot; when enabled, it is typed
                // text and fills the second. The unused slot gets null. The urgent switch is sent
                // as "on" or null.
                App.networkComponent.statementsPresenter().addGettingHelp(
                        director.text.toString(),
                        date_of_app.text.toString(),
                        enrollment_date.text.toString(),
                        account_number.text.toString(),
                        commission_account_number.text.toString(),
                        if (!writing_of_application.isEnabled) writing_of_application.text.toString() else null,
                        if (writing_of_application.isEnabled) writing_of_application.text.toString() else null,
                        count_of_prefs.text.toString().toInt(),
                        if (save_to_switch.isChecked) "on" else null,
                        {
                            // On success the progress dialog closes and the sent-confirmation
                            // layout is shown. On failure the dialog closes and the error is
                            // passed to checkInternetConnection.
                            progress.dismiss()
                            transfer_sent_success_layout.visibility = View.VISIBLE
                            state.setText(R.string.starbusiness_navigate_to_statements)
                        }, {
                    progress.dismiss()
                    checkInternetConnection(it)
                })
            }
        }

        btn_close.setOnClickListener {
            finish()
        }

        // One progress dialog covers two chained calls. loadAccounts starts only after getUserInfo
        // succeeds. The dialog is dismissed by whichever call fails, or once the accounts arrive.
        val progress = ProgressDialog.show(this@GettingHelpActivity, null, getString(R.string.starbusiness_data_load))
        App.networkComponent.transfersPresenter().getUserInfo(
                {
                    sender_name.text = it.customer_name
                    ind_number.text = it.bin
                    App.networkComponent.transfersPresenter().loadAccounts(
                            {
                                progress.dismiss()
                                accountsResp = it
                                doc_number.setText(it.docNumber)
                                // Only the first entry of each list is shown. An empty list leaves
                                // the field as an empty string.
                                director.text = if (it.directorList.isNotEmpty()) it.directorList.get(0).name else ""
                                chief_accountant.text = if (it.chiefAccountantList.isNotEmpty()) it.chiefAccountantList.get(0).name else ""
                            }, {
                        progress.dismiss()
                        checkInternetConnection(it)
                    })
                }, {
            progress.dismiss()
            checkInternetConnection(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1717 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply without an Intent throws here.
            data!!
            getConst()
            val reason = data.getParcelableExtra<Reason>("extra_data")
            // Reason id 4 clears the field, enables it, focuses it and raises the keyboard so the
            // user can type. Any other reason fills in its fixed text and locks the field, which
            // selects the first text slot at submission.
            if (reason.id == 4) {
                writing_of_application.setText(null)
                writing_of_application.isEnabled = true
                writing_of_application.requestFocus()
                val imm = this@GettingHelpActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            } else {
                writing_of_application.setText(reason.reason)
                writing_of_application.isEnabled = false
            }
        }
    }
}
