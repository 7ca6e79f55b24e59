/*
 * Builds and submits a cash-advance request. makeInit wires the views and sets both dates to
 * today. It then loads user info and, inside that success callback, the accounts response that
 * fills the document number, director and chief accountant. Picking an account from the inherited
 * bottom menu calls back into selectedAccount, which puts the account's currency into the account
 * field's tag. The save button reads the form, including that tag, and sends it through
 * addCashAdvance with separate success and failure callbacks.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.view.View

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.common.LimitDecimal
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showCalendarDialog

import kotlinx.android.synthetic.main.activity_cash_advance.*

import java.text.SimpleDateFormat
import java.util.Locale

//Аванс под отчет
class CashAdvanceActivity : BaseTransfersActivity() {

    override fun getContentLayoutId() = R.layout.activity_cash_advance

    override fun afterLoadData() {}

    override fun makeInit() {
        toolbar.setTitle(R.string.starbusiness_cash_advance)
        toolbar.setNavigationOnClickListener { finish() }

        continue_layout.visibility = View.VISIBLE

        amount.filters = arrayOf(LimitDecimal())

        // The tag holds the chosen date as epoch milliseconds next to the formatted "dd.MM.yyyy"
        // text. The enrollment date below starts from the same instant and the same text.
        date_of_app.tag = System.currentTimeMillis()
        date_of_app.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(java.util.Date((date_of_app.tag as Long))))

        enrollment_date.tag = date_of_app.tag
        enrollment_date.setText(date_of_app.text.toString())

        date_of_app_layout.setOnClickListener { date_of_app.showCalendarDialog() }
        enrollment_date_layout.setOnClickListener { enrollment_date.showCalendarDialog() }

        account_layout.setOnClickListener { showBottomAccountsMenu(account_number.text.toString()) }

        from_where.setText(R.string.starbusiness_note2)

        sender_header_layout.setOnClickListener {
            if (note.visibility == View.GONE) {
                group_ind_desc.setText(R.string.starbusiness_hide_info)
                group_indicator.setImageResource(R.drawable.icon_up)
                // scroll to the last item once the note has been laid out
                Handler(Looper.getMainLooper()).postDelayed({
                    val view = scroll_container.getChildAt(scroll_container.childCount - 1)
                    val y = view.top + (view.parent.parent as View).top
                    scroll.smoothScrollTo(0, y)
                }, 250)
                note.visibility = View.VISIBLE
            } else {
                group_ind_desc.setText(R.string.starbusiness_display)
                group_indicator.setImageResource(R.drawable.icon_down)
                note.visibility = View.GONE
            }
        }

        btn_continue.setText(R.string.starbusiness_save)
        btn_continue.setOnClickListener {
            // While no account is chosen, a tap opens the account menu instead of submitting. The
            // account tag read below is only set in selectedAccount, so the form cannot be sent
            // before that has run.
            if (account_number.text.isEmpty()) {
                showBottomAccountsMenu()
                return@setOnClickListener
            }

            if (amount.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener

            // Both callbacks dismiss the wait dialog. On success the success layout is shown over
            // the form with a hint to go to statements.
            val dialogWait = ProgressDialog.show(this, getString(R.string.starbusiness_sending_stmt), getString(R.string.starbusiness_for_cash_advance))
            App.networkComponent.statementsPresenter().addCashAdvance(
                    director.text.toString(),
                    chief_accountant.text.toString(),
                    date_of_app.text.toString(),
                    enrollment_date.text.toString(),
                    account_number.text.toString(),
                    amount.text.toString(),
                    account_number.tag.toString(),
                    {
                        dialogWait.dismiss()
                        transfer_sent_success_layout.visibility = View.VISIBLE
                        state.setText(R.string.starbusiness_navigate_to_statements)
                    },
                    {
                        dialogWait.dismiss()
                        checkInternetConnection(it)
                    })
        }

        btn_close.setOnClickListener { finish() }

        // One dialog covers two chained requests. Accounts are requested only after user info
        // succeeds, and the dialog is dismissed on the inner success or on either failure.
        val dialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        App.networkComponent.transfersPresenter().getUserInfo(
                {
                    sender_name.text = (it.customer_name)
                    ind_number.text = (it.bin)

                    App.networkComponent.transfersPresenter().loadAccounts(
                            {
                                dialog.dismiss()
                                // Stored in the inherited field so the rest of the screen can use
                                // the loaded accounts response.
                                accountsResp = it

                                doc_number.setText(it.docNumber)
                                // An empty list leaves the field blank; otherwise the first
                                // entry's name is used.
                                director.text = if (it.directorList.isNotEmpty()) (it.directorList[0] as Person).name else ""
                                chief_accountant.text = if (it.chiefAccountantList.isNotEmpty()) (it.chiefAccountantList[0] as Person).name else ""
                            },
                            {
                                dialog.dismiss()
                                checkInternetConnection(it)
                            })
                },
                {
                    dialog.dismiss()
                    checkInternetConnection(it)
                })
    }

    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        account_number.text = account.account
        // The first currency code is kept in the tag for both submission and the amount label. An
        // account with an empty currency list gets "---", so the label is formatted with "---".
        account_number.tag = if (account.currency.isNotEmpty()) account.currency[0] else "---"
        label_total_amount_format.text = getString(R.string.starbusiness_amount_format, account_number.tag)
    }
}
