/*
 * Shows requisites taken from the user-info response and lets them be shared as plain text.
 * onBaseInit fetches user info through the transfers presenter behind a progress dialog and fills
 * the TextViews from the response, except the account number, which comes from the intent. The
 * share menu item rebuilds its text from those TextViews, so it sends whatever they show at that
 * moment, including their initial layout text if the load has not finished or has failed.
 */
package bcc.sapphire.screens.settings

import android.app.ProgressDialog
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.const
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class RequisitesActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_requisites

    override fun onBaseInit() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val dialog = ProgressDialog.show(this, getString(R.string.starbusiness_data_load), getString(R.string.starbusiness_user))
        App.networkComponent.transfersPresenter().getUserInfo({
            dialog.dismiss()
            findViewById<TextView>(R.id.beneficiary_name).text = it.customer_name
            findViewById<TextView>(R.id.bin_iin).text = it.bin
            findViewById<TextView>(R.id.bank_name).text = it.bankName
            findViewById<TextView>(R.id.bik).text = it.bankId
            // The account number comes from the intent's EXTRA_DATA string rather than the
            // response, yet it is still set only when the request succeeds.
            findViewById<TextView>(R.id.account_number).text = intent.getStringExtra(const.EXTRA_DATA)
            findViewById<TextView>(R.id.kbe).text = it.code
        }, {
            dialog.dismiss()
            // On failure the fields keep their initial layout text, and a dialog explains the
            // error.
            checkInternetConnection(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.mi_share -> {
                // Each section is a label, a newline, the value currently shown in its TextView
                // and a blank line, so the shared text mirrors the screen.
                val shareData = StringBuilder()
                shareData.append(getString(R.string.starbusiness_beneficiary)).append("\n")
                shareData.append(findViewById<TextView>(R.id.beneficiary_name).text).append("\n\n")
                shareData.append(getString(R.string.starbusiness_iin_or_bin)).append("\n")
                shareData.append(findViewById<TextView>(R.id.bin_iin).text).append("\n\n")
                shareData.append(getString(R.string.starbusiness_account_number)).append("\n")
                shareData.append(findViewById<TextView>(R.id.account_number).text).append("\n\n")
                shareData.append(getString(R.string.starbusiness_bank_name)).append("\n")
                shareData.append(findViewById<TextView>(R.id.bank_name).text).append("\n\n")
                shareData.append(getString(R.string.starbusiness_bik)).append("\n")
                shareData.append(findViewById<TextView>(R.id.bik).text).append("\n\n")
                shareData.append(getString(R.string.starbusiness_kbe)).append("\n")
                shareData.append(findViewById<TextView>(R.id.kbe).text).append("\n\n")
                // ACTION_SEND with text/plain offers the text to any app that accepts plain text,
                // and the requisites string resource becomes the subject.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.starbusiness_requisites))
                    putExtra(Intent.EXTRA_TEXT, shareData.toString())
                }
                // Wrapping the intent in a chooser makes the app picker appear every time, even
                // when a default share target exists.
                startActivity(Intent.createChooser(sendIntent, "Share via"))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This chooses between the server message and a generic connection message by checking the
     * network at the moment the request fails.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }
}
