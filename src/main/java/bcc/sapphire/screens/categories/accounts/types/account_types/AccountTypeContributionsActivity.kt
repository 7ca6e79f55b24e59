/*
 * Shows a pager of contribution account cards above a details fragment, and opens pay, transfer,
 * ordering and settings screens for the card on screen. onBaseInit sets up the adapter, fragment,
 * indicator and listeners, then posts loadDataFromBundle 250 ms later on the main thread, so the
 * "accounts" extra reaches the adapter and fragment only after that setup. Page changes reported
 * by the indicator push the selected account into the fragment. The open-contribution label starts
 * one of two flows: a tap passes the caller's "is_juristic" flag on, while a long press lets the
 * user choose legal or individual in a dialog.
 */
package bcc.sapphire.screens.categories.accounts.types.account_types

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.categories.accounts.types.ContainerActivity
import bcc.sapphire.screens.categories.accounts.types.ContributionsDetailsFragment
import bcc.sapphire.screens.categories.accounts.types.adapter.ContributionsPageAdapter
import bcc.sapphire.screens.categories.transfers.between_accounts.BetweenAccountsActivity
import bcc.sapphire.screens.common.ViewPagerIndicator
import bcc.sapphire.screens.settings.SettingsActivity
import com.example.opencontribution.contributiontypes.OpenContributionActivity
import com.example.opencontribution.contributiontypes.filter.ContributionFilterPage
import kotlinx.android.synthetic.main.activity_account_types.*

private const val AUTO_LOOP_DELAY = 250L

class AccountTypeContributionsActivity : BaseActivity(), View.OnClickListener,
    ViewPagerIndicator.OnPageSelectedListener {
    private lateinit var pageAdapter: ContributionsPageAdapter

    private lateinit var contributionsFragment: ContributionsDetailsFragment

    override fun getLayoutId(): Int = R.layout.activity_account_types

    override fun onBaseInit() {
        // Starts as cancelled, so finishing without setting another result reports RESULT_CANCELED
        // to the caller.
        setResult(Activity.RESULT_CANCELED)
        toolbar.setTitle(R.string.starbusiness_contributions)
        settingsTextView.visibility = View.GONE
        openContributionTextView.visibility = View.VISIBLE
        settingsToolbarTextView.visibility = View.VISIBLE
        initPageAdapter()

        // Kept in a field because onPageSelected and setAccounts update this same fragment later.
        contributionsFragment = ContributionsDetailsFragment()
        contributionsFragment.replaceFragment(supportFragmentManager, R.id.type_container)

        page_indicator.setIndicatorLayout(R.layout.item_pi_indicator)
        page_indicator.setIndicators(R.drawable.shape_pi_active, R.drawable.shape_pi_inactive)
        // Passes this activity as the page listener, which is how onPageSelected gets called.
        page_indicator.sync(cards_page, this)

        setListeners()
        // Runs 250 ms after init on the main looper, so the pager, fragment and listeners set up
        // above already exist when setAccounts uses them.
        Handler(Looper.getMainLooper()).postDelayed({
            loadDataFromBundle()
        }, AUTO_LOOP_DELAY)
    }

    override fun onClick(view: View) {
        // Ignores taps while the pager has no child views, for example before the delayed load or
        // when no accounts were passed.
        if (cards_page.childCount == 0) return
        val intent = when (view.id) {
            R.id.pay -> {
                Intent(this, BetweenAccountsActivity::class.java).apply {
                    putExtra("type", 4)
                    putExtra("receiver_account", getCurrentAccount())
                }
            }

            // Transfer and ordering open the same screen and differ only in "type": 6 for
            // transfer, 7 for ordering.
            R.id.transfer, R.id.ordering -> {
                Intent(this, ContainerActivity::class.java).apply {
                    putExtra(
                        "type",
                        if (view.id == R.id.transfer) 6
                        else 7
                    )
                    putExtra("card_type", "contributions")
                    putExtra("account", getCurrentAccount())
                }
            }

            else -> {
                // Any other view id opens settings with the same extras as the toolbar settings
                // label.
                Intent(this, SettingsActivity::class.java).apply {
                    putExtra("type", 4)
                    putExtra("account", getCurrentAccount())
                }
            }
        }

        startActivityForResult(intent, 1709)

    }

    override fun onPageSelected(pos: Int) {
        // Keeps the details fragment on the same account as the visible card.
        contributionsFragment.setAccount(pageAdapter.getAccount(pos))
    }

    //Initializing page adapter
    private fun initPageAdapter() {
        pageAdapter = ContributionsPageAdapter(supportFragmentManager)
        cards_page.adapter = pageAdapter
    }

    private fun setListeners() {
        // Close activity on Up Button clicked
        toolbar.setNavigationOnClickListener { finish() }
        // Listeners on pay, transfer and ordering buttons
        pay.setOnClickListener(this)
        transfer.setOnClickListener(this)
        ordering.setOnClickListener(this)

        settingsToolbarTextView.setOnClickListener{
            val intent = Intent(this, SettingsActivity::class.java)
                .apply {
                    putExtra("type", 4)
                    putExtra("account", getCurrentAccount())
                }
            startActivityForResult(intent, 1709)
        }

        openContributionTextView.setOnClickListener {
            // A null intent or a missing extra both give false.
            val juristicString: Boolean = intent?.getBooleanExtra("is_juristic", false) ?: false
            startActivity(Intent(this, OpenContributionActivity::class.java).putExtra("key_juristic", juristicString))
        }
        // Returning true consumes the long press, so the plain click handler does not also fire.
        openContributionTextView.setOnLongClickListener { showOpenContributionForDialog(); true }
    }

    private fun setAccounts(accounts: ArrayList<Accounts>) {
        pageAdapter.setItems(accounts)
        // first() throws on an empty list; loadDataFromBundle only calls this with a non-empty
        // one.
        contributionsFragment.setAccount(accounts.first())
    }

    private fun getCurrentAccount(): Accounts? {
        // Uses the pager's current position as the adapter index.
        return pageAdapter.getAccount(cards_page.currentItem)
    }

    private fun loadDataFromBundle() {
        val accounts = intent.getParcelableArrayListExtra<Accounts>("accounts")

        // With no accounts the settings label is hidden and the pager stays empty, so onClick
        // returns early.
        if (accounts == null || accounts.isEmpty()) {
            settingsToolbarTextView.visibility = View.GONE
        } else {
            setAccounts(accounts)
        }
    }

    private fun showOpenContributionForDialog(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_open_contribution)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val userIsChief = intent?.getStringExtra("user_is_chief")
        val juristic = intent?.getBooleanExtra("is_juristic", false) ?: false
        val forLegalContributionButton: Button = dialog.findViewById(R.id.forLegalContributionButton)
        forLegalContributionButton.setOnClickListener {
            dialog.dismiss()
            // The legal button always sends true and the individual button false, whatever
            // "is_juristic" the caller passed.
            startActivity(Intent(this, ContributionFilterPage.Activity::class.java).putExtra("key_juristic", true))
        }
        val forIndividualContributionButton: Button = dialog.findViewById(R.id.forIndividualContributionButton)
        forIndividualContributionButton.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, ContributionFilterPage.Activity::class.java).putExtra("key_juristic", false))
        }
        val closeDialogImageView: ImageView = dialog.findViewById(R.id.closeDialogImageView)
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    companion object{
        /**
         * Same keys as the string literals read in setListeners and showOpenContributionForDialog.
         */
        const val KEY_USER_IS_CHIEF = "user_is_chief"
        const val KEY_IS_JURISTIC = "is_juristic"
    }

}
