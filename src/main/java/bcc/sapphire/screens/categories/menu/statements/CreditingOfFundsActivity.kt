/*
 * Collects the fields of a crediting-of-funds statement and submits it through the statements
 * presenter. makeInit sets default dates, wires the pickers and the save button, then calls
 * getUserInfo, which loads the user and then the accounts to fill the sender fields and the
 * director and chief accountant spinners. Country and KNP picks come back through
 * onActivityResult, and the account pick comes back through selectedAccount; each writes its
 * result into the matching view. On save, the fields are validated in order, a confirmation dialog
 * is shown, and sendData posts the values read straight from the views.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.InputFilter
import android.util.Log
import android.view.View
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.categories.transfers.adapter.SimplePersonAdapter
import bcc.sapphire.screens.common.LimitDecimal
import bcc.sapphire.screens.reference.CountryCodePreferenceActivity
import bcc.sapphire.screens.reference.KnpReferenceActivity
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showCalendarDialog
import bcc.sapphire.utils.showMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_crediting_of_funds.*
import kz.landavo.database.entity.CountryCode
import kz.landavo.database.entity.KNP

class CreditingOfFundsActivity : BaseTransfersActivity() {

    /**
     * Both adapters are created only after accounts load successfully in getUserInfo; sendData
     * dereferences them with !!, so that load must have finished first.
     */
    var directorsAdapter: SimplePersonAdapter? = null
    var chiefAccountantAdapter: SimplePersonAdapter? = null

    override fun getContentLayoutId(): Int = R.layout.activity_crediting_of_funds

    override fun makeInit() {
        toolbar.setTitle(R.string.starbusiness_crediting_of_funds)
        toolbar.setNavigationOnClickListener { finish() }

        continue_layout.visibility = View.VISIBLE
        amount.filters = arrayOf<InputFilter>(LimitDecimal())
        // The chosen time in milliseconds is kept in the view's tag next to its dd.MM.yyyy text,
        // and the enrollment date starts on the same day.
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

        country_code_layout.setOnClickListener {
            // The request code is matched in onActivityResult, which copies the picked country
            // code into country_code.
            startActivityForResult(Intent(this, CountryCodePreferenceActivity::class.java), 1713)
        }
        
        knp_layout.setOnClickListener {
            // Clears the "not selected" error left by validation before the user picks a value.
            knp_code.error = null
            startActivityForResult(Intent(this, KnpReferenceActivity::class.java), 1706)
        }

        account_layout.setOnClickListener {
            // The chosen account comes back through selectedAccount.
            showBottomAccountsMenu(account_number.text.toString(), accountType = "none_deposits", currency = "")
        }

        btn_continue.setText(R.string.starbusiness_save)
        btn_continue.setOnClickListener {
            // Each check returns at the first empty field, so only one problem is reported per
            // tap.
            if (isFieldEmpty(sender_money_info, R.string.starbusiness_field_is_empty)) return@setOnClickListener

            if (isFieldEmpty(payment_purpose_desc, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(country_code, R.string.starbusiness_country_code_not_selected)) return@setOnClickListener
            if (isFieldEmpty(knp_code, R.string.starbusiness_knp_not_selected)) return@setOnClickListener

            // A missing account opens the account menu instead of showing a field error.
            if (account_number.text.isEmpty()) {
                showBottomAccountsMenu()
                return@setOnClickListener
            }
            if (isFieldEmpty(amount, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            // The first listener sends sign "10" and the second sends an empty sign; either choice
            // submits the statement.
            showMessage(
                getString(R.string.starbusiness_attention),
                getString(R.string.starbusiness_question_no1),
                getString(R.string.starbusiness_no),
                getString(R.string.starbusiness_yes),
                { _, _ ->
                    sendData("10")
                }, { _, _ ->
                    sendData("")
                }
            )
        }
        btn_close.setOnClickListener { finish() }
        getUserInfo()
    }

    /**
     * The calls are nested: accounts are requested only after user info succeeds. The single
     * progress dialog is dismissed by whichever callback ends the chain.
     */
    private fun getUserInfo() {
        val progress = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        App.networkComponent.transfersPresenter().getUserInfo({ user ->
            sender_name.text = user.customer_name
            ind_number.text = user.bin
            App.networkComponent.transfersPresenter().loadAccounts({
                progress.dismiss()
                accountsResp = it
                doc_number.setText(it.docNumber)
                directorsAdapter = SimplePersonAdapter(this, it.directorList)
                chiefAccountantAdapter = SimplePersonAdapter(this, it.chiefAccountantList)
                Log.e("BankDirector", it.chiefAccountantList.size.toString())
                director.adapter = directorsAdapter
                chief_accountant.adapter = chiefAccountantAdapter
            }, {
                progress.dismiss()
                checkInternetConnection(it)
            })

        }, {
            progress.dismiss()
            checkInternetConnection(it)
        })
    }

    override fun afterLoadData() {

    }

    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        account_number.text = account.account
        // The tag holds the first element of the account's currency, or "---" when it is empty;
        // sendData sends it as the currency.
        account_number.tag = if (account.currency.isNotEmpty()) account.currency[0] else "---"
        label_total_amount_format.text = getString(R.string.starbusiness_amount_format, account_number.tag)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or carry no data are ignored, so the field keeps its previous
        // value.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1713 -> {
                    country_code.text = data.getParcelableExtra<CountryCode>("extra_data")!!.code
                }
                1706 -> {
                    knp_code.text = data.getParcelableExtra<KNP>("knp_item")!!.code
                }
            }
        }
    }


    fun sendData(sign: String) {
        val progress = ProgressDialog.show(this, getString(R.string.starbusiness_sending_stmt),
                getString(R.string.starbusiness_for_crediting_of_funds))
        // The spinner positions are resolved with getOrNull, so an empty list or an invalid
        // position sends an empty name rather than failing. The dates are sent as displayed, in
        // dd.MM.yyyy format.
        App.networkComponent.statementsPresenter().addCreditingOfFunds(sign,
                sender_money_info.text.toString(),
                directorsAdapter!!.getItems().getOrNull(director.selectedItemPosition)?.name ?: "",
                chiefAccountantAdapter!!.getItems().getOrNull(chief_accountant.selectedItemPosition)?.name ?: "",
                date_of_app.text.toString(), enrollment_date.text.toString(),
                amount.text.toString().toDouble(), account_number.tag.toString(),
                knp_code.text.toString(), country_code.text.toString(), account_number.text.toString(),
                payment_purpose_desc.text.toString(), {
            progress.dismiss()
            // On success, the success layout is shown over the form, and state points the user to
            // the statements list.
            transfer_sent_success_layout.visibility = View.VISIBLE
            state.setText(R.string.starbusiness_navigate_to_statements)
        }, {
            progress.dismiss()
            checkInternetConnection(it)
        })
    }
}
