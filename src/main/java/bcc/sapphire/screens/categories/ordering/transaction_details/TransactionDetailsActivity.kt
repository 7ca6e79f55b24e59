/*
 * Shows one Payment received through the intent and lets the user fetch and share its PDF report.
 * onBaseInit fills the views and also stores request inputs in view tags: the payment id on the
 * type view, the value date on the date view, and the account extra on the account view. The share
 * menu handler later reads those tags back to build the report parameters, so it depends on
 * onBaseInit having run first. The report is requested from the transfers presenter and saved
 * under the app's external files directory. On success the user is asked whether to send the file
 * through a share chooser.
 */
package bcc.sapphire.screens.categories.ordering.transaction_details

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.FileProvider
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.formatSpaceAmount
import bcc.sapphire.utils.showMessage
import java.util.HashMap

class TransactionDetailsActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_transaction_details

    override fun onBaseInit() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // Throws if the extra is missing. SearchActivity.onItemClick always supplies it under
        // KEY_PAYMENT.
        val payment: Payment = intent.getParcelableExtra(KEY_PAYMENT)!!
        supportActionBar?.title = payment.payment_desc
        findViewById<TextView>(R.id.transaction_type).apply {
            // The tag carries payment_id to the share handler, where it becomes the ppo parameter.
            tag = payment.payment_id
            text = payment.payment_desc
        }

        // A non-empty credit amount marks the payment as incoming. It is then shown with a plus
        // sign in the mint colour, and the names are swapped so the sender view holds
        // receiver_name.
        if (!payment.amount_cr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.amount).apply {
                text =
                    String.format("+%s", (payment.amount_cr ?: "0.00").formatSpaceAmount(payment.cm_trans_currency))
                setTextColor(resources.getColor(R.color.dark_mint))
            }
            findViewById<TextView>(R.id.sender).text = payment.receiver_name
            findViewById<TextView>(R.id.receiver).text = payment.sender_name
        } else {
            findViewById<TextView>(R.id.amount).apply {
                text =
                    String.format("-%s", (payment.amount_db ?: "0.00").formatSpaceAmount(payment.cm_trans_currency))
                setTextColor(resources.getColor(R.color.black_78))
            }
            findViewById<TextView>(R.id.sender).text = payment.sender_name
            findViewById<TextView>(R.id.receiver).text = payment.receiver_name
        }
        findViewById<TextView>(R.id.account).text = payment.account
        // An absent ACCOUNT extra leaves an empty tag. SearchActivity's intent does not put this
        // extra, so payments opened from search send an empty p_saccount.
        findViewById<TextView>(R.id.account).tag = intent.getStringExtra(`const`.ACCOUNT) ?: ""
        findViewById<TextView>(R.id.knp_info).text = payment.knp

        findViewById<TextView>(R.id.purpose_info).text = payment.narrative
        findViewById<TextView>(R.id.transaction_date).apply {
            text = payment.payment_accept_time
            // valuedate is kept in the tag for the report's date range.
            tag = payment.valuedate
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // android.R.id.home is the toolbar's up button, which simply closes the screen.
            finish()
        } else if (item.itemId == R.id.mi_share) {
            // The loading dialog stays up until one of the report callbacks dismisses it.
            val loadingDialog = ProgressDialog.show(
                this,
                null,
                getString(R.string.starbusiness_loading_file)
            )
            val map = HashMap<String, String>()
            // A missing tag is sent as "0".
            map["ppo"] = findViewById<TextView>(R.id.transaction_type).tag?.toString() ?: "0"
            map["p_format"] = "PO_PDF"
            // Dots become hyphens, and date_from and date_to get the same value, so the report
            // covers the single value date.
            map["date_from"] = findViewById<TextView>(R.id.transaction_date).tag.toString().replace(".", "-")
            map["date_to"] = findViewById<TextView>(R.id.transaction_date).tag.toString().replace(".", "-")
            map["p_saccount"] = findViewById<TextView>(R.id.account).tag.toString()

            // An empty path is passed when external storage is unavailable.
            App.networkComponent.transfersPresenter()
                .getPaymentReport(
                    map,
                    getExternalFilesDir(null)?.absolutePath
                        ?: "",
                    onResult = { file ->
                        loadingDialog.dismiss()
                        showMessage(
                            this,
                            message = getString(R.string.starbusiness_pdf_download_success),
                            negativeText = this.getString(R.string.starbusiness_cancel),
                            negativeListener = DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                            },
                            positiveListener = DialogInterface.OnClickListener { dialog, _ ->
                                val share = Intent(Intent.ACTION_SEND).apply {
                                    type = "application/pdf"
                                    putExtra(
                                        Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(
                                            this@TransactionDetailsActivity,
                                            "bcc.sapphire.fileprovider", file
                                        )
                                    )
                                    // This grants the chosen receiving app read access to the
                                    // content URI of the PDF.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                startActivityForResult(Intent.createChooser(share, "Share File"), 0)
                                dialog.dismiss()
                            }
                        )
                    },
                    onError = {
                        loadingDialog.dismiss()
                        checkInternetConnection(it)
                    })
        }
        // Every item, handled or not, still passes to the superclass, and its return value is what
        // gets reported.
        return super.onOptionsItemSelected(item)
    }

    private fun checkInternetConnection(errorMessage: String) {
        // Same logic as in SearchActivity: the request's error text when checkNetwork is true,
        // otherwise fixed connection strings.
        if (checkNetwork(this)) showMessage(
            this,
            getString(R.string.starbusiness_error),
            errorMessage
        ) else showMessage(
            this,
            getString(R.string.starbusiness_connection_error),
            getString(R.string.starbusiness_connection_aborted)
        )
    }

    companion object {
        /**
         * The extra key shared with SearchActivity for passing the Payment.
         */
        const val KEY_PAYMENT = "payment"
    }
}
