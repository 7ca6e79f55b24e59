/*
 * Shows a list of fines for a date range and returns the fine the user taps to the screen that
 * started it. On start it marks the result as cancelled, sets the range to today and starts a load
 * half a second later. Pull-to-refresh reloads with the same range. The filter menu opens a filter
 * screen whose result replaces the range, shows the period banner and reloads, and the
 * remove-filter button goes back to today's range. Tapping a fine returns it under
 * KEY_PAYMENT_OF_FINES with RESULT_OK and closes the screen.
 */
package bcc.sapphire.screens.categories.transfers.to_budget

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.model.transfers.Fine
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsFilterActivity
import bcc.sapphire.screens.categories.transfers.adapter.PaymentOfFinesAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

import kotlinx.android.synthetic.main.activity_fines.*

import java.text.SimpleDateFormat
import java.util.Locale

private const val END_DATE = "enddate"

private const val BEGIN_DATE = "begindate"

private const val DEFAULT_DATE_FORMAT = "dd.MM.yyyy"

private const val PARAMETER_FINISH_DATE = "p_end_date"

private const val PARAMETER_START_DATE = "p_start_date"

class SelectFinesActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
        PaymentOfFinesAdapter.OnPaymentFinesSelectedListener {

    /**
     * Request options passed to getFinesList, keyed by BEGIN_DATE and END_DATE. setDefaultOptions
     * and onActivityResult write them, and every loadData call reads them, so the last writer
     * decides the range.
     */
    private val defaultOptions = HashMap<String, String>(2)

    private val adapter = PaymentOfFinesAdapter(this)

    override fun getLayoutId() = R.layout.activity_fines

    override fun onBaseInit() {
        // Set first so that leaving by back or the toolbar reports cancellation. Only
        // onPaymentFinesSelected replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        setSupportActionBar(toolbar)
        fines_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        fines_list.adapter = adapter
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        swipe_refresh_layout.setOnRefreshListener(this)
        remove_filter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setDefaultOptions()
            }
        })
        setDefaultOptions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_payments, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mi_filter -> {
                val intent = Intent(this, ViewPaymentsFilterActivity::class.java)
                // 104 is the request code that onActivityResult matches to take the filter result.
                startActivityForResult(intent, 104)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {

            // Clearing first leaves only the two dates from the filter in the request.
            defaultOptions.clear()

            val filterList: List<FilterCondition> =
                    data?.getParcelableArrayListExtra("filter_list") ?: emptyList()
            // Only the first filter condition is read. A missing date key becomes an empty string,
            // which is then both sent and shown in the banner.
            defaultOptions[BEGIN_DATE] = filterList.first().options[PARAMETER_START_DATE] ?: ""
            defaultOptions[END_DATE] = filterList.first().options[PARAMETER_FINISH_DATE] ?: ""
            filter_item_container.visibility = View.VISIBLE
            filter_condition.text = getString(
                    R.string.starbusiness_period_format,
                    defaultOptions[BEGIN_DATE],
                    defaultOptions[END_DATE])

            // The spinner is turned on by hand because this load does not come from a swipe. Both
            // callbacks in loadData turn it off.
            swipe_refresh_layout.isRefreshing = true
            loadData()
        }
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onPaymentFinesSelected(item: Fine, position: Int) {
        val intent = Intent().apply {
            putExtra(KEY_PAYMENT_OF_FINES, item)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setDefaultOptions() {
        filter_item_container.visibility = View.GONE

        val currentDate = SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()).format(System.currentTimeMillis())
        defaultOptions[BEGIN_DATE] = currentDate
        // End is copied from begin, so the default range is one day. Both keys hold the same
        // dd.MM.yyyy string, e.g. 01.02.2024 for begin and end.
        defaultOptions[END_DATE] = defaultOptions[BEGIN_DATE] ?: ""

        // Runs after 500 ms. The remove-filter button takes this same path, so resetting the
        // filter always shows the spinner and reloads.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                swipe_refresh_layout.isRefreshing = true
                loadData()
            }
        }, 500)
    }

    private fun loadData() {
        // Both callbacks stop the spinner. A result replaces all adapter items, and an error
        // message is passed to checkInternetConnection.
        App.networkComponent
                .transfersPresenter()
                .getFinesList(
                        options = defaultOptions,
                        onResult = { result ->
                            swipe_refresh_layout.isRefreshing = false
                            adapter.setItems(result)
                        },
                        onError = { error ->
                            swipe_refresh_layout.isRefreshing = false
                            checkInternetConnection(error)
                        })
    }

    private fun checkInternetConnection(message: String) {
        // If a network is available, the server's error message is shown. If not, a generic
        // connection-aborted text is shown in its place.
        if (checkNetwork()) {
            showMessage(getString(R.string.starbusiness_error), message)
        } else {
            showMessage(getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
        }
    }

    companion object {

        /**
         * Intent extra key under which the chosen Fine is returned to the caller.
         */
        const val KEY_PAYMENT_OF_FINES = "payment_of_fines"
    }


}
