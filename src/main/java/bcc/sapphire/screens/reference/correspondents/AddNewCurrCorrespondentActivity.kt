/*
 * Lets the user add a new currency correspondent, or edit one passed in under the "extra_data"
 * extra, by filling in a form that is sent through the preference presenter. onCreate picks the
 * mode and wires the currency picker, the country code picker and lookup, and the submit button.
 * Submit validates the fields, then calls editCurrCorrespondent or addNewCurrCorrespondent. In
 * edit mode the received object is kept in correspondent, updated after a successful save and
 * handed back to the caller by onBackPressed; request failures go through checkInternetConnection.
 */
package bcc.sapphire.screens.reference.correspondents

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.SimpleCheckItem
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.screens.categories.transfers.adapter.SimpleCheckAdapter
import bcc.sapphire.screens.reference.CountryCodePreferenceActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_new_curr_correspondent.*
import kz.landavo.database.entity.CountryCode

class AddNewCurrCorrespondentActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any click listener can run. It starts empty and is filled by the
     * first currency tap, so later taps reuse the loaded list.
     */
    private lateinit var currencyAdapter: SimpleCheckAdapter
    /**
     * Null in add mode; in edit mode it holds the object read from "extra_data", which the edit
     * methods read and update with non-null assertions.
     */
    private var correspondent: Correspondent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the default result before anything else, so leaving through the toolbar without
        // saving reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_curr_correspondent)

        toolbar.setTitle(R.string.starbusiness_add_correspondent)
        toolbar.setNavigationOnClickListener { finish() }

        // The presence of "extra_data" is the only thing that separates edit mode from add mode;
        // the submit handler checks it again.
        if (intent.getParcelableExtra<Parcelable>("extra_data") != null) {
            btn_continue.setText(R.string.starbusiness_save)
            setCurrCorrespondentData()
        } else {
            btn_continue.setText(R.string.starbusiness_add)
        }

        currencyAdapter = SimpleCheckAdapter(this)
        currency_layout.setOnClickListener {
            // Currencies are fetched only when the adapter has no items. On success the list is
            // cached in the adapter and the dialog opens right away.
            if (!currencyAdapter.isEmpty) {
                showSelectDialog(R.string.starbusiness_currency_list,
                        currencyAdapter, currency)
            } else {
                val progressDialog = ProgressDialog.show(
                        this, null, getString(R.string.starbusiness_loading_currency))
                App.networkComponent.transfersPresenter().loadAccounts({
                    progressDialog.dismiss()
                    val currencies = ArrayList<SimpleCheckItem>()
                    for (curr in it.available_currency) {
                        currencies.add(SimpleCheckItem(curr.currency, curr.description))
                    }
                    currencyAdapter.setItems(currencies)
                    showSelectDialog(R.string.starbusiness_currency_list,
                            currencyAdapter, currency)
                }, {
                    progressDialog.dismiss()
                    checkInternetConnection(it)
                })
            }
        }
        // showSelectDialog casts this tag to Int, so it must hold a number before the first tap;
        // -1 marks that nothing has been chosen yet.
        currency.tag = -1
        country_code_layout.setOnClickListener {
            // The request code 1713 must match the check in onActivityResult, or the picked
            // country code is ignored.
            startActivityForResult(Intent(this, CountryCodePreferenceActivity::class.java), 1713)
        }

        country_code.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val progress = ProgressDialog.show(this, null, getString(R.string.starbusiness_searching_country))
                // Looks up the typed text in upper case. If there are matches, the field is
                // replaced with the first match's code; if there are none, the user is told and
                // the field is cleared.
                App.networkComponent.preferencePresenter().getCountryCodeList(country_code.text.toString().uppercase(), { code ->
                    progress.dismiss()
                    if (code.isNotEmpty()) {
                        country_code.setText(code[0].code)
                    } else {
                        showMessage(this, null, getString(R.string.starbusiness_country_not_found_format, country_code.text))
                        country_code.setText(null)
                    }
                }, {
                    progress.dismiss()
                    checkInternetConnection(it)
                })
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling of it still runs.
            false
        }
        continue_layout.visibility = View.VISIBLE
        btn_continue.setOnClickListener {
            // The checks run top to bottom and return at the first empty field, so nothing is sent
            // until every listed field has a value.
            if (isFieldEmpty(currency, R.string.starbusiness_select_currency_first)) return@setOnClickListener
            if (isFieldEmpty(country_code, R.string.starbusiness_select_country_code)) return@setOnClickListener
            if (isFieldEmpty(address, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(country_city, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(bank_bik, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(bank_name, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(receiver_name, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(receiver_bin, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(receiver_account, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(beneficiary_code, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (intent.getParcelableExtra<Parcelable>("extra_data") != null) {
                editCurrCorrespondent()
            } else
                addNewCurrCorrespondent()
        }
    }

    private fun setCurrCorrespondentData() {
        correspondent = intent.getParcelableExtra("extra_data")
        currency.text = correspondent!!.currency
        country_code.setText(correspondent!!.countryCode)
        address.setText(correspondent!!.address)
        country_city.setText(correspondent!!.city)
        bank_bik.setText(correspondent!!.bankId)
        receiver_account.setText(correspondent!!.account)
        bank_name.setText(correspondent!!.bankCr)
        // Shows bin when it is non-empty and falls back to iin otherwise. For example, bin "" and
        // iin "X" puts "X" in the field.
        receiver_bin.setText(if (correspondent!!.bin.isNotEmpty()) correspondent!!.bin else correspondent!!.iin)
        beneficiary_code.setText(correspondent!!.kbe)
        receiver_name.setText(correspondent!!.description)
    }

    private fun editCurrCorrespondent() {
        val progressDialog = ProgressDialog.show(
                this, null, getString(R.string.starbusiness_sending_data))
        // prnn and palien_account come from the stored correspondent and identify the record; the
        // other arguments are the current form values.
        App.networkComponent.preferencePresenter().editCurrCorrespondent(
                correspondent!!.prnn, correspondent!!.palien_account,
                currency.text.toString(),
                country_code.text.toString(),
                address.text.toString(),
                country_city.text.toString(),
                bank_bik.text.toString(),
                receiver_account.text.toString(),
                receiver_bin.text.toString(),
                beneficiary_code.text.toString(),
                receiver_name.text.toString(), {
            progressDialog.dismiss()

            // Recorded before the message is shown, so a successful save counts as OK even if the
            // screen is closed without tapping the dialog button.
            setResult(Activity.RESULT_OK)

            showMessage(this, null, it.reason, null, null, null,
                    DialogInterface.OnClickListener { _, _ ->
                        correspondent!!.currency = currency.text.toString()
                        correspondent!!.countryCode = country_code.text.toString()
                        correspondent!!.address = address.text.toString()
                        correspondent!!.city = country_city.text.toString()
                        correspondent!!.bankId = bank_bik.text.toString()
                        correspondent!!.account = receiver_account.text.toString()
                        correspondent!!.bin = receiver_bin.text.toString()
                        correspondent!!.kbe = beneficiary_code.text.toString()
                        correspondent!!.description = receiver_name.text.toString()
                        correspondent!!.bankCr = bank_name.text.toString()
                        onBackPressed()
                    })
        }, {
            progressDialog.dismiss()
            checkInternetConnection(it)
        })
    }

    private fun addNewCurrCorrespondent() {
        val progressDialog = ProgressDialog.show(
                this, null, getString(R.string.starbusiness_sending_data))
        App.networkComponent.preferencePresenter().addNewCurrCorrespondent(
                currency.text.toString(),
                country_code.text.toString(),
                address.text.toString(),
                country_city.text.toString(),
                bank_bik.text.toString(),
                receiver_account.text.toString(),
                receiver_bin.text.toString(),
                beneficiary_code.text.toString(),
                receiver_name.text.toString(), {
            progressDialog.dismiss()

            setResult(Activity.RESULT_OK)

            // Here the dialog button calls finish() instead of onBackPressed, so the RESULT_OK set
            // above is what the caller receives.
            showMessage(this, null, it.reason, null, null, null,
                    DialogInterface.OnClickListener { _, _ ->
                        finish()
                    })
        }, {
            progressDialog.dismiss()
            checkInternetConnection(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1713 && resultCode == Activity.RESULT_OK) {
            // Takes only the code of the CountryCode returned by the picker.
            country_code.setText(data!!.getParcelableExtra<CountryCode>("extra_data").code)
        }
    }

    /**
     * The text view's tag holds the index chosen last time (-1 before any choice) and is handed to
     * the adapter. The OK button writes the adapter's new index and value back to the tag and the
     * text.
     */
    fun showSelectDialog(@StringRes title: Int, adapter: SimpleCheckAdapter, textView: TextView) {
        adapter.setCurrentItem(textView.tag as Int)
        AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(adapter, 0, null)
                .setPositiveButton(R.string.starbusiness_ok, { _, _ ->
                    textView.tag = adapter.getIndex()
                    textView.text = adapter.getValue()
                })
                .create().show()
    }

    fun checkInternetConnection(message: String?) {
        // If checkNetwork reports a connection, the request's own message is shown as the error;
        // otherwise a generic connection-aborted message is shown.
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), message)
        } else
            showMessage(this, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted))
    }

    override fun onBackPressed() {
        val intent = Intent()
        // In add mode correspondent is null, so the "edit" extra carries null.
        intent.putExtra("edit", correspondent)
        // Result code 9 replaces any result set earlier. Back navigation, including the one
        // triggered after a successful edit, always reports 9.
        setResult(9, intent)
        super.onBackPressed()
    }
}
