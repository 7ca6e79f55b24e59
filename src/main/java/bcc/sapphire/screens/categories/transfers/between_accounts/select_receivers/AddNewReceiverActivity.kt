/*
 * Collects a new transfer receiver, looks the person up by IIN and account or card number, and
 * returns it as a Register under KEY_NEW_RECEIVER. onCreate reads the type, pay type and action
 * type extras and shows or hides field groups by type. Text watchers on the IIN, card and account
 * fields call getUserCardInfo once a field reaches full length. A successful lookup fills the name
 * fields and replaces client, while a failed one sets notFound and opens the manual full-name and
 * birthday fields. The continue button validates the visible fields, builds client from typed
 * input when notFound is set, optionally saves it to the register over the network, and then
 * addAndClose returns it.
 */
package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.transfers.Card
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.network.response.ClientInfoResponse
import bcc.sapphire.screens.base.FragmentDialogDatePicker
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.CardType
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.hideKeyboard
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.currencymask.rawText
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_add_new_receiver.*

private const val DEFAULT_KZ_CARD_LENGTH: Int = 10

class AddNewReceiverActivity : AppCompatActivity() {
    companion object {
        const val KEY_NEW_RECEIVER = "new_receiver"
    }

    /**
     * Set by a failed lookup, or up front for "deposit". It tells the continue handler to fill
     * client from the typed fields instead of a found record.
     */
    internal var notFound = false
    /**
     * Defaults to salary. Only under salary does the lookup send the card's last four characters,
     * and only then does a failed lookup reset the account field.
     */
    private var actionType = ActionType.getSalary()
    internal var payType = ""
    internal var type = ""
    /**
     * A successful lookup replaces this with the found client, and a failed one resets it to a new
     * Client; addAndClose reads it.
     */
    internal var client = Client()
    private var divisionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_receiver)
        // The result stays cancelled until addAndClose sets RESULT_OK, so leaving any other way
        // returns no receiver.
        setResult(Activity.RESULT_CANCELED)

        amount.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(before: String, old: String, new: String, after: String) {
                val pair = currencyFormatter(before, old, new, after, 24)
                updateEditText {
                    val formatted = pair.first
                    // The second value of the formatter's pair is the cursor position, applied
                    // after the text.
                    val intValue = pair.second.toInt()
                    amount.setText(formatted)
                    amount.setSelection(intValue)
                }
            }
        })

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_add)

        // These extras are read before checkReceiverType and checkCardType, which both branch on
        // type.
        type = intent.getStringExtra(const.TYPE)
        payType = intent.getStringExtra("pay_type")

        actionType = intent.getIntExtra("action_type", ActionType.getSalary())
        checkReceiverType()
        checkCardType()

        Log.e("PaymentType", type)

        // Returning false leaves the Done action unconsumed, so the editor's default handling
        // still runs.
        iin.setOnEditorActionListener { v, i, _ ->
            v.error = null
            if (i == EditorInfo.IME_ACTION_DONE) {
                // This only flags an IIN shorter than 12 characters. The lookup itself waits for
                // exactly 12 in the IIN text watcher.
                if (iin.length() < 12)
                    v.error = getString(R.string.starbusiness_iin_bin_less_12)
            }
            false
        }
        if (intent.getStringExtra(const.ID) != null) {
            getClientInfo()
        }
        // Account numbers are typed in capitals, which matches the "KZ" text set after a failed
        // salary lookup.
        account_number.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        switcher_label.text = getString(R.string.starbusiness_save_to_register)
        continue_layout.visibility = View.VISIBLE
        btn_continue.text = getString(R.string.starbusiness_add_to_list)
        label_account_amount.text = getString(R.string.starbusiness_amount_format, "KZT")
        setListeners()
    }

    private fun getClientInfo() {
        divisionId = intent.getStringExtra(const.ID)
    }

    private fun checkCardType() {
        // This runs after checkReceiverType. For "another-bank-card" it shows the account row and
        // hides the card and period rows. For every other type it hides the full-name row, which
        // only a failed lookup shows again.
        if (type == "another-bank-card") {
            iin.imeOptions = EditorInfo.IME_ACTION_DONE
            account_number_layout.visibility = View.VISIBLE
            card_number_layout.visibility = View.GONE
            select_period_layout.visibility = View.GONE
        } else
            fio_layout.visibility = View.GONE
    }

    private fun checkReceiverType() {
        // Pension types hide the account and card rows and search by IIN alone. "deposit" keeps
        // the account row and the period picker and starts with notFound set. A deposit receiver
        // therefore takes the manual path on continue unless a lookup succeeds.
        when (type) {
            "pension-and-social", "pension-and-social-no-period" -> {
                iin.imeOptions = EditorInfo.IME_ACTION_DONE
                account_number_layout.visibility = View.GONE
                card_number_layout.visibility = View.GONE
                if (type == "pension-and-social") {
                    select_period_layout.visibility = View.VISIBLE
                    period.setOnClickListener {
                        period.error = null
                    }
                    select_period_layout.setOnClickListener {
                        period.error = null
                        FragmentDialogDatePicker()
                            .setPeriodSelector(object : FragmentDialogDatePicker.OnPeriodSelected {
                                override fun onPeriodSelected(period: String) {
                                    // The picked period is only written to the field; addAndClose
                                    // reads it from there.
                                    this@AddNewReceiverActivity.period.setText(period)
                                }
                            })
                            .show(fragmentManager, "select-period")

                    }
                } else {
                    select_period_layout.visibility = View.GONE
                }
            }

            "deposit" -> {
                iin.imeOptions = EditorInfo.IME_ACTION_DONE
                card_number_layout.visibility = View.GONE
                account_number_layout.visibility = View.GONE
                account_number_layout.visibility = View.VISIBLE
                select_period_layout.visibility = View.VISIBLE
                select_period_layout.setOnClickListener {
                    period.error = null
                    FragmentDialogDatePicker()
                        .setPeriodSelector(object : FragmentDialogDatePicker.OnPeriodSelected {
                            override fun onPeriodSelected(period: String) {
                                this@AddNewReceiverActivity.period.setText(period)
                            }
                        })
                        .show(fragmentManager, "select-period")

                }
                notFound = true
            }

            else -> {
                select_period_layout.visibility = View.GONE
            }
        }
    }

    private fun showNames() {
        last_name_layout.visibility = View.VISIBLE
        first_name_layout.visibility = View.VISIBLE
        middle_name_layout.visibility = View.VISIBLE
    }

    private fun setListeners() {
        iin.addTextChangedListener(object : android.text.TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A lookup fires when the IIN reaches 12 characters, but only for these four
                // types. Other types wait for the card or account watchers.
                if (s.length == 12) {
                    if (type == "pension-and-social"
                        || type == "pension-and-social-no-period"
                        || type == "another-bank-card"
                        || type == "deposit"
                    )
                        getUserCardInfo()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        birthday.addTextChangedListener(object : android.text.TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A 10-character birthday is copied into card_type. addAndClose uses card_type's
                // text as the birth date whenever it is 10 characters long.
                if (s.length == 10)
                    card_type.text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        card_number.addTextChangedListener(object : android.text.TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Lengths 1 to 18 and anything above 19 get the count error; an empty field and
                // exactly 19 do not. At 19, a lookup runs if the IIN is filled and the account is
                // not already 20 characters long.
                if (s.length in 1..18 || s.length > 19) {
                    card_number.error = getString(R.string.starbusiness_card_number_count)
                }
                if (s.length == 19) {
                    if (!iin.isFieldEmpty(R.string.starbusiness_field_is_empty)) {
                        if (account_number.length() != 20) {
                            getUserCardInfo()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        account_number.addTextChangedListener(object : android.text.TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Lengths 1 and 2 and exactly 20 raise no error. At 20, a lookup runs if the IIN
                // is filled, the card is not 19 characters long and the type is not
                // "another-bank-card".
                if (s.length in 3..19 || s.length > 20) {
                    account_number.error = getString(R.string.starbusiness_account_number_count)
                }
                if (s.length == 20) {
                    if (!iin.isFieldEmpty(R.string.starbusiness_field_is_empty)) {
                        if (card_number.length() != 19 && type != "another-bank-card") {
                            getUserCardInfo()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        save_to_template.setOnClickListener {
            // Tapping anywhere on the row toggles the switch, not just the switch itself.
            save_to_switch.isChecked = !save_to_switch.isChecked
        }

        // Validation stops at the first failure. The order is amount, period (for
        // "pension-and-social" only), IIN, last name, first name, and then account and card
        // lengths, which are checked only when their rows are visible.
        btn_continue.setOnClickListener {
            if (amount.isFieldEmpty(R.string.starbusiness_input_amount_is_required))
                return@setOnClickListener
            if (type == "pension-and-social") {
                if (period.isFieldEmpty(R.string.starbusiness_input_amount_is_required)) {
                    return@setOnClickListener
                }
            }
            if (iin.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (last_name.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (first_name.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (account_number_layout.visibility == View.VISIBLE) {
                if (account_number.length() in 3..19 || account_number.length() > 20) {
                    account_number.error = getString(R.string.starbusiness_account_number_count)
                    return@setOnClickListener
                }
            }
            if (card_number_layout.visibility == View.VISIBLE) {
                if (card_number.length() in 1..18) {
                    card_number.error = getString(R.string.starbusiness_card_number_count)
                    return@setOnClickListener
                }
            }
            // A card longer than 19 characters skips everything below and only shows the count
            // error in the final else.
            if (card_number.length() <= 19) {
                // An empty card or account field blocks only when its row is visible, so hidden
                // rows may stay empty.
                if (card_number.isFieldEmpty(R.string.starbusiness_field_is_empty)) {
                    if (card_number_layout.visibility == View.VISIBLE) {
                        return@setOnClickListener
                    }
                }
                if (account_number.isFieldEmpty(R.string.starbusiness_field_is_empty)) {
                    if (account_number_layout.visibility == View.VISIBLE) {
                        return@setOnClickListener
                    }
                }
                // Names come from the visible name fields first; the manual path below may
                // overwrite them.
                client.lastname = last_name.text.toString().trim()
                client.firstname = first_name.text.toString().trim()
                client.middlename = middle_name.text.toString().trim()
                // After a failed lookup, client is filled from the typed fields. After a
                // successful one, client already holds the found record and only the names above
                // change.
                if (notFound) {
                    if (type != "another-bank-card" && "deposit" != type) {
                        if (fio.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                        //ФИО на одной строке
                        var name = fio.text.toString().trim()
                        // Words are peeled off from the left: the first goes to lastname and the
                        // second to firstname. The text after the last space becomes firstname if
                        // that is still empty, or else middlename if that is empty. For "Aa Bb
                        // Cc": step 1 sets lastname to "Aa" and leaves "Bb Cc"; step 2 sets
                        // firstname to "Bb" and leaves "Cc"; no space remains, so "Cc" goes to
                        // middlename if middlename is empty.
                        var space = name.indexOf(" ")
                        //Если карта
                        if (card_number.unMaskedText.isNotEmpty()) {
                            // Only the last four characters of the unmasked card number are kept.
                            client.cardNumb = card_number.unMaskedText.substring(
                                card_number.unMaskedText.length - 4, card_number.unMaskedText.length
                            )
                        }
                        client.card.cardNumb = client.cardNumb
                        //если только фамилия
                        if (space == -1) {
                            client.lastname = name
                        } else {
                            //если есть пробелы
                            var step = 1
                            while (space != -1) {
                                when (step) {
                                    1 -> client.lastname = name.substring(0, space)
                                    2 -> client.firstname = name.substring(0, space)
                                }
                                space++
                                if (space != name.length) name =
                                    name.substring(space, name.length)
                                step++
                                space = name.indexOf(" ")
                            }
                            //если фио full
                            if (name.isNotEmpty() && client.firstname.isEmpty()) {
                                client.firstname = name
                            } else {
                                if (name.isNotEmpty() && client.middlename.isEmpty()) {
                                    client.middlename = name
                                }
                            }
                        }
                    } else {
                        // For "another-bank-card" and "deposit" the separate name fields are used,
                        // copied as typed without trimming.
                        if (last_name.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                        if (first_name.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                        client.lastname = last_name.text.toString()
                        client.firstname = first_name.text.toString()
                        client.middlename = middle_name.text.toString()
                    }

                    // The manual path also requires the birthday, which the failed lookup made
                    // visible. It then copies the IIN, account, birth date and pay type into
                    // client.
                    if (birthday.isFieldEmpty(R.string.starbusiness_field_is_empty)) return@setOnClickListener
                    client.iin = iin.text.toString()
                    client.account = account_number.text.toString()
                    client.birthdate = birthday.text.toString()
                    client.pay_type = payType
                    client.card.cardAccount = client.account
                }
                // With the switch on, the client is first added to the register. addAndClose runs
                // on success, and on a server error once the user confirms the dialog, so the
                // receiver is still returned. With no network only a message is shown and the
                // screen stays open.
                if (save_to_switch.isChecked) {
                    val dialog = ProgressDialog.show(
                        this, this.getString(R.string.starbusiness_saving),
                        this.getString(R.string.starbusiness_client_to_register), true, false
                    )
                    App.networkComponent.transfersPresenter().addToRegister(client, {
                        dialog.dismiss()
                        addAndClose()
                    }) { error ->
                        dialog.dismiss()
                        if (this@AddNewReceiverActivity.checkNetwork())
                            this@AddNewReceiverActivity.showMessage(
                                this@AddNewReceiverActivity.getString(R.string.starbusiness_error),
                                this@AddNewReceiverActivity.getString(R.string.starbusiness_error_format, error),
                                positiveListener = object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface, i: Int) {
                                        addAndClose()
                                    }
                                })
                        else
                            this@AddNewReceiverActivity.showMessage(
                                this@AddNewReceiverActivity.getString(R.string.starbusiness_connection_error),
                                this@AddNewReceiverActivity.getString(R.string.starbusiness_connection_aborted)
                            )
                    }
                } else
                    addAndClose()
            } else {
                card_number.error = getString(R.string.starbusiness_card_number_count)
                return@setOnClickListener
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun getUserCardInfo() {

        // Each search clears the full-name and birthday fields and moves the cursor to the end of
        // the account field.
        hideKeyboard(this.currentFocus)
        val dialog = ProgressDialog.show(
            this,
            this.getString(R.string.starbusiness_search),
            this.getString(R.string.starbusiness_search_for_client)
        )
        account_number.setSelection(account_number.length())
        fio.setText(null)
        birthday.setText(null)

        // The account is sent only when it is exactly 20 characters long. The card is sent only
        // under the salary action with a 19-character field, and then only its last four unmasked
        // characters go. In every other case null is passed.
        App.networkComponent.transfersPresenter().getClientInfo(
            iin.text.toString(),
            account_number.text.toString().takeIf { account_number.text.toString().length == 20 },
            card_number.text.toString().takeIf { actionType == ActionType.getSalary() && card_number.text.toString().length == 19}
                ?.let { card_number.unMaskedText.substring(card_number.unMaskedText.length - 4, card_number.unMaskedText.length) },
            "fl",
            { result ->
                dialog.dismiss()
                // Clearing notFound makes the continue handler keep the found client.
                notFound = false
                setCardInfoData(result)
            }) { error ->
            dialog.dismiss()
            // On failure the button takes the manual-entry path, and the birthday field is needed
            // there, as is the full-name field for the types that read it.
            notFound = true
            birthday_layout.visibility = View.VISIBLE
            if (type != "another-bank-card" && "deposit" != type) fio_layout.visibility = View.VISIBLE
            user_card.visibility = View.GONE
            // Under salary, a non-empty account is reset to "KZ". Unless the pay type is
            // "internal.deposit", the save row and switch are also disabled.
            if (actionType == ActionType.getSalary()) {
                if (account_number.text.toString().isNotEmpty()) {
                    account_number.setText("KZ")
                    account_number.setSelection(account_number.length())
                }
                if (payType != "internal.deposit") {
                    save_to_template.isEnabled = false
                    save_to_switch.isEnabled = false
                }
            }
            // Any previously found client is dropped; the continue handler rebuilds client from
            // the typed fields.
            client = Client()
            checkInternetConnection(error)
        }
    }

    /**
     * Hides the manual full-name and birthday rows, shows the found names, and makes the
     * response's client the current one with the typed IIN and pay type.
     */
    private fun setCardInfoData(result: ClientInfoResponse) {
        fio_layout.visibility = View.GONE
        birthday_layout.visibility = View.GONE
        showNames()
        user_card.visibility = View.GONE
        user_name.text = String.format(
            "%s %s %s", result.client.lastname, result.client.firstname,
            result.client.middlename
        )
        first_name.setText(result.client.firstname)
        last_name.setText(result.client.lastname)
        middle_name.setText(result.client.middlename)
        // Only a new account is set: setting it fires the account watcher, which looks it up again.
        if (result.client.card.cardAccount.isNotEmpty() && result.client.card.cardAccount != account_number.text.toString())
            account_number.setText(result.client.card.cardAccount)
        // The card row stays only when a full 19-character card was typed; otherwise continue
        // skips the card checks.
        if (card_number.length() != 19)
            card_number_layout.visibility = View.GONE

        client = result.client
        client.iin = iin.text.toString()
        client.pay_type = payType
        // When this card account is empty, addAndClose falls back to the typed account.
        client.account = client.card.cardAccount
        if (card_number.unMaskedText.isNotEmpty()) {
            // At most four characters are kept: the last four, or the whole value when it has four
            // or fewer.
            client.cardNumb = if (card_number.unMaskedText.length > 4)
                card_number.unMaskedText.substring(
                    card_number.unMaskedText.length - 4,
                    card_number.unMaskedText.length
                )
            else
                card_number.unMaskedText
        }
        checkType(result)
    }

    private fun checkType(result: ClientInfoResponse) {
        // Register receivers get a fixed icon, and "another-bank-card" and the pension types show
        // the birthday. Every other type shows the card type text and, when possible, its logo.
        when (type) {
            "register" -> {
                icon_card_type.setImageResource(R.drawable.safe_box)
            }
            "another-bank-card" -> {
                showBirthday()
            }
            "pension-and-social", "pension-and-social-no-period" -> {
                showBirthday()
            }
            else -> {
                card_type.text =
                        getString(R.string.starbusiness_card_type_format, result.client.card.cardType)
                if (result.client.card.cardType.isNotEmpty()) {
                    // A cardType that matches no CardType constant makes valueOf throw; the error is
                    // only logged and no logo is loaded.
                    try {
                        val drawableRes = CardType.valueOf(result.client.card.cardType).value
                        Glide.with(this).load(drawableRes)
                            .into(icon_card_type)
                    } catch (e: IllegalArgumentException) {e.printStackTrace()}
                }
            }
        }

    }


    private fun showBirthday() {
        birthday_layout.visibility = View.VISIBLE
        // card_type is reused to hold the birth date, and addAndClose reads it back when it is 10
        // characters long.
        card_type.text = client.birthdate
        birthday.setText(client.birthdate)
    }

    internal fun addAndClose() {
        // For example, with card_type "01.02.1990" (10 characters) that text is used as the birth
        // date; any other length falls back to client.birthdate. The card account comes from
        // client unless it is empty, in which case the typed account is used. The amount is parsed
        // from the unformatted text, the currency is always "KZT" and the period is copied from
        // its field.
        val intent = Intent().putExtra(
            KEY_NEW_RECEIVER,
            Register(
                client.firstname, client.lastname, client.middlename,
                client.iin, if (card_type.text.length == 10) card_type.text.toString() else client.birthdate,
                Card(
                    if (client.card.cardAccount.isEmpty()) account_number.text.toString() else client.card.cardAccount,
                    client.card.cardNumb, payType
                ),
                true,
                amount.rawText().toDouble(), "KZT", period.text.toString()
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Shows the server message when the network is available and a connection error otherwise;
     * either way the screen stays open.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork())
            showMessage(getString(R.string.starbusiness_error), message)
        else
            showMessage(
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
    }
}
