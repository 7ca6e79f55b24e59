/*
 * Runs the accounts tab. bind wires every button and the account sheet, then loadData starts two
 * separate requests: the user-info chain and the daily-news list. The load handlers write their
 * results into the fragment's public fields, such as phone, approval and confirm types,
 * accountsResp and pre_calc. The click listeners read those fields when they build intents, so a
 * tap before loading ends sends the defaults. The same account sheet either switches the main
 * account or, while requisiteBoolean is set, fills a requisite.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.databinding.DialogCreditLimitWarningBinding
import bcc.sapphire.databinding.PageAccountsBinding
import bcc.sapphire.model.account_details.Requisite
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.model.ordering.toAccount
import bcc.sapphire.model.ordering.toAccounts
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.credit_limit.CreditLimitActivity
import bcc.sapphire.screens.categories.accounts.types.ContainerActivity
import bcc.sapphire.screens.categories.accounts.types.HoldAmountsActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeContributionsActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeDefaultActivity
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsActivity
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.screens.common.RequisitesDialogFragment
import bcc.sapphire.screens.introduction.info.contact.ContactActivity
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.exitDemoDialog
import bcc.sapphire.utils.exitDialog
import kz.landavo.cards.CODE_TO_CONTAINER_ACTIVITY
import kz.landavo.cards.CODE_TO_HOLD_AMOUNTS_ACTIVITY
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.KEY_ACCOUNT
import kz.landavo.cards.data.entity.Account
import kz.landavo.creditsandguarantees.ui.creditslist.CreditsCatalogPage
import kz.landavo.news.ui.NewsCatalogPage

/**
 * The result ContainerActivity and HoldAmountsActivity give on back when the cards screen opened
 * them (extra KEY_IS_FROM_CARDS_ACTIVITY): the cards screen opens again.
 */
const val CODE_BACK_TO_CARDS_ACTIVITY = 147

/**
 * This boolean extra is put as true on ContainerActivity and HoldAmountsActivity intents opened on
 * the cards screen's behalf.
 */
const val KEY_IS_FROM_CARDS_ACTIVITY = "keyIsFromCardsActivity"

/**
 * The accounts tab: main account and balances, payment stages, the daily-news banner and the
 * entries to the cards, accounts, deposits and credits screens. The load chain runs through
 * AccountsUserInfoHandler → AccountsResponseHandler → MainAccountHandler → StagesHandler.
 */
class AccountsFragment : BaseFragment(), View.OnClickListener, NewsViewPagerAdapter.OnPageSelected,
    OnRequisiteEventListener {
    /**
     * Set in bind; the listeners and load handlers all write through it, so nothing may use it
     * before bind runs.
     */
    lateinit var binding: PageAccountsBinding
    /**
     * The tab keeps one sheet for its whole life; the picker's mode decides what a pick does.
     */
    val accountsBottomSheet = AccountsBottomSheet()
    /**
     * Filled during loading. While it is null, the cards, accounts and deposits buttons send empty
     * lists.
     */
    var accountsResp: AccountsResponse? = null
    /**
     * Read from prefs on every access; AccountsUserInfoHandler rewrites the stored state on each
     * load.
     */
    val isClientActivated: Boolean
        get() = App.prefs!!.clientTemporary == ClientTemporary.ACTIVATED
    /**
     * Holds beneficiary, bank and phone details from user info; the account number and currency
     * are added only when an account is picked for requisites.
     */
    val requisiteBuilder = Requisite.Builder()
    val requisitesDialogFragment = RequisitesDialogFragment()
    /**
     * When true, the next pick fills requisites instead of changing the main account; that pick
     * clears it.
     */
    var requisiteBoolean = false
    /**
     * Stays 0.0 unless the main account reply carries a pre-calculated limit; it is sent to
     * CreditLimitActivity.
     */
    var pre_calc = 0.0
    /**
     * These profile values hold defaults until AccountsUserInfoHandler overwrites them on each
     * load.
     */
    var approvalType = 0
    var confirmType = ""
    var phone = ""
    var userStage = ""
    var isUserChief = MenuResponse.USER_NOT_CHIEF
    var isJuristic = false
    var customerName = ""
    var newsViewPagerAdapter: NewsViewPagerAdapter? = null
    var page = 0

    override fun getLayoutId(): Int = R.layout.page_accounts

    override fun bind() {
        binding = AccountsFragmentBinding(requireView())
        AccountsPageConfig().configureButtonsBar(binding)
        // The requisites dialog reports refresh, share and exit back here.
        requisitesDialogFragment.listener = this
        accountsBottomSheet.setOnAccountSelectEvent(object : OnAccountSelectEvent {
            override fun onAccountSelected(account: Accounts) {
                // The flag is cleared first so that only this one pick is diverted. The currency
                // is the account's first one, or empty when it lists none.
                if (requisiteBoolean) {
                    requisiteBoolean = false
                    accountsBottomSheet.dismiss()
                    requisitesDialogFragment.requisite = requisiteBuilder.number(account.account)
                        .currency(account.currency.firstOrNull() ?: "").build()
                    // Added over main_container with the tag "requisites"; onBackPressed checks
                    // isAdded to close it.
                    requisitesDialogFragment.addFragment(parentFragmentManager, R.id.main_container, "requisites", this@AccountsFragment)
                    return
                }
                // In normal mode the pick is saved as the main account. On success
                // AccountSelectedCallback dismisses this progress; on failure it closes and the
                // connection check gets the message.
                val progress = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
                    getString(R.string.starbusiness_loading_inform))
                App.networkComponent.accountsPresenter().setMainAccountAndSave(account.account,
                    AccountSelectedCallback(this@AccountsFragment, progress, account),
                    { progress.dismiss(); checkInternetConnection(it) })
            }
        })
        binding.mainAccountButton.setOnClickListener { accountsBottomSheet.show(parentFragmentManager) }
        // Both card entries go through openCards, which tells the cards screen whether any cards
        // exist.
        binding.cardsTextView.setOnClickListener { openCards() }
        binding.openCardTextView.setOnClickListener { openCards() }
        binding.accountsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AccountTypeDefaultActivity::class.java).putExtra("phone", phone)
                .putParcelableArrayListExtra("accounts", accountsResp?.current ?: ArrayList()))
        }
        binding.contributionsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AccountTypeContributionsActivity::class.java)
                .putExtra(AccountTypeContributionsActivity.KEY_IS_JURISTIC, isJuristic)
                .putExtra(AccountTypeContributionsActivity.KEY_USER_IS_CHIEF, isUserChief)
                .putParcelableArrayListExtra("accounts", accountsResp?.deposit ?: ArrayList()))
        }
        binding.creditsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), CreditsCatalogPage.Activity::class.java).putExtra(CreditsCatalogPage.KEY_ORGANIZATION_TITLE, customerName))
        }
        // The credit-limit flow asks first: refusing only closes the dialog, and agreeing opens
        // CreditLimitActivity with the phone and the stored pre_calc.
        binding.receiveLimitButton.setOnClickListener {
            val warningDialog = Dialog(requireContext())
            val warning = DialogCreditLimitWarningBinding.inflate(layoutInflater)
            warningDialog.setContentView(warning.root)
            warning.creditLimitWarningNoBtn.setOnClickListener(WarningRefuseClickListener(warningDialog, NoOpAction))
            warning.creditLimitWarningYesBtn.setOnClickListener(WarningAgreeClickListener(warningDialog) {
                startActivity(Intent(requireContext(), CreditLimitActivity::class.java)
                    .putExtra("phone", phone).putExtra("pre_calc", pre_calc))
            })
            warningDialog.show()
        }
        binding.notificationsButton.setOnClickListener {
            startActivity(Intent(requireContext(), NewsCatalogPage.Activity::class.java))
        }
        binding.contactsButton.setOnClickListener {
            startActivity(Intent(requireContext(), ContactActivity::class.java))
        }
        // Loading starts only after every listener is in place.
        loadData()
    }

    /**
     * Called from bind, after relogin and on requisites refresh; each call shows a new progress
     * dialog and restarts the whole chain.
     */
    private fun loadData() {
        val progress = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_loading_inform))
        val handler = AccountsUserInfoHandler(this, progress)
        App.networkComponent.transfersPresenter().getUserInfo(handler, LoadDataErrorHandler(handler))
        // This dialog is built but not shown here; DailyNewsLoaded receives it, and the error
        // branch only dismisses it.
        val newsProgress = ProgressDialog(requireContext())
        App.networkComponent.transfersPresenter().loadListOfID(DailyNewsLoaded(this, newsProgress), { newsProgress.dismiss() })
    }

    /** The cards screen: the card carousel when there are cards, the card opening otherwise. */
    private fun openCards() {
        // A missing or empty card list sends isCardExists as false and an empty account list; each
        // card is converted with toAccount.
        val cards = accountsResp?.card ?: ArrayList()
        startActivityForResult(Intent(requireContext(), CardsActivity::class.java).putExtra("phone", phone)
            .putExtra("isCardExists", cards.isNotEmpty())
            .putParcelableArrayListExtra("accounts", ArrayList<Parcelable>(cards.map { it.toAccount() })),
            CODE_BACK_TO_CARDS_ACTIVITY)
    }

    /** The cards screen hands its transfer and hold-amount buttons back here with the card's account. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The account is null when no data or no KEY_ACCOUNT extra came back; dispatch is on
        // resultCode, so any other result, such as a cancel, does nothing.
        val account = data?.getParcelableExtra<Account>(KEY_ACCOUNT)?.toAccounts()
        when (resultCode) {
            // The incoming requestCode is reused, and the flag extra lets the opened screen return
            // the code that reopens the cards screen through the last branch.
            CODE_TO_CONTAINER_ACTIVITY -> startActivityForResult(Intent(requireContext(), ContainerActivity::class.java)
                .putExtra("type", 6).putExtra("account", account).putExtra(KEY_IS_FROM_CARDS_ACTIVITY, true), requestCode)
            CODE_TO_HOLD_AMOUNTS_ACTIVITY -> startActivityForResult(Intent(requireContext(), HoldAmountsActivity::class.java)
                .putExtra("account", account).putExtra(KEY_IS_FROM_CARDS_ACTIVITY, true), requestCode)
            CODE_BACK_TO_CARDS_ACTIVITY -> openCards()
        }
    }

    /** After the account is activated from the requisites the tab loads again. */
    override fun onClickRefresh() = loadData()

    override fun onClickShare(account: String) {}

    override fun onClickRequisiteExit() {
        parentFragmentManager.popBackStack()
    }

    /** A payment-stage row: its tag is the stage status. */
    override fun onClick(view: View) {
        // The row must contain a payment_title TextView, and its tag must be an integer string,
        // because toInt throws on anything else.
        startActivity(Intent(requireContext(), ViewPaymentsActivity::class.java)
            .putExtra("title", view.findViewById<TextView>(R.id.payment_title).text.toString())
            .putExtra("approval_type", approvalType)
            .putExtra("confirm_type", confirmType)
            .putExtra("phone", phone)
            .putExtra("user_access", userStage)
            .putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, view.tag.toString().toInt()))
    }

    /** A banner was tapped: load the news text and show it. */
    override fun onPageSelectedByPosition(position: Int) {
        // The position is passed to the presenter to pick the banner's text; on failure only the
        // connection check runs.
        App.networkComponent.transfersPresenter().loadDetailedTextEachItem({
            startActivity(Intent(requireContext(), BannerItemActivity::class.java)
                .putExtra(BannerItemActivity.KEY_DATE, it.data.news_date)
                .putExtra(BannerItemActivity.KEY_TITLE, it.data.head_text)
                .putExtra(BannerItemActivity.KEY_BODY, it.data.body_text))
        }, { checkInternetConnection(it) }, position)
    }

    /**
     * Gives AccountSelectedCallback and this fragment's error lambdas one entry point to the base
     * fragment's checkInternetConnection1.
     */
    fun checkInternetConnection(message: String) = checkInternetConnection1(message)

    /**
     * After a relogin, the whole tab loads again.
     */
    override fun onMadeRelogin() {
        loadData()
    }

    /**
     * An open requisites dialog is closed before any exit is offered. If C.URI equals one fixed
     * gateway value, the demo dialog offers logout-and-finish or finish only; otherwise the normal
     * exit dialog appears.
     */
    fun onBackPressed() {
        val activity = requireActivity()
        when {
            requisitesDialogFragment.isAdded -> parentFragmentManager.popBackStack()
            C.URI == "https://gateway.example/" -> exitDemoDialog(activity,
                AccountsLogoutAndFinishAction(activity), AccountsFinishActivityOnlyAction(activity))
            else -> exitDialog(activity, getString(R.string.starbusiness_exit_app), AccountsFinishActivityAction(activity, this))
        }
    }

    /**
     * Default hooks: the requisites button calls the caller's action, and the buttons bar is made
     * visible; the default does not use layoutInflater.
     */
    interface PageConfig {
        fun configureBottomList(binding: PageAccountsBinding, layoutInflater: LayoutInflater, onRequisitesClick: () -> Unit) {
            binding.requisitesButton.setOnClickListener { onRequisitesClick() }
        }

        fun configureButtonsBar(binding: PageAccountsBinding) {
            binding.buttonsLayout.visibility = View.VISIBLE
        }
    }
}
