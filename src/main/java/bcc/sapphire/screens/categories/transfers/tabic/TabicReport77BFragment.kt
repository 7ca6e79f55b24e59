/*
 * Collects the 77B mandatory report fields no4 to no10, refuses to continue while any of them
 * holds disallowed symbols, and copies the values into the tabicData shared through TabicActivity.
 * Continue saves the values and opens the transfer screen. Going back through the Tabic back path
 * also saves, so typed values survive in both directions.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.BackPressedInTabic
import bcc.sapphire.utils.isHaveDisallowSymbols

class TabicReport77BFragment : BaseFragment(), BackPressedInTabic {

    override fun onMadeRelogin() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_77b

    override fun bind() {

        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.starbusiness_mandatory_report)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Toolbar back pops the stack directly and does not go through saveInTabic.
            fragmentManager?.popBackStack()
        }

         requireView().findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            val no4 = requireView().findViewById<EditText>(R.id.no4)
            // Fields are checked in order from no4 to no10. The first one with disallowed symbols
            // ends the click, so nothing is saved and no screen opens.
            if (no4.isHaveDisallowSymbols())
                return@setOnClickListener

            val no5 = requireView().findViewById<EditText>(R.id.no5)
            if (no5.isHaveDisallowSymbols())
                return@setOnClickListener

            val no6 = requireView().findViewById<EditText>(R.id.no6)
            if (no6.isHaveDisallowSymbols())
                return@setOnClickListener

            val no7 = requireView().findViewById<EditText>(R.id.no7)
            if (no7.isHaveDisallowSymbols())
                return@setOnClickListener

            val no8 = requireView().findViewById<EditText>(R.id.no8)
            if (no8.isHaveDisallowSymbols())
                return@setOnClickListener

            val no9 = requireView().findViewById<EditText>(R.id.no9)
            if (no9.isHaveDisallowSymbols())
                return@setOnClickListener

            val no10 = requireView().findViewById<EditText>(R.id.no10)
            if (no10.isHaveDisallowSymbols())
                return@setOnClickListener

            // Saved before the next screen is added, so the tabicData that the transfer screen
            // later sends already holds the report values. transfer_tabic is the name the transfer
            // screen pops with POP_BACK_STACK_INCLUSIVE to come back here.
            saveInTabic()
            TabicTransferFragment().addFragment(fragmentManager!!, R.id.tabic_container, "transfer_tabic", this)
        }
    }

    /**
     * Overwrites all seven report fields with the raw text, so an empty field is stored as an
     * empty string.
     */
    private fun saveInTabic(){
        with((activity as TabicActivity).tabicData) {
            no4 = requireView().findViewById<EditText>(R.id.no4).text.toString()
            no5 = requireView().findViewById<EditText>(R.id.no5).text.toString()
            no6 = requireView().findViewById<EditText>(R.id.no6).text.toString()
            no7 = requireView().findViewById<EditText>(R.id.no7).text.toString()
            no8 = requireView().findViewById<EditText>(R.id.no8).text.toString()
            no9 = requireView().findViewById<EditText>(R.id.no9).text.toString()
            no10 = requireView().findViewById<EditText>(R.id.no10).text.toString()
        }
    }

    /**
     * Saves before reporting the back press as handled, so values typed here are kept when leaving
     * this step backwards.
     */
    override fun onBackPressedInTabic(): Boolean {
        saveInTabic()
        return true
    }
}
