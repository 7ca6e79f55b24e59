/*
 * Hosts a multi-step transfer form in the tabic_container view and keeps one TabicData that the
 * activity fills before the first screen appears. onCreate fills it from a Correspondent extra if
 * there is one. It then picks exactly one route: a history/template id loaded over three chained
 * network calls, an "edit" TransferData copied field by field, or a blank start. Account picking
 * runs as a round trip: showBottomAccountsMenu opens the shared bottom sheet, and the sheet calls
 * back onAccountSelected, which passes the choice to the fragment in the container. Back presses
 * and network errors are also routed through this activity.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.model.transfers.TabicData
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.categories.transfers.templates.TemplateTabicTransferFragment
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isContainName
import bcc.sapphire.utils.showMessage

class TabicActivity : AppCompatActivity(), OnAccountSelectEvent {

    /**
     * showBottomAccountsMenu dereferences this with !!, so it has to be assigned before that menu
     * is opened.
     */
    var accounts: AccountsResponse? = null
    /**
     * True when the "extra_data" int extra is present, meaning it is anything other than the -1
     * default read in onCreate.
     */
    var isFromHistory = false
    /**
     * True only when a Correspondent extra was passed; its fields are then copied into tabicData
     * before any other route runs.
     */
    var isFromPrefsClient: Boolean = false
    private val viewModel: TabicViewModel by viewModels<TabicViewModel.Default>()
    /**
     * One instance for the life of the activity; each entry route below writes into it rather than
     * replacing it.
     */
    var tabicData = TabicData()
    /**
     * A single sheet is reused for every showing; its selection listener is attached once in
     * onCreate.
     */
    private val accountsBottomSheet = AccountsBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabic)

        // Without this registration, picks in the sheet would never reach onAccountSelected below.
        accountsBottomSheet.setOnAccountSelectEvent(this)

        val correspondent = intent.getParcelableExtra<Correspondent?>("correspondent")
        isFromPrefsClient = correspondent != null

        if(correspondent != null) {
            tabicData.receiverName59 = correspondent.description
            tabicData.account59 = correspondent.account
            // Falls back to the BIN when the IIN is empty. For example, iin "" and bin "123" gives
            // iin59 "123".
            tabicData.iin59 = if(correspondent.iin.isNotEmpty()) correspondent.iin else correspondent.bin
            tabicData.inn59 = correspondent.inn
            tabicData.kpp59 = correspondent.kpp
            tabicData.kbe59 = correspondent.kbe
            tabicData.address59 = correspondent.address
            tabicData.country59 = correspondent.city
            tabicData.countryCode = correspondent.countryCode
            tabicData.currency = correspondent.currency
        }

        // -1 marks the extra as absent. History/template takes priority over edit, and edit over a
        // blank start. The correspondent prefill above still applies on every route, but the
        // history and edit routes overwrite fields such as currency and countryCode.
        val historyOrTemplate = intent.getIntExtra("extra_data", -1)
        isFromHistory = historyOrTemplate != -1
        if(isFromHistory){
            makeTransferFrom(historyOrTemplate)
        } else if(intent.getParcelableExtra<TransferData?>("edit") != null){
            setTabicData()
        } else getNextFragment()
    }

    private fun setTabicData(){
        // setTabicData is reached only after onCreate has found this extra non-null, so the !!
        // holds on that path.
        val transferData = intent.getParcelableExtra<TransferData?>("edit")!!

        tabicData.approvalType = transferData.approvalType
        tabicData.confirmType = transferData.confirmType
        tabicData.sender.name = transferData.sender.name
        tabicData.sender.indNumber = transferData.sender.indNumber
        tabicData.sender.bik = transferData.sender.bik
        tabicData.sender.bankName = transferData.sender.bankName
        tabicData.sender.code = transferData.sender.code
        tabicData.sender.phone = transferData.sender.phone
        tabicData.sender.city = transferData.sender.city
        tabicData.sender.country = transferData.sender.country
        tabicData.sender.address = transferData.sender.address
        tabicData.docNumber = transferData.docNumber
        tabicData.director = transferData.director
        tabicData.chiefAccountant = transferData.chiefAccountant
        tabicData.currency = transferData.currency
        tabicData.amount = transferData.totalAmount
        tabicData.sender.accountNumber = transferData.sender.accountNumber
        // On this route the country code comes from the sender's country, whereas the template
        // route uses the template's scountry.
        tabicData.countryCode = transferData.sender.country


        // Set to "---" on both the edit and template routes instead of being copied from the
        // source.
        tabicData.inn59 = "---"
        tabicData.knp = transferData.knp
        tabicData.kbe59 = transferData.kbe

        getNextFragment()
    }

    private fun getNextFragment(){
        TabicFragmentNo1()
            .replaceFragment(supportFragmentManager, R.id.tabic_container)

    }

    /**
     * Back is handled only when the current fragment implements BackPressedInTabic: its hook runs
     * first, then the default back handling. For any other fragment, or an empty container, the
     * press is consumed and nothing happens.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.tabic_container)

        if(currentFragment is BackPressedInTabic)
            currentFragment.onBackPressedInTabic()
        else return
        super.onBackPressed()
    }

    /**
     * The sheet is dismissed before forwarding. The emptiness check skips forwarding when no
     * fragments are attached, and the cast then requires the container to hold a BaseFragment.
     */
    override fun onAccountSelected(account: Accounts) {
        accountsBottomSheet.dismiss()
        
        val fragmentList = supportFragmentManager.fragments
        if(fragmentList.isNotEmpty()){
            val currentFragment = supportFragmentManager.findFragmentById(R.id.tabic_container) as BaseFragment
            currentFragment.onAccountSelected(account)
        }
    }

    /**
     * filterByCurrency takes precedence over accountType. When it is false, only "all" (current,
     * card and deposit) and "none_deposits" (current and card) add anything. Any other accountType
     * opens the sheet with an empty list. selectedAccount is passed through so the sheet can mark
     * the current choice.
     */
    fun showBottomAccountsMenu(selectedAccount: String = "", filterByCurrency: Boolean = false, accountType: String = "all"){
        val accountsList = arrayListOf<Accounts>()
        if(filterByCurrency){
            accountsList.addAll(getFilteredAccounts(accounts!!.current))
            accountsList.addAll(getFilteredAccounts(accounts!!.card))
            accountsList.addAll(getFilteredAccounts(accounts!!.deposit))
        } else
            when(accountType){
                "all" -> {
                    accountsList.addAll(accounts!!.current)
                    accountsList.addAll(accounts!!.card)
                    accountsList.addAll(accounts!!.deposit)
                }
                "none_deposits" -> {
                    accountsList.addAll(accounts!!.current)
                    accountsList.addAll(accounts!!.card)
                }
            }

        accountsBottomSheet.setAccountList(accountsList, selectedAccount)
        accountsBottomSheet.show(supportFragmentManager)
    }

    /**
     * Keeps an account if any of its currencies equals tabicData.currency. The break adds each
     * account at most once. For example, with currency "USD", an account with currencies
     * ["KZT","USD","USD"] is added once, and one with ["EUR"] is skipped.
     */
    private fun getFilteredAccounts(accounts: ArrayList<Accounts>): ArrayList<Accounts> {
        val filteredAccounts = arrayListOf<Accounts>()
        for (acc in accounts) {
            for (currency in acc.currency) {
                if (tabicData.currency == currency){
                    filteredAccounts.add(acc)
                    break
                }
            }
        }
        return filteredAccounts
    }

    /**
     * The calls are nested so each starts only after the previous one succeeds: first the sender
     * profile, then the document number and signer lists, then the template whose fields fill the
     * rest of tabicData. Any failure closes the progress dialog and passes the message to
     * checkInternetConnection.
     */
    private fun makeTransferFrom(id: Int){
        // Decides which screen is shown after loading: the template editor when true, the transfer
        // screen otherwise.
        val fromTemplates = intent.getBooleanExtra("templates", false)

        val progressDialog = ProgressDialog.show(this@TabicActivity, null, getString(R.string.starbusiness_data_load))
        App.networkComponent.transfersPresenter().getUserInfo(
            { menuResponse ->
                tabicData.approvalType = menuResponse.approvalType
                tabicData.confirmType = menuResponse.confirmType
                tabicData.sender.name = menuResponse.customer_name
                tabicData.sender.indNumber = menuResponse.bin
                tabicData.sender.bik = menuResponse.bankId
                tabicData.sender.bankName = menuResponse.bankName
                tabicData.sender.code = menuResponse.code
                tabicData.sender.phone = menuResponse.phone
                tabicData.sender.city = menuResponse.city
                tabicData.sender.country = menuResponse.country
                tabicData.sender.address = menuResponse.address

                App.networkComponent.transfersPresenter().loadAccounts(
                    { accountsResponse ->
                        tabicData.docNumber = accountsResponse.docNumber
                        tabicData.director = accountsResponse.directorList
                        tabicData.chiefAccountant = accountsResponse.chiefAccountantList

                        App.networkComponent.transfersPresenter().getTemplate(id,
                            {
                                progressDialog.dismiss()
                                val list = it.tabic

                                // With no template entries the dialog is already closed and no
                                // fragment is placed. Only the first entry is used.
                                if (list.isNullOrEmpty()) return@getTemplate
                                val data = list[0]

                                // The result is stored as the selected index. When it is -1, the
                                // template's name is inserted at the front and selected. For
                                // example, a director list [A,B] with chief C becomes [C,A,B] with
                                // index 0.
                                tabicData.directorIndItem = data.chief.isContainName(tabicData.director)
                                if (tabicData.directorIndItem == -1) {
                                    tabicData.directorIndItem = 0
                                    tabicData.director.add(0, Person(data.chief))
                                }

                                // Same lookup-or-insert handling as the director, applied to the
                                // chief accountant list.
                                tabicData.chiefAccountantIndItem = data.mainbk.isContainName(tabicData.chiefAccountant)
                                if (tabicData.chiefAccountantIndItem == -1) {
                                    tabicData.chiefAccountantIndItem = 0
                                    tabicData.chiefAccountant.add(0, Person(data.mainbk))
                                }

                                tabicData.currency = data.scurrency
                                tabicData.commissionType = data.detail_of_charge
                                tabicData.amount = data.amount.toDouble()
                                tabicData.sender.accountNumber = data.account_db
                                tabicData.commissionAccount = data.comm_account
                                tabicData.countryCode = data.scountry

                                tabicData.account59 = data.account_cr
                                tabicData.iin59 = data.idn_cr
                                tabicData.inn59 = "---"
                                tabicData.kpp59 = data.kpp
                                tabicData.kbe59 = data.kbe
                                tabicData.receiverName59 = data.acc_own_cr
                                tabicData.address59 = data.address_ben
                                tabicData.country59 = data.city_ben

                                tabicData.corAccount57 = data.bank_account_cr
                                tabicData.bankBik57 = data.bank_id_cr
                                tabicData.bankName57 = data.bank_cr
                                tabicData.city57 = data.city_bank_ben
                                tabicData.bankCountryCode57 = data.bcountry

                                tabicData.account56 = data.bank_cor_account
                                tabicData.bankBik56 = data.bank_id_cor
                                tabicData.bankName56 = data.bank_cor

                                tabicData.unk = data.passport
                                tabicData.contractDate = data.contract_date
                                tabicData.contractNumber = data.contract_num
                                tabicData.knp = data.knp
                                tabicData.codeVO = data.code_vo
                                tabicData.paymentTarget = data.code_narr_cny
                                tabicData.paymentPurpose = data.narrative
                                tabicData.infoForUser = data.info_72

                                tabicData.operationType = data.oper_type

                                tabicData.no4 = data.budgetcode
                                tabicData.no5 = data.octoCode
                                tabicData.no6 = data.mainpaymentreason
                                tabicData.no7 = data.paymentperiod
                                tabicData.no8 = data.paymenttype
                                tabicData.no9 = data.budgetdate
                                tabicData.no10 = data.budgettype

                                // This replacement is not recorded on the back stack, so back
                                // handling does not step back to an earlier fragment from here.
                                val transaction = supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(
                                    R.anim.zoom_enter,
                                    R.anim.zoom_exit,
                                    R.anim.zoom_toward,
                                    R.anim.zoom_outer
                                )
                                transaction.disallowAddToBackStack()
                                transaction.replace(
                                    R.id.tabic_container,
                                    if (fromTemplates) TemplateTabicTransferFragment()
                                    else TabicTransferFragment()
                                )
                                    .commit()
                                // Runs the commit immediately so the new fragment is attached
                                // before this callback returns.
                                supportFragmentManager.executePendingTransactions()
                            },
                            {
                                progressDialog.dismiss()
                                checkInternetConnection(it)
                            })
                    },
                    {
                        progressDialog.dismiss()
                        checkInternetConnection(it)
                    })
            },
            {
                // This step uses cancel, while the later failure handlers use dismiss.
                progressDialog.cancel()
                checkInternetConnection(it)
            }
        )
    }

    /**
     * When checkNetwork(this) returns true, the given message is shown and confirming it finishes
     * the activity. Otherwise a fixed connection-error dialog is shown and the activity stays
     * open.
     */
    internal fun checkInternetConnection(message: String) {
        if (checkNetwork(this))
            showMessage(
                this,
                getString(R.string.starbusiness_error),
                message,
                positiveListener = DialogInterface.OnClickListener { _, _ -> finish() })
        else
            showMessage(
                this,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted))
    }
}
