/*
 * Base screen for transfer forms. It inserts each subclass's layout into a shared container and
 * loads the client's accounts through TransfersPresenter. The user picks accounts in a bottom
 * sheet, which reports back through onAccountSelected. Accounts from the presenter arrive in
 * showData, which caches them in accountsResp, copies the document number and signer lists into
 * transferData, and rebuilds the sheet's list. That list is filtered by the type, currency and
 * excluded account last passed to showBottomAccountsMenu. A relogin broadcast retries the preload
 * while no accounts are cached.
 */
package bcc.sapphire.screens.categories.transfers

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.MadePaymentsResponse
import bcc.sapphire.screens.base.BaseMvpView
import bcc.sapphire.screens.categories.menu.statements.CashAdvanceActivity
import bcc.sapphire.screens.categories.menu.statements.CreditingOfFundsActivity
import bcc.sapphire.screens.categories.menu.statements.GettingHelpActivity
import bcc.sapphire.screens.categories.menu.statements.ReleaseCorporateCardToIssueActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.EditBetweenAccountsActivity
import bcc.sapphire.screens.categories.transfers.conversion.ConversionActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.EditInsideBankActivity
import bcc.sapphire.screens.categories.transfers.pension.EditPensionActivity
import bcc.sapphire.screens.categories.transfers.salary.EditSalaryActivity
import bcc.sapphire.screens.categories.transfers.socials.EditSocialsActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.EditTransferToAnotherBankActivity
import bcc.sapphire.screens.categories.transfers.to_budget.EditToBudgetActivity
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.MainAccountType
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.cutKNPDescFromPurpose
import bcc.sapphire.utils.showMessage

/**
 * Subclasses supply the content layout, makeInit, afterLoadData and selectedAccount; the base
 * class decides when each of them is called.
 */
abstract class BaseTransfersActivity : AppCompatActivity(), OnAccountSelectEvent, BaseMvpView {

    companion object {
        /**
         * Intent extra key for the receiver account, read by preloadAccounts only when the "type"
         * extra is not -1.
         */
        const val KEY_RECEIVER_ACCOUNT = "receiver_account"
    }

    override lateinit var progressView: View
    /**
     * A single sheet instance is reused for every pick, so its list and current account are
     * overwritten on each showBottomAccountsMenu call.
     */
    private var accountsBottomSheet = AccountsBottomSheet()
    /**
     * Records which field opened the sheet, so onAccountSelected can pass it on as isSecondField.
     */
    private var isFromSecondField = false

    var presenter: TransfersPresenter = App.networkComponent.transfersPresenter()
        protected set
    /**
     * The transfer being built; showData, setTransferData, loadSender and subclasses all write
     * into this same object.
     */
    var transferData: TransferData = TransferData()
        protected set
    /**
     * Stays null until the first accounts response arrives; while it is null,
     * showBottomAccountsMenu, preloadAccounts and the relogin receiver fetch accounts instead of
     * reusing them.
     */
    protected var accountsResp: AccountsResponse? = null
    /**
     * Value of the "type" extra; -1 means none was given, and 1, 4 and 3 choose how
     * preloadAccounts treats the main account.
     */
    private var accountTypeView: Int = -1
    /**
     * Filter state read by updateAccounts and set only by showBottomAccountsMenu; an empty
     * currency turns off filtering in getFilteredAccounts.
     */
    private var accountType = "all"
    private var currency = ""
    private var excludeAccounts = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_transfers)
        // The listener is wired before the sheet can be shown, so every selection reaches
        // onAccountSelected.
        accountsBottomSheet.setOnAccountSelectEvent(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The subclass layout is inflated without attaching and then added at index 0, ahead of
        // the children already in activity_base_transfers.
        findViewById<CoordinatorLayout>(R.id.transfers_container).addView(
            layoutInflater.inflate(
                getContentLayoutId(),
                findViewById<CoordinatorLayout>(R.id.transfers_container),
                false
            ), 0
        )

        // A passed-in account becomes the first selection and skips the preload. Otherwise the
        // preload is posted to the main looper, so it runs only after makeInit below has returned.
        val mainAccount: Accounts? = intent.getParcelableExtra("account")
        accountTypeView = intent.getIntExtra("type", -1)
        if (mainAccount != null) {
            selectedAccount(mainAccount, false)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ preloadAccounts() }, 0)
        }
        // Registered here and unregistered in onDestroy.
        registerReceiver(reloginBroadcast, IntentFilter("relogin_complete"))
        makeInit()
    }

    private val reloginBroadcast = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("mylog", intent?.action)
            when (intent?.action ?: "none") {
                "relogin_complete" -> {
                    // Reloads only if accounts are still missing, so a relogin after a successful
                    // load does nothing.
                    if (accountsResp == null) preloadAccounts()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered throws IllegalArgumentException;
        // catching it keeps onDestroy from crashing.
        try {
            unregisterReceiver(reloginBroadcast)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * Layout inflated into R.id.transfers_container in onPostCreate.
     */
    abstract fun getContentLayoutId(): Int

    /**
     * Called at the end of onPostCreate, after the content is inflated and the receiver is
     * registered.
     */
    abstract fun makeInit()

    /**
     * Called by preloadAccounts once accounts are available, whether freshly loaded or already
     * cached.
     */
    abstract fun afterLoadData()

    /**
     * Only AccountsResponse is handled here; every other type gets just the interface's default
     * handling.
     */
    override fun <T> showData(data: T) {
        super.showData(data)
        if (data is AccountsResponse) {
            accountsResp = data
            transferData.docNumber = accountsResp!!.docNumber
            transferData.director = accountsResp!!.directorList
            transferData.chiefAccountant = accountsResp!!.chiefAccountantList
            updateAccounts()
        }
    }

    override fun showError(message: String) {
        super.showError(message)
        checkInternetConnection(message)
    }

    /**
     * Intentionally empty; loading is started by the helper methods below.
     */
    override fun <T> loadData(data: T?, pullToRefresh: Boolean) {}

    /**
     * Forwarded to the sheet because presenter.loadAccounts(this) in showBottomAccountsMenu
     * reports its progress through this view.
     */
    override fun showLoading() {
        accountsBottomSheet.showLoading()
    }

    override fun showContent() {
        accountsBottomSheet.showContent()
    }

    /**
     * The sheet is dismissed before the subclass reacts to the chosen account.
     */
    override fun onAccountSelected(account: Accounts) {
        accountsBottomSheet.dismiss()
        selectedAccount(account, isFromSecondField)
    }

    abstract fun selectedAccount(account: Accounts, isSecondField: Boolean)

    protected fun preloadAccounts() {
        // The listed screens return without loading anything, so for them afterLoadData is never
        // reached through this path.
        if (this is ConversionActivity || this is CashAdvanceActivity || this is GettingHelpActivity ||
            this is CreditingOfFundsActivity || this is ReleaseCorporateCardToIssueActivity
            || this is EditInsideBankActivity || this is EditPensionActivity || this is EditSocialsActivity
            || this is EditBetweenAccountsActivity || this is EditToBudgetActivity
            || this is EditTransferToAnotherBankActivity || this is EditSalaryActivity
        ) {
            return
        }

        // Dismissed on each success and error path below.
        val progressDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        App.networkComponent.accountsPresenter().getMainAccountAndSave({ response ->
            val mainAccount = Accounts().apply {
                account = response.mainAccount.account
                accountType = response.mainAccount.type
                type = response.mainAccount.account_desc
            }
            // Example: with type 1 and a current main account that differs from the receiver, the
            // main account fills the first field and the receiver fills the second. A card main
            // account leaves only the receiver set. With type 3, only the same account number is
            // skipped. Any other type sets only the receiver.
            if (accountTypeView != -1) {
                val accountRec: Accounts = intent.getParcelableExtra(KEY_RECEIVER_ACCOUNT)
                when (accountTypeView) {
                    1,
                    4 -> {
                        if (mainAccount.accountType != MainAccountType.CARD.name &&
                            mainAccount.accountType != MainAccountType.DEP.name &&
                            mainAccount.account != accountRec.account
                        ) {
                            selectedAccount(mainAccount, false)
                        }
                    }
                    3 -> {
                        if (mainAccount.account != accountRec.account) {
                            selectedAccount(mainAccount, false)
                        }
                    }
                }
                selectedAccount(accountRec, true)
            } else {
                selectedAccount(mainAccount, false)
            }

            // If accounts were cached meanwhile, the second request is skipped and the subclass is
            // notified at once.
            if (accountsResp == null) {
                presenter.loadAccounts({
                    progressDialog.dismiss()
                    showData(it)
                    afterLoadData()
                }, {
                    progressDialog.dismiss()
                    showError(it)
                })
            } else {
                progressDialog.dismiss()
                afterLoadData()
            }
        }, {
            progressDialog.dismiss()
            showError(it)
        })
    }

    private fun updateAccounts() {
        // "00", "10" and "01" pick one group filtered by currency. "all" joins every group
        // unfiltered. The "none_" modes drop one group, and any unknown value gives an empty list.
        // Example: "none_card" with "KZT" yields current then deposit accounts whose first
        // currency is KZT.
        val tmpAccList = when (accountType) {
            "00" -> getFilteredAccounts((accountsResp!!.current))
            "10" -> getFilteredAccounts(accountsResp!!.card)
            "01" -> getFilteredAccounts(accountsResp!!.deposit)
            "all" -> arrayListOf<Accounts>().apply {
                addAll(accountsResp!!.current)
                addAll(accountsResp!!.card)
                addAll(accountsResp!!.deposit)
            }
            "filter_by_currency" -> arrayListOf<Accounts>().apply {
                addAll(getFilteredAccounts(accountsResp!!.current))
                addAll(getFilteredAccounts(accountsResp!!.card))
                addAll(getFilteredAccounts(accountsResp!!.deposit))
            }
            "none_card" -> arrayListOf<Accounts>().apply {
                addAll(getFilteredAccounts(accountsResp!!.current))
                addAll(getFilteredAccounts(accountsResp!!.deposit))
            }
            "none_deposits" -> arrayListOf<Accounts>().apply {
                addAll(getFilteredAccounts(accountsResp!!.card))
                addAll(getFilteredAccounts(accountsResp!!.current))
            }
            else -> arrayListOf<Accounts>()
        }
        accountsBottomSheet.setAccountList(tmpAccList)
        // When conversionData exists, the first listed account becomes accountCom; an empty list
        // sets it to null.
        transferData.conversionData?.accountCom = if (tmpAccList.isNotEmpty()) tmpAccList[0].account else null
    }

    /**
     * Reads only the first payment, so resp.payments must not be empty.
     */
    protected fun setTransferData(resp: MadePaymentsResponse) {

        transferData.actionType = ActionType.getActionTypeByPayType(resp.payments[0].payTypeCode)
        transferData.id = resp.payments[0].id
        transferData.transferType = resp.payments[0].payTypeCode
        transferData.paymentId = resp.payments[0].id
        transferData.docNumber = resp.payments[0].docNumber
        transferData.documentDate = resp.payments[0].docDate
        transferData.valueDate = resp.payments[0].valueDate
        transferData.sender.code = resp.payments[0].senderCode
        transferData.sender.accountNumber = resp.payments[0].senderAccount
        transferData.beneficiary = Client().apply {
            firstname = resp.payments[0].receiverName
            account = resp.payments[0].receiverAccount
            iin = resp.payments[0].receiverIin
        }
        // Appends to the signer lists, which showData may already have filled, instead of
        // replacing them.
        transferData.director.add(Person(resp.payments[0].supervisior))
        transferData.chiefAccountant.add(Person(resp.payments[0].chiefAccountant))
        transferData.knp = resp.payments[0].knp
        transferData.knpDesc = resp.payments[0].knp_desc
        transferData.totalAmount = resp.payments[0].amount
        transferData.currency = resp.payments[0].currency
        // Stores the narrative with the KNP description removed, so that text is not shown twice.
        transferData.purpose = cutKNPDescFromPurpose(
            resp.payments[0].narrative,
            resp.payments[0].knp_desc
        )
        // -1 when no VAT is given, 12 for 12%, otherwise 0
        transferData.nds = when (resp.payments[0].nds) {
            "" -> -1
            "12" -> 12
            else -> 0
        }
        // The commission is reset rather than taken from the payment.
        transferData.commission = 0.0
        transferData.sender.name = resp.payments[0].acc_own_db
        transferData.sender.bik = resp.payments[0].bank_id_db
        transferData.sender.bankName = resp.payments[0].bank_db
        transferData.sender.indNumber = resp.payments[0].idn_db
        transferData.kbe = resp.payments[0].receiverCode
    }

    /**
     * Saves the filter, shows the sheet, then either loads accounts (the presenter calls back into
     * showData, which refreshes the list) or filters the cached response at once.
     */
    fun showBottomAccountsMenu(
        selectedAccount: String = "",
        isFromSecondField: Boolean = false,
        accountType: String = "filter_by_currency",
        currency: String = "KZT",
        excludeAccounts: String = ""
    ) {
        this.currency = currency
        this.excludeAccounts = excludeAccounts
        this.accountType = accountType
        this.isFromSecondField = isFromSecondField
        accountsBottomSheet.setCurrentAccount(selectedAccount)
        accountsBottomSheet.show(supportFragmentManager)
        if (accountsResp == null) {
            presenter.loadAccounts(this)
        } else updateAccounts()
    }

    protected fun getAccounts() {
        // Unlike preloadAccounts, this never calls afterLoadData.
        val progressDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        presenter.loadAccounts({
            progressDialog.dismiss()
            showData(it)
        }, {
            progressDialog.dismiss()
            showError(it)
        })
    }

    /** Fills the sender (the client's company) from the user info, as the transfer forms need it. */
    protected fun loadSender(after: () -> Unit = {}) {
        val progressDialog = ProgressDialog.show(this, null, getString(R.string.starbusiness_data_load))
        presenter.getUserInfo({ user ->
            progressDialog.dismiss()
            transferData.confirmType = user.confirmType
            transferData.approvalType = user.approvalType
            transferData.sender.name = user.customer_name
            transferData.sender.indNumber = user.bin
            transferData.sender.bik = user.bankId
            transferData.sender.bankName = user.bankName
            transferData.sender.code = user.code
            transferData.sender.phone = user.phone
            // Runs only after a successful user-info call; on error only showError runs.
            after()
        }, {
            progressDialog.dismiss()
            showError(it)
        })
    }

    private fun getFilteredAccounts(baseList: ArrayList<Accounts>): ArrayList<Accounts> {
        // Only the first entry of item.currency is compared. excludeAccounts holds a single
        // account number and applies only when a currency is set. Example: with currency "USD", an
        // account whose first currency is "KZT" is dropped.
        return if (currency.isEmpty()) baseList else arrayListOf<Accounts>().also {
            for (item in baseList) {
                if (currency == item.currency[0] && excludeAccounts != item.account)
                    it.add(item)
            }
        }
    }

    fun checkInternetConnection(message: String) {
        // With a network available, the server message is shown under the generic error title;
        // otherwise a fixed connection-lost message replaces it.
        if (checkNetwork(this@BaseTransfersActivity)) {
            showMessage(
                this,
                getString(R.string.starbusiness_error),
                message
            )
        } else showMessage(
            this,
            getString(R.string.starbusiness_connection_error),
            getString(R.string.starbusiness_connection_aborted)
        )
    }

}
