/*
 * bind copies the bank fields from the shared tabicData into the edit texts and wires the
 * reference pickers, the agent-bank toggle and Continue. Picked banks land only in the edit texts.
 * saveInTabic writes them back, trimmed, when Continue passes validation or when Back is pressed,
 * so the values survive between steps. onHiddenChanged empties the fields when the fragment
 * reappears with no field-57 code in tabicData.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.model.prefs.ForeignBank
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.screens.reference.SwiftCodePreferenceActivity
import bcc.sapphire.utils.isFieldEmpty

/**
 * Beneficiary's bank step (field 57: SWIFT/BIK, name, city, country, correspondent account) with
 * an optional intermediary agent bank (field 56). Values go into tabicData on Continue or Back.
 */
class TabicFragmentNo4 : BaseFragment(), BackPressedInTabic {

    override fun getLayoutId(): Int = R.layout.fragment_tabic_no_4

    /**
     * Read on each access from the host activity, so the fragment must sit in a TabicActivity;
     * another host makes the cast throw.
     */
    private val tabicData get() = (activity as TabicActivity).tabicData

    /**
     * Uses requireView, so it is only usable while the fragment's view exists.
     */
    private fun edit(id: Int) = requireView().findViewById<EditText>(id)

    /**
     * Filling from tabicData first means a return to this step shows what was saved before.
     */
    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_to_another_bank_in_currency)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        edit(R.id.bik_swift_code).setText(tabicData.bankBik57)
        edit(R.id.bank_name).setText(tabicData.bankName57)
        edit(R.id.city).setText(tabicData.city57)
        edit(R.id.bank_country_code).setText(tabicData.bankCountryCode57)
        edit(R.id.bank_cor_account).setText(tabicData.corAccount57)
        edit(R.id.agents_bik_swift_code).setText(tabicData.bankBik56)
        edit(R.id.agents_bank_name).setText(tabicData.bankName56)
        edit(R.id.agents_account).setText(tabicData.account56)

        // The SWIFT code is picked from the foreign banks reference; 1714 is field 57, 1715 the agent bank.
        requireView().findViewById<View>(R.id.bik_swift_code_layout).setOnClickListener {
            startActivityForResult(Intent(context, SwiftCodePreferenceActivity::class.java), 1714)
        }
        requireView().findViewById<View>(R.id.agents_bik_swift_code_layout).setOnClickListener {
            startActivityForResult(Intent(context, SwiftCodePreferenceActivity::class.java), 1715)
        }
        // Toggles the agent-bank details open or closed and flips the arrow icon to match.
        requireView().findViewById<View>(R.id.agents_add_info_item).setOnClickListener {
            val details = requireView().findViewById<View>(R.id.agents_bank_details_layout)
            val open = details.visibility != View.VISIBLE
            details.visibility = if (open) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.agents_add_info_indicator)
                .setImageResource(if (open) R.drawable.icon_up else R.drawable.icon_down)
        }
        requireView().findViewById<View>(R.id.continue_layout).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // The checks short-circuit: an empty SWIFT code stops the chain before the bank name
            // is checked. City, country and correspondent account may stay empty.
            if (edit(R.id.bik_swift_code).isFieldEmpty(R.string.starbusiness_field_is_empty) ||
                edit(R.id.bank_name).isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            saveInTabic()
            // The next step is added only after the values are saved, so it reads the current ones
            // from tabicData.
            TabicFragmentNo5().addFragment(requireFragmentManager(), R.id.tabic_container, "tabic_no5", this@TabicFragmentNo4)
        }
    }

    /**
     * A cancelled pick or a result without a bank changes nothing. Request 1714 fills the code,
     * name, city and country for field 57. Request 1715 fills only the agent's code and name, and
     * any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val bank = data?.getParcelableExtra<ForeignBank>("extra_data") ?: return
        if (requestCode == 1714) {
            edit(R.id.bik_swift_code).setText(bank.swift_code)
            edit(R.id.bank_name).setText(bank.description)
            edit(R.id.city).setText(bank.city)
            edit(R.id.bank_country_code).setText(bank.country)
        } else if (requestCode == 1715) {
            edit(R.id.agents_bik_swift_code).setText(bank.swift_code)
            edit(R.id.agents_bank_name).setText(bank.description)
        }
    }

    /**
     * Every field is trimmed, so a value of spaces only is stored as an empty string.
     */
    private fun saveInTabic() {
        tabicData.bankBik57 = edit(R.id.bik_swift_code).text.toString().trim()
        tabicData.bankName57 = edit(R.id.bank_name).text.toString().trim()
        tabicData.city57 = edit(R.id.city).text.toString().trim()
        tabicData.bankCountryCode57 = edit(R.id.bank_country_code).text.toString().trim()
        tabicData.corAccount57 = edit(R.id.bank_cor_account).text.toString().trim()
        tabicData.bankBik56 = edit(R.id.agents_bik_swift_code).text.toString().trim()
        tabicData.bankName56 = edit(R.id.agents_bank_name).text.toString().trim()
        tabicData.account56 = edit(R.id.agents_account).text.toString().trim()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again after the review page deleted the bank block: its fields are emptied too.
        if (!hidden && tabicData.bankBik57.isEmpty()) {
            edit(R.id.bik_swift_code).setText(null)
            edit(R.id.bank_name).setText(null)
            edit(R.id.city).setText(null)
            edit(R.id.bank_country_code).setText(null)
            edit(R.id.bank_cor_account).setText(null)
            edit(R.id.agents_bik_swift_code).setText(null)
            edit(R.id.agents_bank_name).setText(null)
            edit(R.id.agents_account).setText(null)
        }
    }

    /**
     * Going back keeps what was typed, even if it would fail Continue's checks; the method always
     * returns true.
     */
    override fun onBackPressedInTabic(): Boolean {
        saveInTabic()
        return true
    }

    override fun onMadeRelogin() {}
}
