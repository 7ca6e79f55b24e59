/*
 * Shows the accounts of one kind in a swipeable pager, with a detail fragment under it. The kind
 * comes from the "type" extra: 1 cards, 2 credits, 3 accounts, 4 contributions. onBaseInit picks
 * the adapter and fragment for that kind, then fills the pager 250 ms later from the "accounts"
 * extra. Swiping passes the selected account to the card or contributions fragment. The pay,
 * transfer, ordering and settings buttons open other screens with currentAccount under request
 * code 1709, and their result comes back through onActivityResult.
 */
package bcc.sapphire.screens.categories.accounts.types

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import bcc.sapphire.R
import bcc.sapphire.base.const
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.accounts.types.adapter.AccountsPageAdapter
import bcc.sapphire.screens.categories.accounts.types.adapter.CardsPageAdapter
import bcc.sapphire.screens.categories.accounts.types.adapter.ContributionsPageAdapter
import bcc.sapphire.screens.categories.transfers.between_accounts.BetweenAccountsActivity
import bcc.sapphire.screens.common.ViewPagerIndicator
import bcc.sapphire.screens.settings.SettingsActivity

import kotlinx.android.synthetic.main.activity_account_types.*

class AccountTypesActivity : BaseActivity(), View.OnClickListener, ViewPagerIndicator.OnPageSelectedListener {

    // 1 = cards, 2 = credits, 3 = accounts, 4 = contributions
    private var type = 1
    // Set only for type 1, so onPageSelected and setAccounts can push the selected card into it;
    // stays null for other types.
    private var cardFrg: CardDetailsFragment? = null
    // Set only for type 4, playing the same role as cardFrg for contributions.
    private var contributionsFrg: ContributionsDetailsFragment? = null

    override fun getLayoutId() = R.layout.activity_account_types

    override fun onBaseInit() {
        // Starts as canceled; onActivityResult later replaces it with whatever result a launched
        // screen returns.
        setResult(Activity.RESULT_CANCELED)

        // A missing extra falls back to 1 (cards).
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                toolbar.title = intent.getStringExtra("title")
                cards_page.adapter = CardsPageAdapter(supportFragmentManager)
                cardFrg = CardDetailsFragment()
                cardFrg!!.replaceFragment(supportFragmentManager, R.id.type_container)
            }
            // Credits reuse ContributionsPageAdapter and show only the third button row, but
            // setAccounts has no case for 2, so this pager gets no items.
            2 -> {
                toolbar.setTitle(R.string.starbusiness_credits)
                btn_layout_1.visibility = View.GONE
                btn_layout_2.visibility = btn_layout_1.visibility
                btn_layout_3.visibility = View.VISIBLE
                cards_page.adapter = ContributionsPageAdapter(supportFragmentManager)
                CreditsDetailsFragment().replaceFragment(supportFragmentManager, R.id.type_container)
            }
            3 -> {
                toolbar.setTitle(R.string.starbusiness_accounts)
                cards_page.adapter = AccountsPageAdapter(supportFragmentManager)
                AccountDetailsFragment().replaceFragment(supportFragmentManager, R.id.type_container)
            }
            4 -> {
                toolbar.setTitle(R.string.starbusiness_contributions)
                cards_page.adapter = ContributionsPageAdapter(supportFragmentManager)
                contributionsFrg = ContributionsDetailsFragment()
                contributionsFrg!!.replaceFragment(supportFragmentManager, R.id.type_container)
            }
        }

        page_indicator.setIndicatorLayout(R.layout.item_pi_indicator)
        page_indicator.setIndicators(R.drawable.shape_pi_active, R.drawable.shape_pi_inactive)
        // Passes this activity as the OnPageSelectedListener, which is how swipes reach
        // onPageSelected.
        page_indicator.sync(cards_page, this)

        setListeners()
        // Runs loadData on the main thread after onBaseInit returns, by which time the detail
        // fragment replaced above has had time to create the views that setAccount writes into.
        Handler(Looper.getMainLooper()).postDelayed({ loadData() }, 250)
    }

    private fun setListeners() {
        toolbar.setNavigationOnClickListener { finish() }
        pay.setOnClickListener(this)
        transfer.setOnClickListener(this)
        ordering.setOnClickListener(this)
        settingsTextView.setOnClickListener(this)
    }

    // Every child result code is passed on as this screen's result. Only type 1 with RESULT_OK for
    // 1709 replaces the card at the current pager index with the returned account. The !! throws
    // if that extra is missing.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        if (Activity.RESULT_OK == resultCode && 1709 == requestCode) {
            if (type == 1 && data != null) {
                val adapter = cards_page.adapter as CardsPageAdapter
                val account = data.getParcelableExtra<Accounts>(const.ACCOUNT)!!
                adapter.updateItem(account, cards_page.currentItem)
            }
        }
    }

    override fun onClick(view: View) {
        // With no pages shown (before loadData runs, or with an empty list), taps do nothing.
        if (cards_page.childCount == 0) return
        val i: Intent
        when (view.id) {
            R.id.pay -> {
                i = Intent(this, BetweenAccountsActivity::class.java)
                i.putExtra("type", type)
                i.putExtra("receiver_account", currentAccount)
            }

            R.id.transfer, R.id.ordering -> {
                i = Intent(this, ContainerActivity::class.java)
                // ContainerActivity gets type 6 for transfer and 7 for ordering.
                i.putExtra("type", if (view.id == R.id.transfer) 6 else 7)
                i.putExtra(const.ACCOUNT, currentAccount)
            }
            else -> {
                i = Intent(this, SettingsActivity::class.java)
                i.putExtra("type", type)
                i.putExtra(const.ACCOUNT, currentAccount)
            }
        }

        // All buttons share request code 1709, which onActivityResult checks for.
        startActivityForResult(i, 1709)
    }

    // Only cards and contributions have a detail fragment that follows the page; accounts and
    // credits ignore swipes.
    override fun onPageSelected(pos: Int) {
        when (type) {
            1 -> cardFrg?.setAccount((cards_page.adapter as CardsPageAdapter).getAccount(pos))
            4 -> contributionsFrg?.setAccount((cards_page.adapter as ContributionsPageAdapter).getAccount(pos))
        }
    }

    // A missing or empty list hides settingsToolbarTextView and leaves the pager empty.
    private fun loadData() {
        val accounts = intent.getParcelableArrayListExtra<Accounts>("accounts")
        if (accounts == null || accounts.isEmpty()) settingsToolbarTextView.visibility = View.GONE
        else setAccounts(accounts)
    }

    private fun setAccounts(accounts: ArrayList<Accounts>) {
        when (type) {
            1 -> {
                (cards_page.adapter as CardsPageAdapter).setItems(accounts)
                // accounts[0] exists because loadData only calls this with a non-empty list, and
                // the first page is shown initially.
                cardFrg?.setAccount(accounts[0])
            }
            3 -> {
                (cards_page.adapter as AccountsPageAdapter).setItems(accounts)
            }
            4 -> {
                (cards_page.adapter as ContributionsPageAdapter).setItems(accounts)
                contributionsFrg?.setAccount(accounts[0])
            }
        }
    }

    // Looks up the account at the pager's current index, using the adapter type set in onBaseInit.
    // Credits (type 2) and unknown types return null.
    val currentAccount: Accounts?
        get() = when (type) {
            1 -> (cards_page.adapter as CardsPageAdapter).getAccount(cards_page.currentItem)
            3 -> (cards_page.adapter as AccountsPageAdapter).getAccount(cards_page.currentItem)
            4 -> (cards_page.adapter as ContributionsPageAdapter).getAccount(cards_page.currentItem)
            else -> null
        }
}
