/*
 * Walks the foreign currency transfer wizard under Robolectric. Each step is a fragment in one
 * container of TabicActivity, and btn_continue moves to the next one. The helpers act on whichever
 * step is on top: step() finds its view, click() and type() work inside it, choose() answers the
 * single-choice dialogs, account() takes the sheet's first account, and pickFrom() runs a
 * reference list screen and hands its result back by hand. open() skips the earlier steps by
 * setting the activity's shared transfer data and adding one step directly, so later tests check a
 * single step's validation. Sent requests are checked through Host.sent.
 */
package bcc.sapphire.screens.categories.transfers.tabic

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.common.AccountsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TabicTest {

    @Before
    fun core() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /** The step on top in the activity's container. */
    private fun step(tabic: TabicActivity): View = tabic.supportFragmentManager.findFragmentById(R.id.tabic_container)!!.requireView()

    private fun click(tabic: TabicActivity, id: Int) {
        step(tabic).findViewById<View>(id).performClick()
        // The settle after each click lets the next step or dialog appear before the following
        // lookup.
        Host.settle(500)
    }

    private fun type(tabic: TabicActivity, id: Int, text: String) = step(tabic).findViewById<EditText>(id).setText(text)

    /** Ticks the [row]th choice of the dialog on top and presses OK. */
    private fun choose(row: Int) {
        // The choice dialogs are AlertDialogs; the row is built from the adapter and its
        // value_desc clicked to tick that choice, then OK applies it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list: ListView = dialog.listView
        list.adapter.getView(row, null, list).findViewById<View>(R.id.value_desc).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
    }

    /** Picks the first account the bottom sheet offers. */
    private fun account(tabic: TabicActivity) {
        val list = tabic.supportFragmentManager.fragments.filterIsInstance<AccountsBottomSheet>().first()
            .requireView().findViewById<RecyclerView>(R.id.accounts_list)
        Host.settle { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric gives the RecyclerView no layout pass of its own, so it is measured and laid
        // out by hand; otherwise position 0 has no view holder and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(300)
    }

    /** Starts the reference screen [from] asked for and hands back its [row]th item. */
    private fun pickFrom(from: Activity, row: Int) {
        // Robolectric records the intent instead of opening the screen, so the reference activity
        // is started from it, and its result code and intent are delivered back to from.
        val asked = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val ref = Host.start(Class.forName(asked.component!!.className) as Class<Activity>, asked)
        val list = ref.findViewById<ListView>(R.id.knp_list)
        Host.settle { (list.adapter?.count ?: 0) > row }
        // A null view is enough for performItemClick to reach the list listener that sets the
        // reference screen's result.
        list.performItemClick(null, row, 0)
        shadowOf(from).receiveResult(asked, shadowOf(ref).resultCode, shadowOf(ref).resultIntent)
        Host.settle(300)
    }

    @Test
    fun aCurrencyTransferAbroadIsMadeThenConfirmedBySms() {
        // The transfers tab starts it with no account.
        val tabic = Host.start(TabicActivity::class.java, Intent())
        click(tabic, R.id.currency_layout)
        choose(1) // USD
        click(tabic, R.id.commission_type_layout)
        choose(2) // OUR
        type(tabic, R.id.amount, "1500")
        // Step one takes currency, commission type and amount; continue leads to the accounts
        // step.
        click(tabic, R.id.btn_continue)

        assertTrue(Host.texts(tabic).contains("Sample Company LLP"))
        // The transfer account and the commission account are each picked from their own sheet.
        click(tabic, R.id.account_layout); account(tabic)
        click(tabic, R.id.commission_account_layout); account(tabic)
        click(tabic, R.id.btn_continue)

        click(tabic, R.id.country_code_layout)
        pickFrom(tabic, 1) // DE
        // Outside Kazakhstan the account takes letters: the keyboard is asked for text.
        assertEquals(InputType.TYPE_CLASS_TEXT, step(tabic).findViewById<EditText>(R.id.account).inputType and InputType.TYPE_MASK_CLASS)
        type(tabic, R.id.account, "DE89370400440532013000")
        type(tabic, R.id.kbe, "27")
        type(tabic, R.id.receiver_name, "Muller Maschinenbau GmbH")
        click(tabic, R.id.btn_continue)

        click(tabic, R.id.bik_swift_code_layout)
        // Picking the first bank fills the SWIFT code and bank name that the review page shows
        // later.
        pickFrom(tabic, 0)
        click(tabic, R.id.btn_continue)

        // The extra settle lets the purpose step finish appearing before its fields are typed.
        Host.settle(500)
        type(tabic, R.id.knp_code, "311")
        type(tabic, R.id.payment_purpose, "Payment for equipment under contract 12")
        click(tabic, R.id.btn_continue)

        assertTrue(Host.texts(tabic).containsAll(listOf("Deutsche Bank AG", "DEUTDEFF", "Muller Maschinenbau GmbH")))
        // Continue on the review page sends add_curr_transfer and then opens the confirm screen.
        click(tabic, R.id.btn_continue)
        Host.settle { shadowOf(tabic).peekNextStartedActivity() != null }
        val made = Host.sent("add_curr_transfer").last().fields()
        assertEquals(listOf("USD"), made["scurrency"])
        assertEquals(listOf("1500.0"), made["amount"])
        // The commission type picked at row 2 is sent as detail_of_charge OUR.
        assertEquals(listOf("OUR"), made["detail_of_charge"])
        assertEquals(listOf("KZ228560000000067890"), made["account_db"])
        assertEquals(listOf("KZ118560000000012345"), made["comm_account"])
        assertEquals(listOf("DE89370400440532013000"), made["account_cr"])
        assertEquals(listOf("DE"), made["scountry"])
        assertEquals(listOf("27"), made["kbe"])
        assertEquals(listOf("DEUTDEFF"), made["bank_id_cr"])
        assertEquals(listOf("311"), made["knp"])
        assertEquals(listOf("Aidar Seitkali"), made["chief"])

        val confirm = Host.next(tabic) as ConfirmTransferActivity
        confirm.findViewById<EditText>(R.id.sms_code).setText("4321")
        Host.click(confirm, R.id.btn_confirm_transfer)
        Host.settle { Host.sent("send_curr_transfer").isNotEmpty() }
        val confirmed = Host.sent("send_curr_transfer").last()
        // The SMS code goes as the HTTP_OTP_VALUE header, and the transfer id 701 goes in the
        // fields.
        assertEquals("4321", confirmed.headers()["HTTP_OTP_VALUE"])
        assertEquals(listOf("701"), confirmed.fields()["id"])
    }

    @Test
    fun aRoubleTransferToTheUfkFillsReport77B() {
        val tabic = Host.start(TabicActivity::class.java, Intent())
        click(tabic, R.id.currency_layout)
        choose(2) // RUB: the commission is OUR alone
        type(tabic, R.id.amount, "90000")
        click(tabic, R.id.btn_continue)
        click(tabic, R.id.account_layout); account(tabic)
        click(tabic, R.id.commission_account_layout); account(tabic)
        click(tabic, R.id.btn_continue)
        // Roubles go to Russia: the country is set by the step itself.
        Host.settle { step(tabic).findViewById<EditText>(R.id.country_code).text.toString() == "RU" }
        type(tabic, R.id.account, "40702810900000012345")
        // A rouble transfer to Russia also takes an INN.
        type(tabic, R.id.inn, "7701234567")
        type(tabic, R.id.kbe, "27")
        type(tabic, R.id.receiver_name, "OOO Vostok")
        click(tabic, R.id.btn_continue)
        // The rouble bank is typed in rather than picked from the reference list.
        type(tabic, R.id.bik_swift_code, "SABRRUMM")
        type(tabic, R.id.bank_name, "Sberbank")
        click(tabic, R.id.btn_continue)

        Host.settle(500)
        type(tabic, R.id.knp_code, "311")
        type(tabic, R.id.vod_code, "11100")
        type(tabic, R.id.payment_purpose, "Payment for goods")
        // Ticking the UFK transfer brings up the operation type, taken as the first reference
        // item.
        click(tabic, R.id.transfer_to_ufk_layout)
        click(tabic, R.id.operation_type_code_layout)
        pickFrom(tabic, 0) // S01
        click(tabic, R.id.btn_continue)

        // With the UFK box ticked, continue leads to the report 77B step before the review.
        assertTrue(tabic.supportFragmentManager.findFragmentById(R.id.tabic_container) is TabicReport77BFragment)
        // Fields no4 to no10 get R4 to R10, so each sent value shows its source field: no4 becomes
        // budgetcode and no10 becomes budgettype.
        listOf(R.id.no4, R.id.no5, R.id.no6, R.id.no7, R.id.no8, R.id.no9, R.id.no10).forEachIndexed { i, id -> type(tabic, id, "R${i + 4}") }
        click(tabic, R.id.btn_continue)
        assertTrue(Host.texts(tabic).containsAll(listOf("Sberbank", "OOO Vostok")))
        click(tabic, R.id.btn_continue)
        Host.settle { shadowOf(tabic).peekNextStartedActivity() != null }
        val made = Host.sent("add_curr_transfer").last().fields()
        assertEquals(listOf("RUB"), made["scurrency"])
        assertEquals(listOf("S01"), made["oper_type"])
        assertEquals(listOf("11100"), made["code_vo"])
        assertEquals(listOf("R4", "R5", "R6", "R7", "R8", "R9", "R10"),
            listOf("budgetcode", "octoCode", "mainpaymentreason", "paymentperiod", "paymenttype", "budgetdate", "budgettype").map { made[it]!!.single() })
        assertTrue(Host.next(tabic) is ConfirmTransferActivity)
    }

    @Test
    fun contractAmountsInCentsThatAddUpToTheAmountPass() {
        // The contracts answer is saved, replaced by one with two contracts, and restored in
        // finally once the list has loaded.
        val contracts = java.io.File("stubs/gateway/data/valcontract/get_valcontract.json").readText()
        Host.answer("valcontract/get_valcontract", """{"success": true, "reason": "", "val_contract": [{"id": "31", "num": "IMP-7"}, {"id": "32", "num": "IMP-8"}]}""")
        val tabic = Host.start(TabicActivity::class.java, Intent())
        val list = { step(tabic).findViewById<RecyclerView>(R.id.currencyContractsRecyclerView) }
        try {
            click(tabic, R.id.currency_layout)
            choose(1) // USD
            click(tabic, R.id.commission_type_layout)
            choose(2) // OUR
            // 300.30 is the total that the two contract amounts must add up to.
            type(tabic, R.id.amount, "300.30")
            step(tabic).findViewById<CheckBox>(R.id.currencyContractCheckBox).isChecked = false
            click(tabic, R.id.currencyContractTextView)
            // The contract selection screen is not run; its result, the ids 31 and 32, is
            // delivered directly.
            shadowOf(tabic).receiveResult(shadowOf(tabic).nextStartedActivity, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("contract_ids", arrayListOf("31", "32")))
            // The list must show both contracts from the replaced answer before amounts are typed.
            Host.settle { (list().adapter?.itemCount ?: 0) == 2 }
        } finally { Host.answer("valcontract/get_valcontract", contracts) }
        // Each row fills the list, so each is scrolled to before its amount is typed.
        listOf("100.10", "200.20").forEachIndexed { row, sum ->
            list().run { scrollToPosition(row); measure(0, 0); layout(0, 0, 1000, 2000) }
            // In cents, 10010 + 20020 is exactly 30030, matching 300.30, while the same sum taken
            // as doubles gives 300.29999999999995.
            list().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(R.id.amountContractEditText).setText(sum)
        }
        click(tabic, R.id.btn_continue)
        // Amounts that add up let the wizard move on to step No2.
        assertTrue(tabic.supportFragmentManager.findFragmentById(R.id.tabic_container) is TabicFragmentNo2)
    }

    /** Opens [step] over the first one, as the steps before it do, with the currency and country chosen there. */
    private fun open(step: BaseFragment, currency: String, country: String = ""): TabicActivity =
        Host.start(TabicActivity::class.java, Intent()).also { tabic ->
            tabic.tabicData.currency = currency
            // Currency and country are set on tabicData before the step is added, as the earlier
            // steps would have set them.
            tabic.tabicData.countryCode = country
            // The new step goes over the fragment already in the container, which is passed along
            // as the one it covers.
            step.addFragment(tabic.supportFragmentManager, R.id.tabic_container, "step",
                tabic.supportFragmentManager.findFragmentById(R.id.tabic_container))
            Host.settle(500)
        }

    @Test
    fun theBankDeletedOnTheReviewPageLeavesStep4Empty() {
        // Step four opens for a USD transfer to DE.
        val tabic = open(TabicFragmentNo4(), "USD", "DE")
        click(tabic, R.id.bik_swift_code_layout)
        pickFrom(tabic, 0) // DEUTDEFF
        type(tabic, R.id.bank_cor_account, "400886700401")
        type(tabic, R.id.agents_account, "DE12500105170648489890")
        click(tabic, R.id.btn_continue)
        Host.settle(500)
        type(tabic, R.id.knp_code, "311")
        type(tabic, R.id.payment_purpose, "Payment for equipment")
        click(tabic, R.id.btn_continue)
        // remove_57 on the review page deletes the beneficiary bank after a Yes in its dialog.
        click(tabic, R.id.remove_57)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Yes
        Host.settle(300)
        val fields = listOf(R.id.bik_swift_code, R.id.bank_name, R.id.city, R.id.bank_country_code, R.id.bank_cor_account, R.id.agents_account)
        // All six bank fields of step four are expected empty, one empty string per field.
        assertEquals(fields.map { "" }, fields.map { step(tabic).findViewById<EditText>(it).text.toString() })
    }

    @Test
    fun anEmptyKbeIsAskedForOnContinue() {
        val no3 = open(TabicFragmentNo3(), "USD")
        val field = { id: Int -> step(no3).findViewById<EditText>(id) }
        // Entering KZ and pressing done applies the country, which shows the KBE field.
        field(R.id.country_code).apply { setText("KZ"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        Host.settle { field(R.id.kbe).isShown }
        field(R.id.account).setText("KZ128560000000012345")
        field(R.id.receiver_name).setText("Kaspi Trade LLP")
        click(no3, R.id.btn_continue)
        // An empty KBE gets the same range error as a wrong value in the beneficiary test.
        assertEquals("Кбе должен быть больше 10, меньше 30 и не равен 20", field(R.id.kbe).error)
    }

    @Test
    fun theUnkIsLookedUpAsTyped() {
        val no5 = open(TabicFragmentNo5(), "USD")
        val unk = step(no5).findViewById<EditText>(R.id.unk)
        "0201/0001/2026".forEach { unk.append(it.toString()) }
        unk.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.settle { step(no5).findViewById<EditText>(R.id.contract_number).text.isNotEmpty() }
        // The lookup sends the typed number as reg_number, and the contract number is filled from
        // the answer.
        assertEquals(listOf("0201/0001/2026"), Host.sent("get_contract_data").last().fields()["reg_number"])
        assertEquals("IMP-7", step(no5).findViewById<EditText>(R.id.contract_number).text.toString())
    }

    @Test
    fun theBeneficiaryIsChecked() {
        val no3 = open(TabicFragmentNo3(), "USD")
        val field = { id: Int -> step(no3).findViewById<EditText>(id) }
        field(R.id.country_code).apply { setText("KZ"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        Host.settle { field(R.id.kbe).isShown }
        // This account has 12 characters, short of the 20 a Kazakh one needs.
        field(R.id.account).setText("KZ1285600000")
        field(R.id.receiver_name).setText("Kaspi Trade LLP")
        // KBE lies between 10 and 30 and is not 20.
        field(R.id.kbe).setText("20")
        click(no3, R.id.btn_continue)
        assertEquals("Кбе должен быть больше 10, меньше 30 и не равен 20", field(R.id.kbe).error)
        // A Kazakh account has 20 characters.
        field(R.id.kbe).setText("17")
        click(no3, R.id.btn_continue)
        assertEquals(no3.getString(R.string.starbusiness_incorrect_account), field(R.id.account).error)
        // The failed account check keeps step No3 on top.
        assertTrue(no3.supportFragmentManager.findFragmentById(R.id.tabic_container) is TabicFragmentNo3)
        // Outside roubles the name takes Latin letters only: a Cyrillic one typed is dropped.
        field(R.id.receiver_name).apply { requestFocus(); setText("Kaspi Trade LLPЖ") }
        assertEquals("Kaspi Trade LLP", field(R.id.receiver_name).text.toString())

        // Roubles to Russia: the VO code has 5 digits, and the KNP is one of the list.
        val asked = Host.sent("get_knp_list").size
        val no5 = open(TabicFragmentNo5(), "RUB", "RU")
        val detail = { id: Int -> step(no5).findViewById<EditText>(id) }
        Host.settle { Host.sent("get_knp_list").size > asked }
        Host.settle(300)
        detail(R.id.knp_code).setText("311")
        detail(R.id.payment_purpose).setText("Payment for goods")
        // A three-digit VO code is refused, since it must have five digits.
        detail(R.id.vod_code).setText("123")
        click(no5, R.id.btn_continue)
        assertEquals("Длина Код VO должна быть 5 цифр", detail(R.id.vod_code).error)
        // 999 is not in the loaded KNP list, so the field is cleared at once and given the KNP
        // error.
        detail(R.id.knp_code).setText("999")
        assertEquals("", detail(R.id.knp_code).text.toString())
        assertEquals(no5.getString(R.string.starbusiness_knp_error), detail(R.id.knp_code).error)
    }
}
