/*
 * Shows a paged list of the user's requests, filtered by a date period, and lets the user open a
 * request or select several to delete. Pages come from the statements presenter through
 * loadRequestAccounts, which reloads page 0 on start, pull-to-refresh, filter changes and returns
 * from detail screens, and loads the next page when the list is scrolled to its end. The page
 * field and the two indicators, swipe_refresh and second_progress, together decide whether another
 * load may start. Delete selection is a mode switched by the toolbar item and by back. The view
 * model drives the delete flow through flows that the activity emits into and collects.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.category.FilterCondition
import bcc.sapphire.model.not_grouped.MyApp
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsFilterActivity
import bcc.sapphire.screens.categories.menu.statements.MyStatementAccountActivity
import bcc.sapphire.screens.categories.menu.statements.MyStatementActivity
import bcc.sapphire.screens.categories.menu.statements.MyStatementUnkActivity
import bcc.sapphire.screens.categories.menu.statements.adapter.MyAppAdapter
import bcc.sapphire.screens.categories.menu.statements.card.issue.CardIssuePage
import bcc.sapphire.screens.categories.menu.statements.collection.MyStatementCollectionActivity
import bcc.sapphire.screens.categories.menu.statements.connect_collection.ConnectCollectionStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.CashWithdrawalStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.FundCreationStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.IssuanceReferenceStatementActivity
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_requests.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kz.landavo.business.ui.util.extractString

/**
 * Page size. The paging check in loadRequestAccounts uses the same value, 25, as a literal.
 */
const val STATEMENTS_LIST_PER_PAGE = 25
private const val KEY_OPTIONS_DATE_END = "date_end"
private const val KEY_OPTIONS_DATE_BEGIN = "date_begin"
private const val PATTERN_DATE_FORMAT = "dd.MM.yyyy"

/**
 * Also acts as the adapter's listener, so row taps open a detail screen and selection changes are
 * forwarded to the view model.
 */
class MyRequestsActivity : AppCompatActivity(), MyAppAdapter.OnItemClickListener {
    private lateinit var adapter: MyAppAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Index of the last loaded page, or -1 when no further page exists; the scroll listener only
     * loads more while this is not -1.
     */
    private var page: Int = -1

    /**
     * Holds the period under the keys "date_begin" and "date_end" as dd.MM.yyyy strings, which
     * every list request sends.
     */
    private val defaultOptions = HashMap<String, String>(2)
    /**
     * Replaced by the "menuResponse" intent extra when present; its isUserChief flag is sent with
     * each list request.
     */
    private var menuResponse = MenuResponse()

    /**
     * Created lazily, so viewModelFactory must be injected (done in onCreate) before the first
     * access, which happens in the collectors launched there.
     */
    internal val vm: MyRequestsViewModel by viewModels<MyRequestsViewModel.Default> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_requests)
        // Injection must happen here, before vm is touched below.
        App.networkComponent.inject(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_my_requests)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        swipe_refresh.setOnRefreshListener { loadRequestAccounts(0, true) }
        // The adapter is built only inside this branch.
        if (intent.getParcelableExtra<Parcelable>("menuResponse") != null) {
            menuResponse = intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse
            adapter = MyAppAdapter(this)
        }
        my_apps_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        my_apps_list.adapter = adapter
        my_apps_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // second_progress being visible or a running refresh marks a load in flight, so
                // further scroll events are ignored until hideProgress clears it.
                if (second_progress.visibility == View.VISIBLE || swipe_refresh.isRefreshing) return
                second_progress.visibility = View.VISIBLE
                // A next page is requested only when the last row is visible, more pages remain
                // and the user is scrolling down. Any other scroll event clears the indicator it
                // just set.
                if (lastVisibleItemPosition == adapter.itemCount - 1 && page != -1 && dy > 0)
                    loadRequestAccounts(page + 1)
                else
                    hideProgress()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        // The default period must be set before the first load, because loadRequestAccounts reads
        // it from defaultOptions.
        swipe_refresh.isRefreshing = true
        setDefaultPeriod()
        loadRequestAccounts(0, true)

        selectAllTextView.setOnClickListener {
            adapter.selectAll()
        }

        deleteTextView.setOnClickListener {
            // The activity only forwards the tap. The view model decides whether listNotEmpty or
            // noItemsSelected follows.
            lifecycleScope.launch {
                vm.deleteClicked.emit(Unit)
            }
        }

        // Each collector runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            vm.listNotEmpty.collect {
                // Asks for confirmation. Only Ok emits deleteConfirmed, and Cancel leaves the
                // selection as it is.
                this@MyRequestsActivity.alertPayload(
                    messageId = R.string.starbusiness_my_application_delete,
                    positiveId = R.string.starbusiness_yes,
                    negativeId = R.string.starbusiness_cancel_delete
                ).let {
                    when (it) {
                        is AlertAnswer.Ok -> {
                            vm.deleteConfirmed.emit(Unit)
                        }
                        is AlertAnswer.Cancel -> {
                        }
                        else -> null
                    }
                }
            }
        }

        lifecycleScope.launch {
            vm.noItemsSelected.collect {
                this@MyRequestsActivity.alertPayload(
                    messageId = R.string.starbusiness_choose_application
                )
            }
        }

        lifecycleScope.launch {
            // After a successful action, back is triggered. In selection mode this leaves the mode
            // and reloads page 0; otherwise the screen closes.
            vm.success.collect {
                showMessage(this@MyRequestsActivity, message = it)
                onBackPressed()
            }
        }

        lifecycleScope.launch {
            vm.error.collect {
                showMessage(this@MyRequestsActivity, message = it.extractString(this@MyRequestsActivity))
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_view_payments, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The filter item opens the filter screen with request code 104, which onActivityResult
     * handles. The delete item switches selection mode on, or off through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.mi_filter -> {
                startActivityForResult(
                    Intent(
                        this,
                        ViewPaymentsFilterActivity::class.java
                    ), 104
                )
            }
            R.id.deleteRequestsItem -> {
                if (bottomActionLayout.visibility == View.VISIBLE) {
                    onBackPressed()
                } else {
                    adapter.startSelection()
                    // Pull-to-refresh is disabled while selecting, so a reload cannot replace the
                    // rows being selected.
                    swipe_refresh.isEnabled = false
                    bottomActionLayout.visibility = View.VISIBLE
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(item: MyApp, typeCode: Int) {
        confirmRequests(item, typeCode)
    }

    override fun onItemSelected(itemId: String) {
        // The adapter reports ids as strings, and the view model takes them as Int.
        val id = itemId.toInt()
        lifecycleScope.launch {
            vm.requestSelected.emit(id)
        }
    }

    /**
     * In selection mode, back only leaves the mode: it hides the action bar, clears the adapter's
     * and the view model's selection, re-enables refresh and reloads page 0.
     */
    override fun onBackPressed() {
        if (bottomActionLayout.visibility == View.VISIBLE) {
            bottomActionLayout.visibility = View.GONE
            adapter.closeSelection()
            lifecycleScope.launch { vm.clearSelectedItemsList.emit(Unit) }
            swipe_refresh.isEnabled = true
            loadRequestAccounts(0, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The new period is read from the first filter condition's p_start_date and p_end_date. If
        // the list or either date is absent, the method returns without reloading.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            if (data != null) {
                val filterList =
                    data.getParcelableArrayListExtra<FilterCondition>("filter_list") ?: return
                defaultOptions["date_begin"] =
                    filterList.first().options["p_start_date"] ?: return
                defaultOptions["date_end"] =
                    filterList.first().options["p_end_date"] ?: return
                // Shows a single chip with the chosen period. Removing it restores today's period
                // and reloads.
                filter_item_container.visibility = View.VISIBLE
                filter_item_container.removeAllViews()
                val filterItem = layoutInflater.inflate(
                    R.layout.item_transaction_filter, filter_item_container, false
                )

                filter_item_container.addView(filterItem)
                filterItem.findViewById<TextView>(R.id.filter_condition).text = getString(
                    R.string.starbusiness_period_format,
                    defaultOptions["date_begin"],
                    defaultOptions["date_end"]
                )
                filterItem.findViewById<ImageView>(R.id.remove_filter)
                    .setOnClickListener {
                        filter_item_container.visibility = View.GONE
                        filter_item_container.removeAllViews()
                        setDefaultPeriod()
                        swipe_refresh.isRefreshing = true
                        loadRequestAccounts(0, true)
                    }
                swipe_refresh.isRefreshing = true
                loadRequestAccounts(0, true)
            }
        } else if (requestCode == 1705 && resultCode == RESULT_OK) {
            swipe_refresh.isRefreshing = true
            setDefaultPeriod()
            loadRequestAccounts(0, true)
        }
    }

    /**
     * Picks the detail screen by the row's type code, and each screen gets the row id as an Int.
     * All screens except type 39 are started for result with 1705, so finishing them can refresh
     * this list. Type 39 uses plain startActivity and never triggers a reload. Any unlisted code
     * does nothing.
     */
    private fun confirmRequests(item: MyApp, typeCode: Int) {
        when (typeCode) {
            17 -> {
                // The menu response is read again from the intent here, not taken from the
                // menuResponse field.
                startActivityForResult(
                    MyStatementActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            25 -> {
                startActivityForResult(
                    MyStatementAccountActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            28 -> {
                startActivityForResult(
                    MyStatementUnkActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        id = item.id.toInt()
                    ), 1705
                )
            }
            36 -> {
                startActivityForResult(
                    MyStatementCollectionActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            39 -> {
                startActivity(
                    CardIssuePage.intent(
                        this,
                        item.id.toInt(),
                        item.type
                    )
                )
            }
            40 -> {
                startActivityForResult(
                    ConnectCollectionStatementActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            8 -> {
                startActivityForResult(
                    IssuanceReferenceStatementActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            9 -> {
                startActivityForResult(
                    CashWithdrawalStatementActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
            10 -> {
                startActivityForResult(
                    FundCreationStatementActivity.intent(
                        this,
                        intent.getParcelableExtra<Parcelable>("menuResponse") as MenuResponse,
                        statementId = item.id.toInt()
                    ), 1705
                )
            }
        }
    }

    /**
     * Sets both ends of the period to today's date, so the default list covers a single day.
     */
    private fun setDefaultPeriod() {
        defaultOptions["date_begin"] = SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        ).format(Date(System.currentTimeMillis()))

        defaultOptions["date_end"] =
            defaultOptions["date_begin"] ?: return
    }

    /**
     * Every reload of page 0 passes isRecycle = true, and scroll loads use the default false. That
     * flag is handed straight to adapter.setItems.
     */
    private fun loadRequestAccounts(page: Int, isRecycle: Boolean = false) {
        App.networkComponent.statementsPresenter().getAccountStatementsList(
            page = page,
            isEntrepreneur = menuResponse.isUserChief,
            dateFrom = defaultOptions["date_begin"].toString(),
            dateTo = defaultOptions["date_end"].toString(),
            onResult = {
                hideProgress()
                adapter.setItems(it.applications, isRecycle)
                this.page = if (it.totalCount > 25 * (page + 1)) page else -1
            },
            onError = {
                hideProgress()
                checkInternetConnection(it)
            }
        )

    }

    /**
     * Clearing both indicators is what lets the scroll listener start another load.
     */
    private fun hideProgress() {
        if (swipe_refresh.isRefreshing)
            swipe_refresh.isRefreshing = false
        second_progress.visibility = View.GONE
    }

    /**
     * When a network is available, the server's message is shown under a generic error title.
     * Otherwise a connection-aborted message is shown in its place.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(this)) showMessage(
            this,
            getString(R.string.starbusiness_error),
            message
        ) else
            showMessage(
                this,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }

    companion object {
        private const val PRELOAD_UPPER_BOUND_POSITION = 2
    }
}
