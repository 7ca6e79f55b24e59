/*
 * Lets the user type a query and, on the keyboard's search action, loads a list of payments
 * through the ordering presenter for a fixed date window, then shows the results in a vertical
 * list. onCreate computes the window once and stores it in dateFrom and dateTo, which every later
 * search reuses until the activity is recreated. The adapter reports taps back to this activity,
 * which opens TransactionDetailsActivity with the tapped Payment. Failed loads go through
 * checkInternetConnection to pick an error dialog.
 */
package bcc.sapphire.screens.categories.ordering.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Payment
import bcc.sapphire.screens.categories.ordering.OnItemClickListener
import bcc.sapphire.screens.categories.ordering.adapter.OrderingListAdapter
import bcc.sapphire.screens.categories.ordering.transaction_details.TransactionDetailsActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SearchActivity : AppCompatActivity(), OnItemClickListener {
    /**
     * Created at construction with this activity as its click listener, so taps arrive in
     * onItemClick.
     */
    private var adapter = OrderingListAdapter(this)
    private var dateTo = ""
    private var dateFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_search)
        findViewById<RecyclerView>(R.id.ordering_list).apply {
            layoutManager =
                LinearLayoutManager(this@SearchActivity, RecyclerView.VERTICAL, false)
            // The qualifier is needed because a bare adapter inside apply would mean the
            // RecyclerView's own adapter property.
            adapter = this@SearchActivity.adapter
        }
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Forces the soft keyboard open as the screen appears, so the user can type a query
            // straight away.
            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        // Search range: from the first day of the month five months back up to today
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val currentGregorianDate = Calendar.getInstance(Locale.getDefault())
        currentGregorianDate.time = Date(System.currentTimeMillis())
        dateTo = sdf.format(currentGregorianDate.time)
        // The day is set to 1 before the month changes, so that on the 31st moving into a shorter
        // month cannot roll the date forward into the month after.
        currentGregorianDate.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar is lenient, so a negative month rolls back a year: in March, month index 2
        // minus 5 gives -3, which becomes October (index 9) of the previous year.
        currentGregorianDate[Calendar.MONTH] = currentGregorianDate[Calendar.MONTH] - 5
        dateFrom = sdf.format(currentGregorianDate.time)
        setListeners()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<EditText>(R.id.search_query).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                // The query is lowercased with the default locale before it is sent, and the
                // success callback replaces the adapter's items with the new results.
                App.networkComponent.orderingPresenter().loadLiteOrderingList(
                    findViewById<EditText>(R.id.search_query).text.toString().lowercase(Locale.getDefault()),
                    dateFrom,
                    dateTo,
                    onResult = {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        findViewById<TextView>(R.id.hint).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.ordering_list).visibility = View.VISIBLE
                        adapter.setItems(it)
                    },
                    onError = {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        checkInternetConnection(it)
                    }
                )
            }
            // Returning false leaves the action unconsumed, so the EditText's default
            // editor-action handling still runs after the search starts.
            return@setOnEditorActionListener false
        }
        findViewById<ImageView>(R.id.clear_search).setOnClickListener {
            // Only the text is cleared, and the list keeps showing the last results.
            findViewById<EditText>(R.id.search_query).setText(null)
        }
    }

    override fun onItemClick(payment: Payment) {
        val intent = Intent(this, TransactionDetailsActivity::class.java)
        // The Payment travels as a parcelable extra, and TransactionDetailsActivity reads it back
        // with the same key.
        intent.putExtra(TransactionDetailsActivity.KEY_PAYMENT, payment)
        startActivity(intent)
    }

    fun checkInternetConnection(errorMessage: String) {
        // When checkNetwork reports true, the request's own error text is shown under the general
        // error title. Otherwise fixed connection-error strings are shown instead.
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
}
