/*
 * Presents a searchable, refreshable list of banks and returns the one the user picks to the
 * caller. onCreate reads the preselected bank from the launching intent, attaches the adapter and
 * starts a load. The presenter's success callback fills the adapter with the list and the current
 * bank code. A tap replaces the held bank and reveals the continue button, which returns that bank
 * with RESULT_OK; any other exit keeps the canceled result set at start. Focus on the search field
 * switches between search mode and normal mode, and Back leaves search mode before closing.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.reference.adapter.BankListAdapter
import bcc.sapphire.utils.showMessage
import java.util.LinkedList
import kotlinx.android.synthetic.main.activity_transfer_banks_list.*
import kz.landavo.database.entity.Bank

class ChooseBankActivity : AppCompatActivity(), BankListAdapter.OnItemSelectedListener {

    companion object {
        /**
         * Used both to read the preselected bank from the incoming intent and to put the chosen
         * bank into the result intent.
         */
        const val KEY_SELECTED_BANK = "selected_bank"
    }

    /**
     * Current selection, replaced by the intent extra in onCreate and by onItemSelected, and sent
     * back when continue is pressed.
     */
    private var bank: Bank = Bank()

    /**
     * Built with this activity as its listener, so taps on list rows arrive in onItemSelected.
     */
    private var adapter: BankListAdapter = BankListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_banks_list)

        // Default result, so leaving by Back or the up arrow reports cancellation; only the
        // continue button replaces it.
        setResult(Activity.RESULT_CANCELED)

        bank = intent.getParcelableExtra(KEY_SELECTED_BANK)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_select_bank)

        bank_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        bank_list.adapter = adapter

        // An empty code counts as no bank chosen yet, so the button stays hidden until
        // onItemSelected shows it.
        continue_layout.visibility = if (bank.code.isEmpty()) View.GONE else View.VISIBLE

        hint.setText(R.string.starbusiness_hint_search_bank)
        btn_continue.setText(R.string.starbusiness_save)
        // Keeps focus off search_field at start, so its focus listener does not enter search mode
        // on open.
        bank_list.requestFocus()

        loadReference()

        setListeners()
    }

    private fun setListeners() {
        swipe_refresh_bank.setOnRefreshListener { loadReference() }

        // Clears the text through search_clear's own handler, then moves focus to the list, which
        // runs the focus listener's else branch.
        search_close.setOnClickListener {
            search_clear.performClick()
            bank_list.requestFocus()
        }

        search_clear.setOnClickListener {
            search_field.setText(null)
        }

        // Gaining focus hides the toolbar and shows the back icon, clear button and hint; losing
        // it restores the toolbar and search icon and hides the keyboard.
        search_field.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                supportActionBar?.hide()
                search_close.setImageResource(R.drawable.back)
                search_clear.visibility = View.VISIBLE
                hint.visibility = View.VISIBLE
            } else {
                supportActionBar?.show()

                search_close.setImageResource(R.drawable.icon_search)
                search_clear.visibility = View.GONE
                hint.visibility = View.GONE

                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(search_field.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }

        search_field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint shows only while the query is empty, and every change, a cleared field
                // included, refilters the adapter with the lowercased text.
                hint.visibility = if (TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
                adapter.filter(s.toString().lowercase())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // Hides the keyboard before returning the held bank with RESULT_OK and closing.
        btn_continue.setOnClickListener {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(search_field.windowToken, 0)
            }

            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_SELECTED_BANK, bank))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first leaves the search mode before closing the screen
        if (search_field.isFocused) {
            // Routes through the same handler as the close button, so search mode ends exactly as
            // it does on a tap.
            search_close.performClick()
        } else
            super.onBackPressed()
    }

    override fun onItemSelected(item: Bank) {
        bank = item
        // Only the first pick changes visibility; later picks just replace the held bank.
        if (continue_layout.visibility == View.GONE) continue_layout.visibility = View.VISIBLE
    }

    /**
     * Shows the spinner, and both callbacks stop it. On success the adapter gets a LinkedList of
     * the result along with the current bank code; on failure the supplied error text is shown.
     */
    private fun loadReference() {
        swipe_refresh_bank.isRefreshing = true

        App.networkComponent.preferencePresenter().getBankList(
                { result ->
                    swipe_refresh_bank.isRefreshing = false
                    Log.e("check result ", "check $result")
                    adapter.setItems(LinkedList(result), bank.code)
                },
                {
                    swipe_refresh_bank.isRefreshing = false
                    showMessage(this, getString(R.string.starbusiness_error), it)
                }
        )
    }
}
