package bcc.sapphire.screens.categories.accounts

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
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
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.credit_limit.CreditLimitActivity
import bcc.sapphire.screens.categories.accounts.credits.CreditsActivity
import bcc.sapphire.screens.categories.accounts.types.AccountTypesActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeContributionsActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeDefaultActivity
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsActivity
import bcc.sapphire.screens.categories.menu.statements.ReleaseCorporateCardActivity
import bcc.sapphire.screens.categories.transfers.OnAccountSelectEvent
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.screens.common.RequisitesDialogFragment
import bcc.sapphire.screens.introduction.info.contact.ContactActivity
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.exitDemoDialog
import bcc.sapphire.utils.exitDialog
import kz.landavo.news.ui.NewsCatalogPage

/**
 * Sender and receiver must both use this same value.
 */
const val CODE_FROM_BETWEEN_ACCOUNTS_ACTIVITY = 147

/**
 * The extra key must match on both writing and reading sides.
 */
const val KEY_IS_FROM_CARDS_ACTIVITY = "keyIsFromCardsActivity"

/**
 * The accounts tab: main account and balances, payment stages, the daily-news banner and the
 * entries to the cards, accounts, deposits and credits screens. The load chain runs through
 * AccountsUserInfoHandler → AccountsResponseHandler → MainAccountHandler → StagesHandler.
 */
class AccountsFragment : BaseFragment(), View.OnClickListener, NewsViewPagerAdapter.OnPageSelected {
    lateinit var binding: PageAccountsBinding
    val accountsBottomSheet = AccountsBottomSheet()
    var accountsResp: AccountsResponse? = null
    val isClientActivated: Boolean
        get() = App.prefs!!.clientTemporary == ClientTemporary.ACTIVATED
    val requisiteBuilder = Requisite.Builder()
    val requisitesDialogFragment = RequisitesDialogFragment()
    var requisiteBoolean = false
    var pre_calc = 0.0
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
        accountsBottomSheet.setOnAccountSelectEvent(object : OnAccountSelectEvent {
            override fun onAccountSelected(account: Accounts) {
                if (requisiteBoolean) {
                    requisiteBoolean = false
                    accountsBottomSheet.dismiss()
                    requisitesDialogFragment.requisite = requisiteBuilder.number(account.account)
                        .currency(account.currency.firstOrNull() ?: "").build()
                    requisitesDialogFragment.addFragment(parentFragmentManager, R.id.main_container, "requisites", this@AccountsFragment)
                    return
                }
                val progress = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
                    getString(R.string.starbusiness_loading_inform))
                App.networkComponent.accountsPresenter().setMainAccountAndSave(account.account,
                    AccountSelectedCallback(this@AccountsFragment, progress, account),
                    { progress.dismiss(); checkInternetConnection(it) })
            }
        })
        binding.mainAccountButton.setOnClickListener { accountsBottomSheet.show(parentFragmentManager) }
        binding.cardsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AccountTypesActivity::class.java).putExtra("type", 1)
                .putExtra("title", binding.cardsTextView.text.toString())
                .putParcelableArrayListExtra("accounts", accountsResp?.card ?: ArrayList()))
        }
        binding.openCardTextView.setOnClickListener {
            startActivity(Intent(requireContext(), ReleaseCorporateCardActivity::class.java))
        }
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
            startActivity(Intent(requireContext(), CreditsActivity::class.java).putExtra("orgName", customerName))
        }
        binding.receiveLimitButton.setOnClickListener {
            val warningDialog = Dialog(requireContext())
            val warning = DialogCreditLimitWarningBinding.inflate(layoutInflater)
            warningDialog.setContentView(warning.root)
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
        loadData()
    }

    private fun loadData() {
        val progress = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_loading_inform))
        val handler = AccountsUserInfoHandler(this, progress)
        App.networkComponent.transfersPresenter().getUserInfo(handler, LoadDataErrorHandler(handler))
        val newsProgress = ProgressDialog(requireContext())
        App.networkComponent.transfersPresenter().loadListOfID(DailyNewsLoaded(this, newsProgress), { newsProgress.dismiss() })
    }

    /** A payment-stage row: its tag is the stage status. */
    override fun onClick(view: View) {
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
        App.networkComponent.transfersPresenter().loadDetailedTextEachItem({
            startActivity(Intent(requireContext(), BannerItemActivity::class.java)
                .putExtra(BannerItemActivity.KEY_DATE, it.data.news_date)
                .putExtra(BannerItemActivity.KEY_TITLE, it.data.head_text)
                .putExtra(BannerItemActivity.KEY_BODY, it.data.body_text))
        }, { checkInternetConnection(it) }, position)
    }

    fun checkInternetConnection(message: String) = checkInternetConnection1(message)

    override fun onMadeRelogin() {
        loadData()
    }

    fun onBackPressed() {
        val activity = requireActivity()
        when {
            requisitesDialogFragment.isAdded -> parentFragmentManager.popBackStack()
            C.URI == "https://hbgw2.bank.example/" -> exitDemoDialog(activity,
                AccountsLogoutAndFinishAction(activity), AccountsFinishActivityOnlyAction(activity))
            else -> exitDialog(activity, getString(R.string.starbusiness_exit_app), AccountsFinishActivityAction(activity, this))
        }
    }

    interface PageConfig {
        fun configureBottomList(binding: PageAccountsBinding, layoutInflater: LayoutInflater, onRequisitesClick: () -> Unit) {
            binding.requisitesButton.setOnClickListener { onRequisitesClick() }
        }

        fun configureButtonsBar(binding: PageAccountsBinding) {
            binding.buttonsLayout.visibility = View.VISIBLE
        }
    }
}
