/*
 * Screen for looking up archived exchange rates: the user picks a buy currency, then a sell
 * currency allowed for it, then a date, and the Show button requests the rates and lists them.
 * Each picker TextView keeps its selected list index in its tag, and the date view keeps epoch
 * milliseconds there. Changing the buy currency resets the sell choice to index 0, which is KZT in
 * every sell list. The request passes the sell, buy and date texts to the preference presenter,
 * and its success or error callback updates the list or reports the failure.
 */
package bcc.sapphire.screens.reference

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.prefs.CurrencyArchive
import bcc.sapphire.screens.reference.adapter.CurrencyArchiveAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showCalendarDialog
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_currency_archive.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CurrencyArchiveActivity : AppCompatActivity() {
    private val currencyBuy = arrayOf("USD", "EUR", "RUB", "GBP")
    /**
     * Keys match the entries of currencyBuy; the sell-dialog lookup uses !!, so the buy text must
     * always be one of these keys.
     */
    private val currencyMapSell = HashMap<String, Array<String>>()

    val currencyArchiveAdapter = CurrencyArchiveAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_archive)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_currency_archive)

        currencyMapSell.put("USD", arrayOf("KZT", "RUB"))
        currencyMapSell.put("EUR", arrayOf("KZT", "USD", "RUB"))
        currencyMapSell.put("RUB", arrayOf("KZT"))
        currencyMapSell.put("GBP", arrayOf("KZT", "USD"))

        currency_archive_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        currency_archive_list.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        currency_archive_list.adapter = currencyArchiveAdapter

        // A tag of -1 opens the single-choice dialog with nothing checked; showSelectDialog casts
        // this tag to Int.
        currency_buy.tag = -1
        currency_buy_layout.setOnClickListener {
            // Reset the sell choice first so that index 0 stays valid in whichever sell list the
            // new buy currency selects.
            currency_sell.tag = 0
            // The RUB entry is read only for its first item, KZT, which every sell list shares at
            // index 0.
            currency_sell.text = currencyMapSell["RUB"]!![0]
            showSelectDialog(
                R.string.starbusiness_currency_list,
                currencyBuy,
                currency_buy
            )
        }

        currency_sell.tag = 0
        currency_sell.text = currencyMapSell["RUB"]!![0]
        currency_sell_layout.setOnClickListener {
            // Sell options depend on the buy currency; without one, the map lookup below would
            // return null and the !! would throw.
            if (currency_buy.text.isNullOrEmpty()) {
                showMessage(this, null, getString(R.string.starbusiness_select_currency_buy))
                return@setOnClickListener
            }
            showSelectDialog(
                R.string.starbusiness_currency_list,
                currencyMapSell[currency_buy.text.toString()]!!,
                currency_sell
            )
        }

        // The tag keeps the raw milliseconds, while the request sends the formatted text of this
        // field.
        date.tag = System.currentTimeMillis()
        date.setText(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(date.tag as Long)))
        date_layout.setOnClickListener {
            showCalendarDialog(date, false)
        }

        result.visibility = View.INVISIBLE
        btn_show.setOnClickListener {
            if (isFieldEmpty(currency_buy, R.string.starbusiness_select_currency_buy)) {
                return@setOnClickListener
            }

            // The progress dialog is dismissed in both the success and error callbacks.
            var pd = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
            App.networkComponent.preferencePresenter()
                .getCurrencyArchive(currency_sell.text.toString(), currency_buy.text.toString(),
                    date.text.toString(), fun(result: ArrayList<CurrencyArchive>) {
                        pd.dismiss()
                        // The qualifier this targets the result view, because the callback
                        // parameter result shadows it.
                        this.result.visibility = View.VISIBLE
                        currencyArchiveAdapter.setItems(result)
                    }, fun(error: String) {
                        pd.dismiss()
                        checkInternetConnection(error)
                    })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // After home finishes the activity, the item is still passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The view's tag supplies the checked index; tapping an item writes its text and index back to
     * the view and closes the dialog.
     */
    private fun showSelectDialog(title: Int, list: Array<String>, TextView: TextView) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(
                list as Array<CharSequence>,
                TextView.tag as Int,
                DialogInterface.OnClickListener { dialog, which ->
                    TextView.text = list[which]
                    TextView.tag = which
                    dialog.dismiss()
                }).create().show()
    }

    /**
     * If a network is available, the error text from the request is shown; otherwise a generic
     * connection-lost message replaces it.
     */
    fun checkInternetConnection(msg: String) {
        if (checkNetwork(this)) {
            showMessage(this, getString(R.string.starbusiness_error), msg)
        } else {
            showMessage(this, getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted))
        }
    }
}
