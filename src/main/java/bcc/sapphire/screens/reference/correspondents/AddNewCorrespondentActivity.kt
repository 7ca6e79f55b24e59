/*
 * Screen for adding a new correspondent or editing an existing one; the mode is edit whenever the
 * launching intent carries a Parcelable under const.EXTRA_DATA. In edit mode the form is prefilled
 * from that extra. The continue button checks the six fields, then sends the values to the
 * presenter's add or edit call while a progress dialog is shown. Success sets RESULT_OK and shows
 * the returned reason. Failure passes the message to a network check that picks which error to
 * show. After a successful edit, the correspondent is updated from the form and handed back
 * through onBackPressed.
 */
package bcc.sapphire.screens.reference.correspondents

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.screens.reference.PreferencePresenter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_new_correspondent.*

class AddNewCorrespondentActivity : AppCompatActivity() {

    // Set only by editCorrespondent, so in add mode it stays null and onBackPressed returns a null
    // "edit" extra.
    private var correspondent: Correspondent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Default result, kept when the toolbar navigation calls finish(); the back key instead
        // goes through onBackPressed, which replaces it with code 9.
        setResult(Activity.RESULT_CANCELED)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_correspondent)
        toolbar.setTitle(R.string.starbusiness_add_correspondent)
        toolbar.setNavigationOnClickListener { finish() }

        // The mode test; the click handler repeats the same test to choose between edit and add.
        if (intent.getParcelableExtra<Parcelable>(const.EXTRA_DATA) != null) {
            btn_continue.setText(R.string.starbusiness_save)
            setCorrespondentData()
        } else {
            btn_continue.setText(R.string.starbusiness_add)
        }
        continue_layout.visibility = View.VISIBLE
        btn_continue.setOnClickListener(View.OnClickListener {
            // Checks run top to bottom, and the first empty field shows the message and ends the
            // click, so later fields are not checked.
            if (isFieldEmpty(bank_bik, R.string.starbusiness_field_is_empty)) return@OnClickListener
            if (isFieldEmpty(bank_name, R.string.starbusiness_field_is_empty)) return@OnClickListener
            if (isFieldEmpty(receiver_name, R.string.starbusiness_field_is_empty)) return@OnClickListener
            if (isFieldEmpty(receiver_bin, R.string.starbusiness_field_is_empty)) return@OnClickListener
            if (isFieldEmpty(receiver_account, R.string.starbusiness_field_is_empty)) return@OnClickListener
            if (isFieldEmpty(beneficiary_code, R.string.starbusiness_field_is_empty)) return@OnClickListener

            if (intent.getParcelableExtra<Parcelable>(const.EXTRA_DATA) != null) {
                editCorrespondent()
            } else {
                addNewCorrespondent()
            }
        })
    }

    private fun setCorrespondentData() {
        // The non-null type relies on this being called only after the extra was found present.
        val correspondent: Correspondent = intent.getParcelableExtra(const.EXTRA_DATA)
        bank_bik.setText(correspondent.bankId)
        receiver_account.setText(correspondent.account)
        // The receiver ID field shows bin when it is non-empty, otherwise iin; for example, bin ""
        // and iin "123" shows "123".
        receiver_bin.setText(if (correspondent.bin.length > 0) correspondent.bin else correspondent.iin)
        beneficiary_code.setText(correspondent.kbe)
        receiver_name.setText(correspondent.description)
        bank_name.setText(correspondent.bankCr)
    }

    // Only five values are sent; bank_name is checked for emptiness but not passed to the
    // presenter here.
    private fun addNewCorrespondent() {
        val progressDialog: ProgressDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_sending_data))
        val presenter: PreferencePresenter = App.networkComponent.preferencePresenter()
        val bankBik: String = bank_bik.text.toString()
        val accountNumber: String = receiver_account.text.toString()
        val bin: String = receiver_bin.text.toString()
        val kbe: String = beneficiary_code.text.toString()
        val description: String = receiver_name.text.toString()
        presenter.addNewCorrespondent(
                bankBik, accountNumber, bin, kbe, description,
                { result ->
                    progressDialog.dismiss()
                    // The result is set before the dialog, and the dialog's button then finishes
                    // the screen with RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    showMessage(this, null,
                            result.reason,
                            null, null, null,
                            DialogInterface.OnClickListener { _, _ -> finish() }
                    )
                },
                { message ->
                    progressDialog.dismiss()
                    checkInternetConnection(message)
                })
    }

    private fun editCorrespondent() {
        // Kept in the field so the success handler and onBackPressed can reach the same object.
        correspondent = intent.getParcelableExtra(const.EXTRA_DATA)
        val progressDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_sending_data))
        val presenter = App.networkComponent.preferencePresenter()
        // prnn and palien_account come from the passed correspondent, not from the form, since no
        // field edits them.
        val prnn = correspondent!!.prnn
        val palien_account = correspondent!!.palien_account
        val bankBik = bank_bik.text.toString()
        val receiverAccount = receiver_account.text.toString()
        val receiverBin = receiver_bin.text.toString()
        val beneficiaryCode = beneficiary_code.text.toString()
        val receiverName = receiver_name.text.toString()
        presenter.editCorrespondent(
                prnn, palien_account, bankBik, receiverAccount, receiverBin, beneficiaryCode, receiverName,
                { result ->
                    progressDialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    showMessage(this, null,
                            result.reason,
                            null, null, null,
                            DialogInterface.OnClickListener { _, _ ->
                                correspondent!!.bankId = bank_bik.text.toString()
                                correspondent!!.account = receiver_account.text.toString()
                                correspondent!!.bin = receiver_bin.text.toString()
                                correspondent!!.kbe = beneficiary_code.text.toString()
                                correspondent!!.description = receiver_name.text.toString()
                                correspondent!!.bankCr = bank_name.text.toString()
                                onBackPressed()
                            }
                    )
                },
                { message ->
                    progressDialog.dismiss()
                    checkInternetConnection(message)
                })
    }

    // With a network available, the server's message is shown under the error title; without one,
    // a fixed connection-aborted text replaces it.
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error),
                    message)
        } else {
            showMessage(this, getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted))
        }
    }

    // Hands the (possibly edited) correspondent back to the caller.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("edit", correspondent as Parcelable?)
        // Code 9 with the "edit" extra is the last result set before finishing, so it overrides an
        // earlier RESULT_OK or RESULT_CANCELED.
        setResult(9, intent)
        super.onBackPressed()
    }
}
