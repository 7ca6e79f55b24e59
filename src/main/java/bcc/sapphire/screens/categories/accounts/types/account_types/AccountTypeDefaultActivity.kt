/*
 * Shows a pager of ordinary account cards over an account details fragment, and opens pay,
 * transfer, ordering, account-open-statement and settings screens for the current card. onCreate
 * makes the toolbar the action bar, onCreateOptionsMenu wires a settings icon, and onBaseInit
 * builds the adapter, fragment, indicator and listeners, then posts loadDataFromBundle 250 ms
 * later to read the "accounts" list and "phone". Actions that need an account first check the
 * pager's child count and show an empty-account message instead when it is zero. Page changes do
 * not update the details fragment here.
 */
package bcc.sapphire.screens.categories.accounts.types.account_types

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.ImageView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.accounts.types.AccountDetailsFragment
import bcc.sapphire.screens.categories.accounts.types.ContainerActivity
import bcc.sapphire.screens.categories.accounts.types.adapter.AccountsPageAdapter
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenStatementActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.BetweenAccountsActivity
import bcc.sapphire.screens.common.ViewPagerIndicator
import bcc.sapphire.screens.settings.SettingsActivity
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_account_types.*

private const val AUTO_LOOP_DELAY = 250L

class AccountTypeDefaultActivity : BaseActivity(), View.OnClickListener,
    ViewPagerIndicator.OnPageSelectedListener {
    private lateinit var pageAdapter: AccountsPageAdapter

    private var phone: String? = null
    override fun getLayoutId(): Int = R.layout.activity_account_types

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)

        // setListeners also sets a navigation listener, and whichever of the two is set last is
        // the one that stays.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)

        val menuItem = menu.findItem(R.id.settingsLabelAndIconMenuItem)
        val iconActionView = menuItem.actionView
        val settingsIconImageView = iconActionView.findViewById<ImageView>(R.id.settingsIconImageView)
        settingsIconImageView.setOnClickListener {
            // Opens settings with type 3 only when the pager has cards; otherwise the
            // empty-account message is shown.
            if (showMessageIfAccountNotExits().not()){
                val intent = Intent(this, SettingsActivity::class.java)
                    .putExtra("type", 3)
                    .putExtra("account", getCurrentAccount())
                startActivity(intent)
            }

        }

        // Returning true makes the inflated menu show.
        return true

    }

    override fun onBaseInit() {

        // settingsTextView serves as the open-statement action here; its clicks reach the else
        // branch of onClick.
        settingsTextView.text = this.getString(R.string.starbusiness_account_open_statement)
        settingsTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.group_21, 0, 0)

        setResult(Activity.RESULT_CANCELED)
        toolbar.setTitle(R.string.starbusiness_accounts)
        initPageAdapter()

        // Not kept in a field, and onPageSelected is empty, so nothing in this class changes its
        // account.
        AccountDetailsFragment().replaceFragment(supportFragmentManager, R.id.type_container)

        page_indicator.setIndicatorLayout(R.layout.item_pi_indicator)
        page_indicator.setIndicators(R.drawable.shape_pi_active, R.drawable.shape_pi_inactive)
        page_indicator.sync(cards_page, this)
        setListeners()
        Handler(Looper.getMainLooper()).postDelayed({
            loadDataFromBundle()
        }, AUTO_LOOP_DELAY)
    }

    private fun setListeners() {
        // Close activity on Up Button clicked
        toolbar.setNavigationOnClickListener { finish() }

        // Listeners on pay, transfer, ordering and open statement buttons
        pay.setOnClickListener(this)
        transfer.setOnClickListener(this)
        ordering.setOnClickListener(this)
        settingsTextView.setOnClickListener(this)
    }

    //Initializing page adapter
    private fun initPageAdapter() {
        pageAdapter = AccountsPageAdapter(supportFragmentManager)
        cards_page.adapter = pageAdapter
    }

    override fun onClick(view: View) {
        val intent = when (view.id) {
            R.id.pay -> {
                // Returns from onClick without starting anything when there are no cards.
                if (showMessageIfAccountNotExits()) return
                Intent(this, BetweenAccountsActivity::class.java).apply {
                    putExtra("type", 3)
                    putExtra("receiver_account", getCurrentAccount())
                }
            }
            R.id.transfer, R.id.ordering -> {
                if (showMessageIfAccountNotExits()) return
                Intent(this, ContainerActivity::class.java).apply {
                    putExtra(
                        "type",
                        if (view.id == R.id.transfer) 6
                        else 7
                    )
                    putExtra("account", getCurrentAccount())
                }
            }
            else -> {
                // The statement screen needs no account; phone falls back to an empty string if
                // the extra is missing or the delayed load has not run yet.
                Intent(this, AccountOpenStatementActivity::class.java)
                    .putExtra("menuResponse", MenuResponse(phone = phone ?: ""))
            }
        }

        // Every branch uses the same request code, 1709.
        startActivityForResult(intent, 1709)
    }

    private fun loadDataFromBundle() {
        val accounts = intent.getParcelableArrayListExtra<Accounts>("accounts")

        // Read only at the delayed load, so a statement tap in the first 250 ms sends no phone.
        phone = intent.getStringExtra("phone")

        // A null or empty list leaves the pager empty, which the child-count checks treat as
        // having no account.
        if (accounts != null && accounts.isNotEmpty()) {
            //Populate list of accounts to page adapter
            setAccounts(accounts)
        }

    }

    private fun setAccounts(accounts: ArrayList<Accounts>) {
        pageAdapter.setItems(accounts)

    }

    override fun onPageSelected(pos: Int) {
    }

    fun getCurrentAccount(): Accounts? {
        // Returns null before indexing the adapter when the pager has no child views.
        if (cards_page.childCount == 0) return null

        return pageAdapter.getAccount(cards_page.currentItem)
    }

    /**
     * Returns true after showing the message; callers must stop when it does.
     */
    private fun showMessageIfAccountNotExits(): Boolean {
        if (cards_page.childCount == 0) {
            val body = getString(R.string.starbusiness_account_empty)
            showMessage(this, message = body)
            return true
        }
        return false
    }

}
