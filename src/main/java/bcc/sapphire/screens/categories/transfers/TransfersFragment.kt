/*
 * Hosts a tabbed pager of transfer pages plus buttons that each open a transfer activity, and
 * passes an optional account along to each one. Call setItems before bind if the account should
 * affect the toolbar, because bind only adds the back arrow when an account is already set. bind
 * links the tabs to the pager, attaches a TransfersAdapter and registers this fragment as the page
 * listener, which forwards every selected position to the adapter. ViewPager does not call
 * onPageSelected for its first page, so a delayed post reports page 0 once. onClick maps the
 * clicked view id to the activity it starts.
 */
package bcc.sapphire.screens.categories.transfers

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.viewpager.widget.ViewPager

import bcc.sapphire.R
import bcc.sapphire.base.getConst
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.adapter.TransfersAdapter
import bcc.sapphire.screens.categories.transfers.between_accounts.BetweenAccountsActivity
import bcc.sapphire.screens.categories.transfers.conversion.ConversionActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.InsideBankActivity
import bcc.sapphire.screens.categories.transfers.pension.PensionActivity
import bcc.sapphire.screens.categories.transfers.salary.SalaryActivity
import bcc.sapphire.screens.categories.transfers.socials.SocialsActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.TransferToAnotherBankActivity
import bcc.sapphire.screens.categories.transfers.to_budget.ToBudgetActivity

import kotlinx.android.synthetic.main.fragment_transfers.view.*

class TransfersFragment : BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener {
    private lateinit var adapter: TransfersAdapter
    // Stays null when the fragment is shown without an account, and is passed as it is into every
    // intent that onClick starts.
    private var account: Accounts? = null
    // Returns this so the call can be chained right after the constructor.
    fun setItems(account: Accounts): TransfersFragment {
        this.account = account
        return this
    }

    override fun getLayoutId(): Int = R.layout.fragment_transfers

    override fun bind() {
        // The arrow finishes the whole hosting activity rather than going back a step inside it.
        if (account != null) {
            requireView().toolbar.setNavigationIcon(R.drawable.back_white)
            requireView().toolbar.setNavigationOnClickListener { activity?.finish() }
        }
        requireView().transfers_tabs.setupWithViewPager(requireView().transfers_pages)
        adapter = TransfersAdapter(
            requireContext(),
            childFragmentManager
        )
        requireView().transfers_pages.adapter = adapter
        // Registered after the adapter is set, so swipes and tab taps reach onPageSelected below.
        requireView().transfers_pages.addOnPageChangeListener(this@TransfersFragment)
        setListeners()
        val handler = Handler(Looper.getMainLooper())
        // The adapter is assigned earlier in bind, so the lateinit field is set when this runs 250
        // ms later.
        handler.postDelayed(object : Runnable {
            override fun run() {
                adapter.onPageSelected(0)
            }
        }, 250)
    }

    // Every button sends its clicks to onClick here, and any id that onClick does not match falls
    // into its else branch.
    private fun setListeners() {
        requireView().between_accounts.setOnClickListener(this)
        requireView().inside_bank.setOnClickListener(this)
        requireView().to_another_bank.setOnClickListener(this)
        requireView().salary.setOnClickListener(this)
        requireView().pension.setOnClickListener(this)
        requireView().social.setOnClickListener(this)
        requireView().to_budget.setOnClickListener(this)
        requireView().conversion.setOnClickListener(this)
        requireView().to_another_bank_in_currency.setOnClickListener(this)
    }

    // between_accounts has no branch of its own; it reaches BetweenAccountsActivity through else,
    // as does any other id.
    override fun onClick(view: View) {
        val i: Intent =
            when (view.id) {
                R.id.inside_bank -> Intent(requireContext(), InsideBankActivity::class.java)
                R.id.to_another_bank -> Intent(requireContext(), TransferToAnotherBankActivity::class.java)
                R.id.salary -> Intent(requireContext(), SalaryActivity::class.java)
                R.id.pension -> Intent(requireContext(), PensionActivity::class.java)
                R.id.social -> Intent(requireContext(), SocialsActivity::class.java)
                R.id.to_budget -> Intent(requireContext(), ToBudgetActivity::class.java)
                R.id.conversion -> Intent(requireContext(), ConversionActivity::class.java)
                R.id.to_another_bank_in_currency -> Intent(requireContext(), TabicActivity::class.java)
                else -> Intent(requireContext(), BetweenAccountsActivity::class.java)
            }
        // The same key is used for every destination, and the value is null when setItems was
        // never called.
        i.putExtra(getConst().ACCOUNT, account)
        startActivity(i)
    }

    // The scroll callbacks are left empty; only onPageSelected is used.
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    // Keeps the adapter informed of the current page, including the first one reported by the
    // delayed post in bind.
    override fun onPageSelected(position: Int) {
        adapter.onPageSelected(position)
    }

    override fun onMadeRelogin() {}
}
