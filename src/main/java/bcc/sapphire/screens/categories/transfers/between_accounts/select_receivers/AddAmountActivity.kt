/*
 * Lets the user confirm a receiver's names, enter an amount and, for one type, pick a period, then
 * returns the edited Register to the caller. getLayoutId reads the "type" extra and picks the
 * layout from it. onBaseInit shows or hides fields by that same value, so it relies on getLayoutId
 * having run first. onBaseInit fills the views from the "receiver_info" Register and then attaches
 * the continue handler. That handler validates the fields, writes them back into the same Register
 * and finishes with RESULT_OK.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.base.FragmentDialogDatePicker
import bcc.sapphire.utils.isFieldEmpty
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.currencymask.rawText

class AddAmountActivity : BaseActivity() {

    private var amount: EditText? = null
    /**
     * getLayoutId overwrites this default with the extra, which may be null. A null type picks the
     * default layout and matches neither branch in onBaseInit.
     */
    private var type: String? = "cards"

    override fun getLayoutId(): Int {
        type = intent.getStringExtra("type")

        // Both pension types share activity_add_amount_2; "register", "cards" and any other value
        // use activity_add_amount.
        return when (type) {
            "pension-and-social", "pension-and-social-no-period" -> R.layout.activity_add_amount_2
            else -> R.layout.activity_add_amount
        }
    }

    var register: Register = Register()

    override fun onBaseInit() {
        // The result starts as cancelled, so leaving by back or the up button returns no receiver.
        // Only the continue handler replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setTitle(R.string.starbusiness_receiver_info)

        // A missing extra gives an empty Register, so the names and labels below start from its
        // defaults.
        register = intent.getParcelableExtra("receiver_info") ?: Register()

        findViewById<LinearLayout>(R.id.fullNameFieldsLinearLayout).visibility = View.VISIBLE
        findViewById<EditText>(R.id.firstNameEditText).setText(register.firstname)
        findViewById<EditText>(R.id.lastNameEditText).setText(register.lastname)
        findViewById<EditText>(R.id.middleNameEditText).setText(register.middlename)

        when (type) {
            "pension-and-social", "pension-and-social-no-period" -> {
                val indNumber = findViewById<TextView>(R.id.indNumberTextView)
                indNumber.text = getString(R.string.starbusiness_iin_format, register.iin)

                // Only "pension-and-social" asks for a period; the no-period variant hides the
                // picker row.
                if (type == "pension-and-social") {
                    findViewById<EditText>(R.id.period).setOnClickListener {
                        findViewById<EditText>(R.id.period).error = null
                    }

                    findViewById<RelativeLayout>(R.id.select_period_layout).setOnClickListener {
                        findViewById<EditText>(R.id.period).error = null

                        val fragmentDialogDatePicker = FragmentDialogDatePicker()
                        fragmentDialogDatePicker.setPeriodSelector(object :
                            FragmentDialogDatePicker.OnPeriodSelected {
                            override fun onPeriodSelected(period: String) {
                                // The picked period goes straight into register. The continue
                                // handler only checks that the period field is not empty and never
                                // copies it.
                                register.period = period
                                findViewById<EditText>(R.id.period).setText(register.period)
                            }
                        }).show(fragmentManager, "select-period")
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.select_period_layout).visibility = View.GONE
                }
            }
            "register", "cards" -> {
                findViewById<TextView>(R.id.ind_number).text = register.iin

                // The account label is left as it is when the Register has no accounts.
                if (register.accounts.isNotEmpty())
                    findViewById<TextView>(R.id.account_number).text =
                        register.accounts.first().account

                findViewById<TextView>(R.id.birthday).text = register.birthday
            }
        }

        amount = findViewById(R.id.amount)
        amount?.let { amountEditText ->
            amountEditText.addTextChangedListener(object : TextChangedListener() {
                override fun onTextChanged(before: String, old: String, new: String, after: String) {
                    // Each edit is reformatted. The formatter returns the new text and a cursor
                    // index, and both are applied inside updateEditText.
                    val formattedCurrency = currencyFormatter(before, old, new, after, 24)
                    updateEditText {
                        val (text, selection) = formattedCurrency
                        amountEditText.setText(text)
                        amountEditText.setSelection(selection)
                    }
                }
            })
        }

        findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_continue).setText(R.string.starbusiness_add_to_list)

        setListeners()
    }

    private fun setListeners() {
        findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // Checks run in order and stop at the first empty field: amount, then period for
            // "pension-and-social" only, then first name and last name. The middle name is never
            // required.
            if (findViewById<EditText>(R.id.amount).isFieldEmpty(R.string.starbusiness_input_amount_is_required)) {
                return@setOnClickListener
            }

            if (type == "pension-and-social") {
                if (findViewById<EditText>(R.id.period).isFieldEmpty(
                        R.string.starbusiness_input_period_is_required
                    )
                )
                    return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.firstNameEditText).isFieldEmpty(
                    R.string.starbusiness_field_is_empty
                )
            )
                return@setOnClickListener

            if (findViewById<EditText>(R.id.lastNameEditText).isFieldEmpty(
                    R.string.starbusiness_field_is_empty
                )
            )
                return@setOnClickListener

            val data = Intent()

            // rawText gives the amount without its formatting so it can be parsed. Text that does
            // not parse as a Double throws here.
            register.amount = (amount ?: throw IllegalStateException("amountEditText not initialized"))
                .rawText().toDouble()
            // Names are trimmed before being written back, so leading and trailing spaces are not
            // returned.
            register.firstname = findViewById<EditText>(R.id.firstNameEditText).text.toString().trim()
            register.lastname = findViewById<EditText>(R.id.lastNameEditText).text.toString().trim()
            register.middlename = findViewById<EditText>(R.id.middleNameEditText).text.toString().trim()

            data.putExtra("receiver_info", register)
            setResult(RESULT_OK, data)

            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes the screen with the cancelled result set in onBaseInit.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

}
