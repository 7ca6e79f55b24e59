/*
 * Edits one receiver's name, amount and, for one pension type, its period, then returns that
 * receiver to the caller as the activity result. The "type" extra is read in getLayoutId, which
 * picks one of two layouts and stores type, and onBaseInit then uses the stored value to decide
 * which views are filled and wired; if getLayoutId has not run, type keeps its "cards" default.
 * The receiver arrives and leaves under KEY_RECEIVER_INFO. The continue button checks the fields,
 * copies them into register and finishes through getPreviousActivity, which also passes on the
 * caller's "pdivision" extra.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.screens.base.BaseActivity
import bcc.sapphire.screens.base.FragmentDialogDatePicker
import bcc.sapphire.screens.common.LimitDecimal
import bcc.sapphire.utils.isFieldEmpty

class EditAmountActivity : BaseActivity() {

    /**
     * Overwritten from the "type" extra in getLayoutId. A missing extra makes it null, and both
     * when blocks treat null like an unknown type: the default layout and no type-specific views.
     */
    private var type: String? = "cards"
    /**
     * Receiver being edited. onBaseInit replaces it with the intent's copy, or an empty one. The
     * period picker and the continue button change it, and it is returned whole in the result.
     */
    var register: ReceiverInfo = ReceiverInfo()

    @LayoutRes
    override fun getLayoutId(): Int {
        val intent: Intent = intent
        run {
            // This has a side effect: it stores type for onBaseInit. For example,
            // "pension-and-social-no-period" gives activity_add_amount_2, while null or any
            // unlisted value gives activity_add_amount.
            type = intent.getStringExtra("type")
            return when (type) {
                "register", "cards" -> R.layout.activity_add_amount
                "pension-and-social-no-period", "pension-and-social" -> R.layout.activity_add_amount_2
                else -> R.layout.activity_add_amount
            }
        }
    }

    override fun onBaseInit() {

        register = intent.getParcelableExtra<ReceiverInfo?>(KEY_RECEIVER_INFO) ?: ReceiverInfo()
        // The result stays cancelled until getPreviousActivity replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.starbusiness_receiver_info)

        findViewById<LinearLayout>(R.id.fullNameFieldsLinearLayout).visibility = View.VISIBLE
        findViewById<EditText>(R.id.firstNameEditText).apply { setText(register.firstname) }
        findViewById<EditText>(R.id.lastNameEditText).apply { setText(register.lastname) }
        findViewById<EditText>(R.id.middleNameEditText).apply { setText(register.middlename) }
        // The period row is visible only when the incoming receiver already has a period. The
        // no-period type hides it again further down, whatever the period holds.
        findViewById<RelativeLayout>(R.id.select_period_layout).visibility = if(register.period.isEmpty()) View.GONE else View.VISIBLE

        when (type) {
            "register", "cards" -> {
                // These ids are looked up only for the types that were given activity_add_amount.
                findViewById<TextView>(R.id.ind_number).apply { text = register.indNumber }
                findViewById<TextView>(R.id.birthday).apply { text = register.birthday }
            }
            "pension-and-social", "pension-and-social-no-period" -> {
                findViewById<TextView>(R.id.indNumberTextView).apply {
                    // The IIN is shown through a format string rather than as raw text.
                    text = getString(R.string.starbusiness_iin_format, register.indNumber)
                }
                // Only this type lets the user pick a period. The other pension type hides the
                // period row in the else branch.
                if (type == "pension-and-social") {
                    findViewById<EditText>(R.id.period).setText(register.period)
                    // Tapping the field clears an earlier "period is required" error.
                    findViewById<EditText>(R.id.period).setOnClickListener {
                        findViewById<EditText>(R.id.period).error = null
                    }
                    // Переключаем выбор периода (дата)
                    findViewById<RelativeLayout>(R.id.select_period_layout).setOnClickListener {
                        findViewById<EditText>(R.id.period).error = null
                        // The callback writes register.period first and then mirrors it into the
                        // field, so the model and the view stay in step.
                        FragmentDialogDatePicker().setPeriodSelector(object :
                            FragmentDialogDatePicker.OnPeriodSelected {
                            override fun onPeriodSelected(period: String) {
                                register.period = period
                                findViewById<EditText>(R.id.period).setText(register.period)
                            }
                        }).show(fragmentManager, "select-period")
                    }

                } else {
                    findViewById<RelativeLayout>(R.id.select_period_layout).visibility = View.GONE
                }
            }
            else -> {

            }
        }

        findViewById<EditText>(R.id.amount).filters = arrayOf(LimitDecimal())

        findViewById<LinearLayout>(R.id.continue_layout).visibility = View.VISIBLE
        // The shared continue button is relabelled "add to list" for this screen.
        findViewById<Button>(R.id.btn_continue).setText(R.string.starbusiness_add_to_list)

        setListeners()
    }

    private fun setListeners() {

        findViewById<Button>(R.id.btn_continue).setOnClickListener {

            // The checks run in order and the first empty field stops the click, so only one error
            // shows at a time: amount first, then period (pension-and-social only), then first
            // name and last name. Middle name is never checked.
            if (findViewById<EditText>(R.id.amount).isFieldEmpty(R.string.starbusiness_input_amount_is_required))
                return@setOnClickListener

            when {
                type == "pension-and-social" -> {
                    if (findViewById<EditText>(R.id.period).isFieldEmpty(R.string.starbusiness_input_period_is_required) && register.period.isNotEmpty()) return@setOnClickListener
                }
            }

            findViewById<EditText>(R.id.firstNameEditText).apply {
                if (isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            }
            findViewById<EditText>(R.id.lastNameEditText).apply {
                if (isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            }

            // Fields are copied only after every check passes. The names are trimmed; the amount
            // text is parsed as it is.
            register.amount = findViewById<EditText>(R.id.amount).text.toString().toDouble()
            register.firstname = findViewById<EditText>(R.id.firstNameEditText).text.toString().trim()
            register.lastname = findViewById<EditText>(R.id.lastNameEditText).text.toString().trim()
            register.middlename = findViewById<EditText>(R.id.middleNameEditText).text.toString().trim()

            getPreviousActivity()
        }
    }

    private fun getPreviousActivity() {
        // Builds a fresh result intent. "pdivision" is copied from the starting intent and is -1
        // when that intent lacks it.
        val intent = Intent()
        intent.putExtra(KEY_RECEIVER_INFO, register)
        val bundle = getIntent()
        intent.putExtra("pdivision", bundle.getIntExtra("pdivision", -1))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back also returns register as RESULT_OK. Text typed into the fields reaches register
        // only through the continue button, so this path returns register as it stands.
        getPreviousActivity()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow takes the same back path, so it returns the result in the
                // same way.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The same key is used for the incoming receiver and for the returned one.
         */
        const val KEY_RECEIVER_INFO = "receiver_info"
    }
}
