/*
 * Builds each kind of transfer through its form and the PreConfirmTransferActivity step, and
 * checks the add_payment fields the gateway receives. It also checks the validations and lookups
 * the forms make along the way. The helpers chain the screens. form starts a form and settles
 * until the sender account is filled, and answer starts whatever screen an activity asked for,
 * lets a block act on it and hands its result back. row taps a laid-out list row, and preConfirm
 * fills the shared step and returns the add_payment fields. Receiver pickers are either driven
 * through answer or skipped by passing a result intent straight back with receiveResult. Tests
 * that change a gateway answer file put its text back in finally.
 */
package bcc.sapphire.screens.categories.transfers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.inside_bank.InsideBankActivity
import bcc.sapphire.model.not_grouped.Person
import bcc.sapphire.model.transfers.Register
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.SelectReceiversActivity
import bcc.sapphire.screens.categories.transfers.pension.PensionActivity
import bcc.sapphire.utils.ActionType
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.screens.categories.transfers.between_accounts.BetweenAccountsActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.AddAmountActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.AddNewReceiverActivity
import bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers.KEY_NEW_SELECTED_RECEIVERS
import bcc.sapphire.screens.categories.transfers.salary.SalaryActivity
import bcc.sapphire.screens.categories.transfers.socials.SocialsActivity
import bcc.sapphire.screens.categories.transfers.to_another_bank.TransferToAnotherBankActivity
import bcc.sapphire.screens.categories.transfers.to_budget.SelectBudgetOrganizationActivity
import bcc.sapphire.screens.categories.transfers.to_budget.SelectFinesActivity
import bcc.sapphire.screens.categories.transfers.to_budget.ToBudgetActivity
import bcc.sapphire.screens.categories.transfers.to_budget.ToBudgetTransferActivity
import bcc.sapphire.screens.common.AccountsBottomSheet
import bcc.sapphire.screens.reference.ChooseBankActivity
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransfersTest {

    /**
     * Runs before each test: Host.gateway is touched, then App is built on the Robolectric
     * application.
     */
    @Before
    fun core() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /**
     * The latest recorded request for an action. List.last throws NoSuchElementException when none
     * was sent.
     */
    private fun sent(action: String) = Host.sent(action).last()

    /** Clicks the [index]th row of a list (or its view [part]) once it is laid out. */
    private fun row(list: RecyclerView, index: Int = 0, part: Int = View.NO_ID) {
        // Waits until the adapter has the row, scrolls to it and lays the list out 2000 pixels
        // tall so its holder is bound before the tap.
        Host.settle { (list.adapter?.itemCount ?: 0) > index }
        list.scrollToPosition(index)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // With part left at View.NO_ID the whole row is clicked; otherwise the row's child with
        // that id is clicked, such as a checkbox or an inner layout.
        list.findViewHolderForAdapterPosition(index)!!.itemView.let { if (part == View.NO_ID) it else it.findViewById(part) }.performClick()
        // Settles 300 ms so whatever the tap starts or returns is recorded before the caller goes
        // on.
        Host.settle(300)
    }

    /** Starts the screen [from] asked for, lets [act] work on it and hands its result back. */
    private fun <T : Activity> answer(from: Activity, act: (T) -> Unit) {
        // nextStartedActivity takes the intent off the queue, so each call answers the next screen
        // that was asked for.
        val asked = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Host.start(Class.forName(asked.component!!.className) as Class<T>, asked)
        act(screen)
        // The screen's result code and intent go back to from, paired with the asking intent, as
        // they would when the screen finishes.
        shadowOf(from).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Host.settle(300)
    }

    /** Fills PreConfirm's KNP, purpose and amount (when shown), sends it and returns what add_payment carried. */
    private fun preConfirm(form: Activity, knp: String, purpose: String, amount: String = ""): Map<String, List<String>> {
        // Continue on the form must ask for PreConfirm; the settle waits for that request.
        Host.click(form, R.id.btn_continue)
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }
        val pre = Host.next(form)!!
        pre.findViewById<EditText>(R.id.purpose_code).setText(knp)
        pre.findViewById<EditText>(R.id.purpose).setText(purpose)
        // The amount is typed only when one is given. Forms whose amount comes from their
        // receivers pass none.
        if (amount.isNotEmpty()) pre.findViewById<EditText>(R.id.amount).setText(amount)
        Host.click(pre, R.id.btn_continue)
        // Once PreConfirm asks for its next screen, the last add_payment recorded is read as this
        // transfer's.
        Host.settle { shadowOf(pre).peekNextStartedActivity() != null }
        return sent("add_payment").fields()
    }

    /**
     * Starts a form with an empty intent, settles until the sender's account shows, then allows a
     * further 500 ms for the rest of its loading.
     */
    private fun <T : Activity> form(type: Class<T>): T = Host.start(type, Intent()).also { form ->
        Host.settle { form.findViewById<TextView>(R.id.account_number).text.isNotEmpty() }
        Host.settle(500)
    }

    @Test
    fun insideTheBankIsMadeThenConfirmedBySms() {
        // The transfers tab starts the form with no account: the main account is taken as sender.
        val form = Host.start(InsideBankActivity::class.java, Intent())
        Host.settle { form.findViewById<TextView>(R.id.account_number).text.isNotEmpty() }
        // The account radio button leads to the receiver account field; the card radio button
        // leads to the card number and IIN fields instead.
        form.findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_account)
        form.findViewById<EditText>(R.id.receiver_account).setText("KZ558560000000099999")
        Host.click(form, R.id.btn_continue)
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }

        val pre = Host.next(form) as PreConfirmTransferActivity
        // PreConfirm shows the receiver's name found for the typed account.
        assertTrue(Host.texts(pre).contains("Partner Trade LLP"))
        pre.findViewById<EditText>(R.id.purpose_code).setText("119")
        pre.findViewById<EditText>(R.id.purpose).setText("Payment under contract 7")
        pre.findViewById<EditText>(R.id.amount).setText("125000")
        Host.click(pre, R.id.btn_continue)
        Host.settle { shadowOf(pre).peekNextStartedActivity() != null }

        val made = sent("add_payment").fields()
        assertEquals(listOf("KZ558560000000099999"), made["account_cr"])
        assertEquals(listOf("KZ12345000000000001"), made["account_db"])
        assertEquals(listOf("119"), made["knp"])
        assertEquals(listOf("Payment under contract 7"), made["narrative"])
        // Typed as 125000, the amount is sent as 125000.0. account_db is the main account the form
        // took, and chief is the director carried through.
        assertEquals(listOf("125000.0"), made["amount"])
        assertEquals(listOf("Aidar Seitkali"), made["chief"])

        val confirm = Host.next(pre) as ConfirmTransferActivity
        confirm.findViewById<EditText>(R.id.sms_code).setText("4321")
        Host.click(confirm, R.id.btn_confirm_transfer)
        Host.settle { Host.sent("send_payment").isNotEmpty() }
        val confirmed = sent("send_payment")
        // The confirm step sends the typed SMS code in HTTP_OTP_VALUE, together with payment id
        // 501.
        assertEquals("4321", confirmed.headers()["HTTP_OTP_VALUE"])
        assertEquals(listOf("501"), confirmed.fields()["id"])
    }

    @Test
    fun insideTheBankToACardSendsTheCardsAccount() {
        val form = form(InsideBankActivity::class.java)
        form.findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_card)
        form.findViewById<EditText>(R.id.receiver_card_number).setText("4400430055556666")
        form.findViewById<EditText>(R.id.receiver_in).setText("150340012345")
        // For a card receiver, account_cr is the account behind the card rather than the typed
        // card number.
        assertEquals(listOf("KZ778560000000077777"), preConfirm(form, "119", "Card top-up", "5000")["account_cr"])
    }

    /** Puts [clip] on the clipboard (none when null) and pastes it into the receiver's account field. */
    private fun pasteAccount(form: Activity, clip: ClipData?): String {
        val clipboard = form.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null clip clears the clipboard, so pasting is tried with nothing on it.
        if (clip == null) clipboard.clearPrimaryClip() else clipboard.setPrimaryClip(clip)
        form.findViewById<RadioGroup>(R.id.account_type_rbg).check(R.id.rb_account)
        val field = form.findViewById<EditText>(R.id.receiver_account)
        // The field gets focus first so the paste lands in it. onTextContextMenuItem with
        // android.R.id.paste acts as the context menu's paste.
        field.requestFocus()
        field.onTextContextMenuItem(android.R.id.paste)
        return field.text.toString()
    }

    @Test
    fun aPastedAccountKeepsAllItsCharacters() {
        val form = form(InsideBankActivity::class.java)
        // A leading space, an "IBAN: " prefix, and groups split by spaces all leave just the
        // account's 20 characters.
        assertEquals("KZ558560000000099999", pasteAccount(form, ClipData.newPlainText("iban", " KZ558560000000099999")))
        assertEquals("KZ558560000000099999", pasteAccount(form, ClipData.newPlainText("iban", "IBAN: KZ558560000000099999")))
        assertEquals("KZ558560000000099999", pasteAccount(form, ClipData.newPlainText("iban", "KZ55 8560 0000 0009 9999")))
    }

    @Test
    fun pastingAnEmptyClipboardOrAPictureLeavesTheAccountAsItIs() {
        val form = form(InsideBankActivity::class.java)
        // A URI clip and an empty clipboard change nothing, so the field keeps its KZ start.
        assertEquals("KZ", pasteAccount(form, ClipData.newRawUri("photo", Uri.parse("content://media/external/images/media/7"))))
        assertEquals("KZ", pasteAccount(form, null))
    }

    @Test
    fun preConfirmChecksTheFieldsInOrder() {
        // A transfer with no document number and a director but no chief accountant. Each continue
        // must stop at the first field still unfilled.
        val data = TransferData().apply {
            actionType = ActionType.getInsideBank()
            docNumber = ""
            director = arrayListOf(Person("Aidar Seitkali"))
        }
        val pre = Host.start(PreConfirmTransferActivity::class.java, Intent().putExtra("transfer_data", data))
        // Reads the error set on a field, or null when there is none.
        val error = { id: Int -> pre.findViewById<TextView>(id).error?.toString() }
        val empty = pre.getString(R.string.starbusiness_field_is_empty)
        Host.click(pre, R.id.btn_continue)
        // The order checked below is document number, KNP, purpose, amount, and then the chief
        // accountant.
        assertEquals(empty, error(R.id.doc_number))
        pre.findViewById<EditText>(R.id.doc_number).setText("16")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.purpose_code))
        pre.findViewById<EditText>(R.id.purpose_code).setText("119")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.purpose))
        pre.findViewById<EditText>(R.id.purpose).setText("Rent")
        Host.click(pre, R.id.btn_continue)
        assertEquals(empty, error(R.id.amount))
        pre.findViewById<EditText>(R.id.amount).setText("100")
        Host.click(pre, R.id.btn_continue)
        // A director is there but no chief accountant: the chief accountant's message.
        assertTrue(Host.texts(pre).contains(pre.getString(R.string.starbusiness_pick_main_accountant)))
        // No next screen is asked for while any check fails.
        assertNull(shadowOf(pre).peekNextStartedActivity())
    }

    @Test
    fun aBudgetTransferWithoutAnAmountIsNotSent() {
        val data = TransferData().apply {
            actionType = ActionType.getBudget()
            docNumber = "16"; knp = "911"; purpose = "Corporate income tax"
            director = arrayListOf(Person("Aidar Seitkali")); chiefAccountant = arrayListOf(Person("Dana Omarova"))
        }
        // Counted before the click, so the assertion shows the click sent nothing.
        val made = Host.sent("add_payment").size
        val transfer = Host.start(ToBudgetTransferActivity::class.java, Intent().putExtra("transfer_data", data))
        Host.click(transfer, R.id.btn_continue)
        // The amount field carries the input-the-amount message as its error.
        assertEquals(transfer.getString(R.string.starbusiness_input_transfer_amount), transfer.findViewById<TextView>(R.id.amount).error)
        assertEquals(made, Host.sent("add_payment").size)
    }

    @Test
    fun pensionIsMadeForTheReceiversPickedFromTheRegister() {
        val form = Host.start(PensionActivity::class.java, Intent())
        Host.settle { form.findViewById<TextView>(R.id.account_number).text.isNotEmpty() }
        // Choosing mandatory pension asks get_payment_types for that code and fills in the
        // receiving account.
        form.findViewById<RadioGroup>(R.id.group_pension_target).check(R.id.mandatory_pp)
        Host.settle { Host.texts(form).contains("KZ12009NPS0413609816") }
        assertEquals(listOf("external.gcvp.pension.mandatory"), sent("get_payment_types").fields()["code"])

        Host.click(form, R.id.add_receivers)
        // The picker's intent is taken and started by hand so its result can later be returned to
        // the form.
        val asked = shadowOf(form).nextStartedActivity
        val select = Host.start(SelectReceiversActivity::class.java, asked)
        val list = select.findViewById<RecyclerView>(R.id.receiver_list)
        // The register offers two receivers.
        Host.settle { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.receiver_check).performClick()
        // The ticked receiver's amount comes back from AddAmountActivity.
        val amountAsked = shadowOf(select).nextStartedActivity
        // The Register sent to AddAmountActivity gets amount 15000.0 and period 12.2026 and is
        // returned as that screen's result.
        val register = amountAsked.getParcelableExtra<Register>("receiver_info")!!.apply { amount = 15000.0; period = "12.2026" }
        shadowOf(select).receiveResult(amountAsked, Activity.RESULT_OK, Intent().putExtra("receiver_info", register))
        Host.click(select, R.id.btn_continue)
        // The picker's result, holding the ticked receiver, is handed to the form under the
        // original asking intent.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).resultIntent)
        Host.settle(500)

        Host.click(form, R.id.btn_continue)
        val pre = Host.next(form) as PreConfirmTransferActivity
        pre.findViewById<EditText>(R.id.purpose_code).setText("010")
        pre.findViewById<EditText>(R.id.purpose).setText("Pension contributions for December")
        Host.click(pre, R.id.btn_continue)
        Host.settle { shadowOf(pre).peekNextStartedActivity() != null }
        val made = sent("add_payment").fields()
        assertEquals(listOf("external.gcvp.pension.mandatory"), made["pay_type"])
        assertEquals(listOf("KZ12009NPS0413609816"), made["account_cr"])
        // Pension receivers are sent with operation C. Each ri_ field holds the single receiver's
        // last name, IIN and the amount 15000.0.
        assertEquals(listOf("C"), made["ri_operation"])
        assertEquals(listOf("Sapar"), made["ri_fm"])
        assertEquals(listOf("900215400123"), made["ri_idn"])
        assertEquals(listOf("15000.0"), made["ri_amount"])
    }

    @Test
    fun aNewPensionReceiverFoundByIinIsNotLookedUpEndlesslyAndTakesTheBirthDateAsADate() {
        // The screen is opened for a mandatory pension receiver without a period.
        val add = Host.start(AddNewReceiverActivity::class.java, Intent().putExtra(C.TYPE, "pension-and-social-no-period")
            .putExtra("pay_type", "external.gcvp.pension.mandatory").putExtra("action_type", ActionType.getPension()))
        // Counted before the IIN is typed, so only lookups made from here on are compared.
        val lookups = Host.sent("get_client_data").size
        add.findViewById<EditText>(R.id.iin).setText("870530300456")
        Host.settle(1000)
        // The found card's account fills the account field, which is looked up once more, not again and again.
        assertTrue(Host.sent("get_client_data").size - lookups <= 2)
        add.findViewById<EditText>(R.id.last_name).setText("Omarov")
        // The eight digits 30051987 come back as 30.05.1987: day, month and year joined by dots.
        add.findViewById<EditText>(R.id.birthday).setText("30051987")
        add.findViewById<EditText>(R.id.amount).setText("15000")
        Host.click(add, R.id.btn_continue)
        assertEquals("30.05.1987", shadowOf(add).resultIntent.getParcelableExtra<Register>(AddNewReceiverActivity.KEY_NEW_RECEIVER)!!.birthday)
    }

    @Test
    fun aNewPensionReceiverNotFoundByIinIsAddedByTheFullNameTyped() {
        val data = java.io.File("stubs/gateway/data/info/get_client_data.json").readText()
        // Every client lookup fails during this test; the file's answer is restored in finally.
        Host.answer("info/get_client_data", """{"success": false, "reason": "Client not found"}""")
        try {
            val add = Host.start(AddNewReceiverActivity::class.java, Intent().putExtra(C.TYPE, "pension-and-social-no-period")
                .putExtra("pay_type", "external.gcvp.pension.mandatory").putExtra("action_type", ActionType.getPension()))
            add.findViewById<EditText>(R.id.iin).setText("870530300456")
            Host.settle(1000)
            // The lookup failed: the full name is typed in its own field.
            assertTrue(add.findViewById<View>(R.id.fio).isShown)
            add.findViewById<EditText>(R.id.last_name).setText("Omarov")
            add.findViewById<EditText>(R.id.first_name).setText("Serik")
            add.findViewById<EditText>(R.id.fio).setText("Omarov Serik Askarovich")
            add.findViewById<EditText>(R.id.birthday).setText("30051987")
            add.findViewById<EditText>(R.id.amount).setText("15000")
            Host.click(add, R.id.btn_continue)
            val made = shadowOf(add).resultIntent.getParcelableExtra<Register>(AddNewReceiverActivity.KEY_NEW_RECEIVER)!!
            // Last and first names come from their own fields, the middle name can only come from
            // the third word of the full-name field, and the IIN is kept as typed.
            assertEquals(listOf("Omarov", "Serik", "Askarovich", "870530300456"), listOf(made.lastname, made.firstname, made.middlename, made.iin))
        } finally {
            Host.answer("info/get_client_data", data)
        }
    }

    @Test
    fun aNewCardReceiverWhoseCardSystemHasNoLogoIsAddedAsFound() {
        val data = java.io.File("stubs/gateway/data/info/get_client_data.json").readText()
        // The found card's system becomes MASTERCARD in the lookup answer.
        Host.answer("info/get_client_data", data.replace("\"card_sys\": \"VISA\"", "\"card_sys\": \"MASTERCARD\""))
        try {
            val add = Host.start(AddNewReceiverActivity::class.java, Intent().putExtra(C.TYPE, "cards")
                .putExtra("pay_type", "internal.cards.salary").putExtra("action_type", ActionType.getSalary()))
            add.findViewById<EditText>(R.id.iin).setText("150340012345")
            add.findViewById<EditText>(R.id.account_number).setText("KZ778560000000077777")
            Host.settle(1000)
            add.findViewById<EditText>(R.id.last_name).setText("Omarov")
            add.findViewById<EditText>(R.id.amount).setText("20000")
            Host.click(add, R.id.btn_continue)
            val made = shadowOf(add).resultIntent.getParcelableExtra<Register>(AddNewReceiverActivity.KEY_NEW_RECEIVER)!!
            // The receiver is added with the found name as firstname, even though a last name was
            // typed, and with the typed account as its single account.
            assertEquals(listOf("Partner Trade LLP", "KZ778560000000077777"), listOf(made.firstname, made.accounts.single().account))
        } finally {
            Host.answer("info/get_client_data", data)
        }
    }

    @Test
    fun betweenOwnAccountsGoesToTheAccountPickedOfTheChosenKind() {
        val form = form(BetweenAccountsActivity::class.java)
        // Tapping the receiver account opens an AccountsBottomSheet fragment rather than a screen,
        // so the sheet is looked up in the fragment manager.
        Host.click(form, R.id.receiver_account)
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<AccountsBottomSheet>().first()
        // Current accounts in the sender's currency, the sender left out.
        row(sheet.requireView().findViewById(R.id.accounts_list))
        val made = preConfirm(form, "321", "Own funds", "50000")
        // Sender and receiver accounts differ, and the receiver's owner is the company itself.
        assertEquals(listOf("KZ12345000000000001"), made["account_db"])
        assertEquals(listOf("KZ118560000000012345"), made["account_cr"])
        assertEquals(listOf("Sample Company LLP"), made["acc_own_cr"])
    }

    @Test
    fun anotherBankTakesTheBankChosenFromTheList() {
        val form = form(TransferToAnotherBankActivity::class.java)
        // Typed in lower case, the account is sent as KZ778560000000055555.
        form.findViewById<EditText>(R.id.receiver_account).setText("kz778560000000055555")
        form.findViewById<EditText>(R.id.receiver_code).setText("17")
        form.findViewById<EditText>(R.id.receiver_name).setText("Far Supplier LLP")
        form.findViewById<EditText>(R.id.receiver_iin).setText("120340098765")
        Host.click(form, R.id.receiver_bank)
        // The bank picker takes row 1 and continues. The form then shows that bank's name and
        // sends its code as bank_id_cr.
        answer<ChooseBankActivity>(form) { banks ->
            row(banks.findViewById(R.id.bank_list), 1)
            Host.click(banks, R.id.btn_continue)
        }
        assertTrue(Host.texts(form).contains("Second Bank"))
        val made = preConfirm(form, "710", "Goods under contract 3", "90000")
        assertEquals(listOf("HSBKKZKX"), made["bank_id_cr"])
        assertEquals(listOf("KZ778560000000055555"), made["account_cr"])
        assertEquals(listOf("17"), made["kbe"])
        // external.slb.simple is the pay type sent for a transfer to another bank.
        assertEquals(listOf("external.slb.simple"), made["pay_type"])
    }

    @Test
    fun salaryToAnotherBanksCardsForReceiversWithTheirAmounts() {
        val form = form(SalaryActivity::class.java)
        // Paying to another bank's card needs that bank's name, IIN, KBE, account and code on the
        // form.
        form.findViewById<RadioGroup>(R.id.group_salary_target).check(R.id.to_another_bank_card)
        form.findViewById<EditText>(R.id.receiver_name).setText("Second Bank JSC")
        form.findViewById<EditText>(R.id.receiver_iin).setText("930540000147")
        form.findViewById<EditText>(R.id.receiver_kbe).setText("14")
        form.findViewById<EditText>(R.id.receiver_account_number).setText("KZ889000000000066666")
        form.findViewById<EditText>(R.id.bank_bin).setText("HSBKKZKX")
        Host.click(form, R.id.add_receivers)
        // The picker's class is only named by the started intent, so answer is typed with
        // Activity. Inside it, AddAmountActivity is answered first, then the picker continues, and
        // its result reaches the form.
        answer<Activity>(form) { select ->
            // A tap on the row ticks the receiver, as its checkbox does.
            row(select.findViewById(R.id.receiver_list), 1, R.id.relative_Layout)
            answer<AddAmountActivity>(select) { amount ->
                amount.findViewById<EditText>(R.id.amount).setText("20000")
                Host.click(amount, R.id.btn_continue)
            }
            Host.click(select, R.id.btn_continue)
        }
        // No amount is typed: the transfer amount is the receiver's 20000, sent as 20000.0 in both
        // amount and ri_amount.
        val made = preConfirm(form, "311", "Salary for December")
        assertEquals(listOf("external.slb.cards"), made["pay_type"])
        assertEquals(listOf("KZ889000000000066666"), made["account_cr"])
        assertEquals(listOf("HSBKKZKX"), made["bank_id_cr"])
        assertEquals(listOf("Omarov"), made["ri_fm"])
        assertEquals(listOf("20000.0"), made["ri_amount"])
        assertEquals(listOf("20000.0"), made["amount"])
    }

    @Test
    fun socialContributionsAreMarkedAsSocialForEachReceiver() {
        val form = form(SocialsActivity::class.java)
        form.findViewById<RadioGroup>(R.id.group_social_target).check(R.id.social_payment)
        // Scans all recorded gateway requests for a get_payment_types asking for
        // external.gcvp.social.
        Host.settle { Host.gateway.requests().any { it.actionCode() == "get_payment_types" && it.fields()["code"] == listOf("external.gcvp.social") } }
        Host.click(form, R.id.add_receivers)
        // The picker screen is skipped, and a ReceiverInfo list is handed straight back under
        // KEY_NEW_SELECTED_RECEIVERS.
        val receiver = ReceiverInfo().apply { firstname = "Aigerim"; lastname = "Sapar"; indNumber = "900215400123"; amount = 5000.0 }
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(KEY_NEW_SELECTED_RECEIVERS, arrayListOf(receiver)))
        Host.settle(300)
        val made = preConfirm(form, "012", "Social contributions for December")
        assertEquals(listOf("external.gcvp.social"), made["pay_type"])
        // Social receivers are sent with operation S, where pension receivers are sent with C.
        assertEquals(listOf("S"), made["ri_operation"])
    }

    @Test
    fun aFineIsPaidToTheChosenBudgetOrganization() {
        val form = form(ToBudgetActivity::class.java)
        form.findViewById<RadioGroup>(R.id.transfer_pay_type_rbg).check(R.id.rb_payment_of_fines)
        Host.click(form, R.id.budget_org_name)
        // The first organization in the list is chosen, then continue returns it.
        answer<SelectBudgetOrganizationActivity>(form) { orgs ->
            row(orgs.findViewById(R.id.bank_list))
            Host.click(orgs, R.id.btn_continue)
        }
        Host.click(form, R.id.fines_name)
        answer<SelectFinesActivity>(form) { fines ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            row(fines.findViewById(R.id.fines_list))
        }
        Host.click(form, R.id.btn_continue)
        val transfer = Host.next(form) as ToBudgetTransferActivity
        // Continuing from the budget transfer step sends add_payment with no further input.
        Host.click(transfer, R.id.btn_continue)
        Host.settle { shadowOf(transfer).peekNextStartedActivity() != null }
        val made = sent("add_payment").fields()
        // The penalty pay type, the organization's account, tax code and KNP, and 13800.0, which
        // is not typed on any screen.
        assertEquals(listOf("external.budget.penalty"), made["pay_type"])
        assertEquals(listOf("KZ24070105KSN0000000"), made["account_cr"])
        assertEquals(listOf("204101"), made["taxcode"])
        assertEquals(listOf("911"), made["knp"])
        assertEquals(listOf("13800.0"), made["amount"])
    }
}
