/*
 * Second step: shows the sender data already in tabicData, lets the user edit the name, IIN,
 * address and city and country, and pick the payment and commission accounts from the activity's
 * bottom accounts menu. viewId records which account row opened the menu, so onAccountSelected
 * writes into that row. saveInTabic writes the fields back into tabicData, both before
 * TabicFragmentNo3 is opened and on back.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic

class TabicFragmentNo2 : BaseFragment(), BackPressedInTabic
{
	// The id of the account TextView that opened the menu. At -1, findViewById finds no view and
	// onAccountSelected skips the write.
	private var  viewId:Int = -1


	override fun getLayoutId(): Int						= R.layout.fragment_tabic_no_2
	override fun onMadeRelogin()							{}

	@SuppressLint("SetTextI18n")
	override fun bind()
	{
		view!!.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_to_another_bank_in_currency)
		view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener() {
			activity?.onBackPressed()
		}

		val tabicActivity = activity as TabicActivity

		// Data
		view!!.findViewById<TextView>(R.id.code).text =
			getString(R.string.starbusiness_code_format, tabicActivity.tabicData.sender.code)
		view!!.findViewById<EditText>(R.id.sender_name).setText(if (tabicActivity.tabicData.sender.name.isNotEmpty()) tabicActivity.tabicData.sender.name else "")
		view!!.findViewById<EditText>(R.id.sender_iin).setText(if (tabicActivity.tabicData.sender.indNumber.isNotEmpty()) tabicActivity.tabicData.sender.indNumber else "")
		view!!.findViewById<EditText>(R.id.sender_address).setText(if (tabicActivity.tabicData.sender.address.isNotEmpty()) tabicActivity.tabicData.sender.address else "")

		view!!.findViewById<TextView>(R.id.account_number).text = tabicActivity.tabicData.sender.accountNumber
		view!!.findViewById<TextView>(R.id.commission_account_number).text = tabicActivity.tabicData.commissionAccount

		// Shown as "City, Country"; saveInTabic keeps only the text before the last comma as the
		// city. For example "City, Country" gives "City", and the country is not written back.
		view!!.findViewById<EditText>(R.id.country_and_city).setText("%s, %s".format(tabicActivity.tabicData.sender.city, tabicActivity.tabicData.sender.country))
		showContinue()

		// Only the IME Done action refreshes Continue for this field. Otherwise Continue is
		// rechecked only in bind and after an account is picked.
		view!!.findViewById<EditText>(R.id.country_and_city).setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE) showContinue()
			false
		}

		view!!.findViewById<LinearLayout>(R.id.account_layout).setOnClickListener {
			viewId = view!!.findViewById<TextView>(R.id.account_number).id
			(activity as TabicActivity).showBottomAccountsMenu(view!!.findViewById<TextView>(R.id.account_number).text.toString(), filterByCurrency = true)
		}

		view!!.findViewById<LinearLayout>(R.id.commission_account_layout).setOnClickListener {
			viewId = view!!.findViewById<TextView>(R.id.commission_account_number).id
			(activity as TabicActivity).showBottomAccountsMenu(view!!.findViewById<TextView>(R.id.commission_account_number).text.toString(), accountType = "none_deposits")
		}

		view!!.findViewById<Button>(R.id.btn_continue).setOnClickListener()
		{
			saveInTabic()
			TabicFragmentNo3().addFragment(fragmentManager!!, R.id.tabic_container, "tabic_no3", this)
		}
	}

	private fun saveInTabic()
	{
		val tabicActivity = activity as TabicActivity

		tabicActivity.tabicData.sender.name = view!!.findViewById<EditText>(R.id.sender_name).text.toString().trim()
		tabicActivity.tabicData.sender.indNumber = view!!.findViewById<EditText>(R.id.sender_iin).text.toString().trim()
		tabicActivity.tabicData.sender.address = view!!.findViewById<EditText>(R.id.sender_address).text.toString().trim()
		tabicActivity.tabicData.sender.city = view!!.findViewById<EditText>(R.id.country_and_city).text.toString().substringBeforeLast(",").trim()
		tabicActivity.tabicData.sender.accountNumber = view!!.findViewById<TextView>(R.id.account_number).text.toString()
		tabicActivity.tabicData.commissionAccount = view!!.findViewById<TextView>(R.id.commission_account_number).text.toString()
	}

	@SuppressLint("SetTextI18n")
	override fun onAccountSelected(account:Accounts)
	{
		view?.findViewById<TextView>(viewId)?.text = account.account
		showContinue()
	}

	private fun showContinue()
	{
		// IIN text must be 9 to 12 characters inclusive; every other field only has to be
		// non-empty.
		if (view!!.findViewById<TextView>(R.id.account_number).text.isNotEmpty() && view!!.findViewById<TextView>(R.id.commission_account_number).text.isNotEmpty()
			&& view!!.findViewById<EditText>(R.id.sender_name).text.isNotEmpty() && view!!.findViewById<EditText>(R.id.sender_iin).text.length in 9..12
			&& view!!.findViewById<EditText>(R.id.sender_address).text.isNotEmpty() && view!!.findViewById<EditText>(R.id.country_and_city).text.isNotEmpty())
			view!!.findViewById<LinearLayout>(R.id.continue_layout).visibility = VISIBLE
		else
			view!!.findViewById<LinearLayout>(R.id.continue_layout).visibility = GONE
	}

	override fun onBackPressedInTabic(): Boolean
	{
		// Saves the edits so they are back in place if this step is shown again.
		saveInTabic()
		return true
	}
}
