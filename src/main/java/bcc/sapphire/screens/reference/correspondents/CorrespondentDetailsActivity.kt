/*
 * Shows one correspondent's details in a tenge or a currency layout, picked by the "type" extra,
 * and lets the user open transfers, edit it or delete it. onCreate reads the correspondent, type
 * and pdivision from the launching intent, and setData fills whichever layout was inflated.
 * Editing goes out with request code 9, and a returned result code 9 replaces the correspondent
 * and marks it edited. A successful delete sets RESULT_OK and finishes, while going back sets
 * result code 1722 carrying the edited flag, the current correspondent and pdivision.
 */
package bcc.sapphire.screens.reference.correspondents

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class CorrespondentDetailsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds a radio button id, not a currency code: the tenge id picks the tenge layout and
     * fields, and any other value picks the currency layout.
     */
    private var corrsCurrency = R.id.rb_corrs_in_tenge
    private var pdivisionId: Int? = null
    /**
     * Becomes true only after an editor returns result code 9, and is sent back under KEY_EDITED.
     */
    private var editBoolean = false
    private lateinit var correspondent: Correspondent

    companion object {
        const val KEY_EDITED = "edited"
        const val KEY_EDIT = "edit"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, and the lateinit correspondent must be set before
        // the title and setData use it.
        corrsCurrency = intent.getIntExtra("type", R.id.rb_corrs_in_tenge)
        correspondent = intent.getParcelableExtra(`const`.EXTRA_DATA)
        pdivisionId = intent.getIntExtra("pdivision", -1)

        super.onCreate(savedInstanceState)
        val layout = when (corrsCurrency) {
            R.id.rb_corrs_in_tenge -> R.layout.activity_correspondent_in_tenge_details
            else -> R.layout.activity_correspondent_in_currency_details
        }
        setContentView(layout)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = correspondent.description
        // The button is hidden, so deletion is reached through the mi_delete menu item.
        findViewById<Button>(R.id.btn_delete).visibility = View.GONE

        findViewById<Button>(R.id.btn_transfers).setOnClickListener(this)
        findViewById<Button>(R.id.btn_delete).setOnClickListener(this)

        // Acts as the default result, so leaving without deleting or going back reports a cancel.
        setResult(Activity.RESULT_CANCELED)
        setData()


    }

    private fun setData() {
        // A type that is neither radio id still inflates the currency layout, but neither branch
        // fills it.
        if (corrsCurrency == R.id.rb_corrs_in_tenge) {
            findViewById<TextView>(R.id.tg_bik).text = correspondent.bankId
            findViewById<TextView>(R.id.tg_bank_name).text = correspondent.bankCr
            findViewById<TextView>(R.id.tg_iik).text = correspondent.account
            findViewById<TextView>(R.id.tg_corrs_name).text = correspondent.description
            // Shows the IIN when it is non-empty and falls back to the BIN otherwise.
            findViewById<TextView>(R.id.tg_corrs_in).text = if (correspondent.iin.isNotEmpty()) correspondent.iin else correspondent.bin
            findViewById<TextView>(R.id.tg_kbe).text = correspondent.kbe
        } else if (corrsCurrency == R.id.rb_corrs_in_currency) {
            findViewById<TextView>(R.id.cr_iik).text = correspondent.account
            findViewById<TextView>(R.id.cr_in).text = correspondent.bin
            findViewById<TextView>(R.id.cr_name).text = correspondent.description
            findViewById<TextView>(R.id.cr_kbe).text = correspondent.kbe
            findViewById<TextView>(R.id.cr_inn).text = correspondent.inn
            findViewById<TextView>(R.id.cr_kpp).text = correspondent.kpp
            findViewById<TextView>(R.id.cr_currency).text = correspondent.currency
            findViewById<TextView>(R.id.cr_address).text = correspondent.address
            findViewById<TextView>(R.id.cr_country_city).text = correspondent.city
            findViewById<TextView>(R.id.cr_country_code).text = correspondent.countryCode
            // The correspondent account is always shown as "---".
            findViewById<TextView>(R.id.cr_cor_account).text = "---"
            findViewById<TextView>(R.id.cr_bank_name).text = correspondent.bankCor
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_transfers -> {
                // Passes on the same type and correspondent so the transfer screen sees the same
                // variant.
                startActivity(Intent(this, SelectAvailableTransferActivity::class.java)
                        .putExtra("type", corrsCurrency)
                        .putExtra(`const`.EXTRA_DATA, correspondent))
            }
            R.id.btn_delete -> {
                deleteCorrespondent()
            }
        }
    }


    private fun deleteCorrespondent() {
        // The dialog stays up until one of the two callbacks dismisses it.
        val pr = ProgressDialog.show(this, null, getString(R.string.starbusiness_correspondent_deleting_format, correspondent.description))
        // Each id is wrapped in square brackets, so a prnn of 15 is sent as "[15]".
        App.networkComponent.preferencePresenter()
                .deleteCorrespondent("[${correspondent.prnn}]", "[${correspondent.palien_account}]", { _ ->
                    pr.dismiss()
                    val intent = intent
                    // Reports RESULT_OK with the launching intent, and the screen closes only when
                    // the user confirms the success message.
                    setResult(Activity.RESULT_OK, intent)
                    showMessage(message = getString(R.string.starbusiness_success_complete), positiveListener = DialogInterface.OnClickListener { d, i ->
                        finish()
                    })
                }, { error ->
                    pr.dismiss()
                    checkInternetConnection(error)
                })
    }


    /**
     * When the network is reachable, the server's error text is shown; otherwise a generic
     * connection-aborted message is shown instead.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork())
            showMessage(getString(R.string.starbusiness_error), message)
        else
            showMessage(getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_and_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Assumes the framework never passes a null item.
        val selectedItem = item!!
        when (selectedItem.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.mi_edit -> {
                if (corrsCurrency == R.id.rb_corrs_in_tenge)
                    // The editor screen matches the layout type, and both use request code 9,
                    // which onActivityResult checks.
                    startActivityForResult(Intent(this, AddNewCorrespondentActivity::class.java)
                            .putExtra(`const`.EXTRA_DATA, correspondent), 9)
                else
                    startActivityForResult(Intent(this, AddNewCurrCorrespondentActivity::class.java)
                            .putExtra(`const`.EXTRA_DATA, correspondent), 9)
            }
            R.id.mi_delete -> deleteCorrespondent()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 9 counts, and its data must carry a correspondent under KEY_EDIT; other
        // results leave the screen unchanged.
        if (requestCode == 9) {
            when (resultCode) {
                9 -> {
                    correspondent = data!!.getParcelableExtra(KEY_EDIT)
                    editBoolean = true
                    setData()
                }
            }
        }
    }

    /**
     * Result code 1722 replaces the earlier RESULT_CANCELED, so the caller always gets the edited
     * flag and the latest correspondent when the user goes back.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(KEY_EDITED, editBoolean)
            putExtra(`const`.EXTRA_DATA, correspondent)
            putExtra("pdivision", pdivisionId)
        }
        setResult(1722, intent)
        super.onBackPressed()
    }
}
