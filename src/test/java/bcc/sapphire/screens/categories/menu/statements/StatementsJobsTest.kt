/*
 * Walks the statement forms opened from StatementsActivity, which is started with one fixed
 * MenuResponse as its menuResponse extra. Each test opens an entry through open, fills the form
 * with type and selectedAccount, and presses continue. It then reads the fields of the request
 * Host.sent recorded for that form and checks that a success panel shows. pressDialog and choose
 * drive dialogs, and pick drives popup lists. The UNK tests and the recreated-card test change a
 * gateway answer through Host.answer; the card test restores the original in finally.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.statements.collection.CollectionActivity
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.CashWithdrawalStatementActivity
import bcc.sapphire.screens.categories.menu.unk.UNKUploadFragment
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The statements the menu orders: each form as the statements list opens it, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatementsJobsTest {
    /**
     * Shared by every test through open. Each form receives it through the list's intent, so none
     * of them builds its own menu.
     */
    private val menu = MenuResponse(userrealname = "Aigerim Bekova", customer_name = "Sample Company LLP", bin = "123456789012",
        iin = "880101300123", confirmType = "OTPSMS", phone = "77011234567", user_access = "firstsignature", approvalType = 1)


    /**
     * Runs before each test, reading Host.gateway ahead of App.build.
     */
    @Before
    fun build() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /** Opens the statements list as the menu does and taps one of its entries. */
    private fun open(entry: Int): Activity {
        // The explicit Intent puts the menu under the menuResponse key; the list is started with
        // that intent rather than a bare one.
        val list = Host.start(StatementsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StatementsActivity::class.java).putExtra("menuResponse", menu))
        Host.click(list, entry)
        // Fails the test at once if tapping the entry started no activity.
        return Host.next(list)!!
    }

    /**
     * Sets the text directly on the EditText, without key events.
     */
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * Forms are filled only after the sender name shows, so loaded data is in place before any
     * field is typed.
     */
    private fun waitForSender(screen: Activity) = Host.settle { screen.findViewById<TextView>(R.id.sender_name).text.isNotEmpty() }

    /**
     * A KZT account. The cash advance test expects that currency back as scurrency.
     */
    private fun account() = Accounts().apply { account = "KZ118560000000012345"; currency = arrayListOf("KZT") }

    private fun pressDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(which).performClick()
        // The 500 ms settle after the button gives its work time to run before the caller reads
        // requests.
        Host.settle(500)
    }

    @Test
    fun creditingOfFundsIsSentWithTheFormsFields() {
        val form = open(R.id.stmt_cof) as CreditingOfFundsActivity
        waitForSender(form)
        type(form, R.id.sender_money_info, "Export Partner GmbH, Berlin")
        type(form, R.id.payment_purpose_desc, "Proceeds under contract 7")
        // Country and KNP are set straight on their TextViews, bypassing their pickers. They come
        // back as scountry and knp.
        form.findViewById<TextView>(R.id.country_code).text = "DE"
        form.findViewById<TextView>(R.id.knp_code).text = "710"
        // With false the account fills the main slot, sent here as account_cr. The reference test
        // also passes true for a second account.
        form.selectedAccount(account(), false)
        type(form, R.id.amount, "1500.5")
        Host.click(form, R.id.btn_continue)
        // Continue only shows a confirm dialog; add_place_funds is sent after its positive button.
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        Host.settle { Host.sent("add_place_funds").isNotEmpty() }

        val sent = Host.sent("add_place_funds").last().fields()
        assertEquals(listOf("1500.5"), sent["amount"])
        assertEquals(listOf("DE"), sent["scountry"])
        assertEquals(listOf("710"), sent["knp"])
        assertEquals(listOf("KZ118560000000012345"), sent["account_cr"])
        // Nothing in the test types chief, so this value comes from the data the form loaded.
        assertEquals(listOf("Aidar Seitkali"), sent["chief"])
        assertEquals(listOf("Export Partner GmbH, Berlin"), sent["acc_own_cr"])
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
    }

    @Test
    fun cashAdvanceIsSentForTheChosenAccount() {
        val form = open(R.id.stmt_cash_advance) as CashAdvanceActivity
        waitForSender(form)
        form.selectedAccount(account(), false)
        type(form, R.id.amount, "150000")
        Host.click(form, R.id.btn_continue)
        // This form sends add_cash_get on continue alone, with no confirm dialog in between.
        Host.settle { Host.sent("add_cash_get").isNotEmpty() }

        val sent = Host.sent("add_cash_get").last().fields()
        assertEquals(listOf("150000"), sent["amount"])
        assertEquals(listOf("KZT"), sent["scurrency"])
        assertEquals(listOf("KZ118560000000012345"), sent["account_db"])
        assertEquals(listOf("Dana Omarova"), sent["mainbk"])
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
    }

    @Test
    fun referenceIsOrderedWithItsCountAndUrgency() {
        val form = open(R.id.stmt_getting_help) as GettingHelpActivity
        waitForSender(form)
        form.selectedAccount(account(), false)
        // The call with true fills the second account, expected as corr_acc_db, while the first
        // call's account is account_db.
        form.selectedAccount(Accounts().apply { account = "KZ228560000000067890" }, true)
        type(form, R.id.writing_of_application, "For the tender committee")
        // Neither urgency nor app_sign is typed. The checks below pin the values the form sends
        // for them after this tap and continue.
        form.findViewById<View>(R.id.save_to_template).performClick()
        Host.click(form, R.id.btn_continue)
        Host.settle { Host.sent("add_cert_get").isNotEmpty() }

        val sent = Host.sent("add_cert_get").single().fields()
        assertEquals(listOf("KZ118560000000012345"), sent["account_db"])
        assertEquals(listOf("KZ228560000000067890"), sent["corr_acc_db"])
        assertEquals(listOf("For the tender committee"), sent["narrative1"])
        assertEquals(listOf("1"), sent["app_sign"])
        assertEquals(listOf("on"), sent["urgent"])
    }

    @Test
    fun collectionRequestCarriesPointChiefBagAndNominations() {
        val form = open(R.id.stmt_collection) as CollectionActivity
        // Waits for the two loaded collection points. None is picked, and the request is expected
        // to carry P01 as coll_point.
        Host.settle { form.findViewById<android.widget.Spinner>(R.id.spinnerPointName).adapter?.count == 2 }
        type(form, R.id.bagNumberEditText, "B-17")
        val rows = form.findViewById<android.view.ViewGroup>(R.id.layoutNominations)
        // The row at index 10 of layoutNominations is the one whose amount comes back as
        // count_2000.
        rows.getChildAt(10).findViewById<EditText>(R.id.editTextAmount).setText("3")
        Host.click(form, R.id.btnApprove)
        Host.settle { Host.sent("add_collection").isNotEmpty() }

        val sent = Host.sent("add_collection").single().fields()
        assertEquals(listOf("P01"), sent["coll_point"])
        assertEquals(listOf("Aidar Seitkali"), sent["chief"])
        assertEquals(listOf("B-17"), sent["bag_num"])
        assertEquals(listOf("3"), sent["count_2000"])
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.completeLinearLayout).visibility)
    }

    @Test
    fun formsStopAtTheFirstEmptyField() {
        // Counting both requests first lets the last line show that neither form sent anything,
        // whatever Host.sent held before.
        val sent = Host.sent("add_place_funds").size + Host.sent("add_cash_get").size
        val credit = open(R.id.stmt_cof) as CreditingOfFundsActivity
        waitForSender(credit)
        Host.click(credit, R.id.btn_continue)
        // On an empty credit form, continue puts the empty-field error on sender_money_info.
        assertEquals(credit.getString(R.string.starbusiness_field_is_empty), credit.findViewById<EditText>(R.id.sender_money_info).error)

        val advance = open(R.id.stmt_cash_advance) as CashAdvanceActivity
        waitForSender(advance)
        // With an account chosen, the empty field that gets the error is the amount.
        advance.selectedAccount(account(), false)
        Host.click(advance, R.id.btn_continue)
        assertEquals(advance.getString(R.string.starbusiness_field_is_empty), advance.findViewById<EditText>(R.id.amount).error)
        assertEquals(sent, Host.sent("add_place_funds").size + Host.sent("add_cash_get").size)
    }

    @Test
    fun myRequestsOpensACashWithdrawalByItsTypeCodeAndApprovesIt() {
        val list = open(R.id.stmt_my_requests) as MyRequestsActivity
        val rows = list.findViewById<RecyclerView>(R.id.my_apps_list)
        // Waits for all six requests, then lays the list out 3000 px high so enough rows exist for
        // the search by text below.
        Host.settle { (rows.adapter?.itemCount ?: 0) == 6 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(listOf("Term deposit, 5 000 000 KZT", "Account balance reference", "Cash advance, 150 000 KZT")))
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.detailsTextView)?.text == "Cash advance, 150 000 KZT" }.performClick()
        // The cash advance row opens CashWithdrawalStatementActivity. Its load sends get_cash_data
        // with id 504.
        val detail = Host.next(list) as CashWithdrawalStatementActivity
        Host.settle { Host.texts(detail).contains("Cash advance for a business trip") }
        assertEquals(listOf("504"), Host.sent("get_cash_data").last().fields()["id"])

        Host.click(detail, R.id.btn_continue)
        Host.settle { Host.sent("approve_cash_get").isNotEmpty() }
        // The approval sends the ids as one bracketed string, a single value rather than one value
        // per id.
        assertEquals(listOf("[504]"), Host.sent("approve_cash_get").single().fields()["ids"])
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
    }

    /** Picks the item at [position] of the list dialog on top, once it shows. */
    private fun choose(position: Int) {
        // Waits until a dialog is showing, so the cast and item click below act on the list
        // dialog.
        Host.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, 0)
        Host.settle(500)
    }

    @Test
    fun corporateCardIsOrderedForABranchChosenFromTheListAndTheMap() {
        // Counting first lets drop(earlier) keep only this test's get_card_products requests.
        val earlier = Host.sent("get_card_products").size
        val cards = open(R.id.stmt_rcc)
        Host.click(cards, R.id.payment_system_layout); choose(0)
        Host.settle { cards.findViewById<View>(R.id.continue_layout).visibility == View.VISIBLE }
        // Item 0 of the payment system dialog requests VISA products, and the continue layout
        // shows only after they arrive.
        assertEquals(listOf("VISA"), Host.sent("get_card_products").drop(earlier).single().fields()["type"])
        assertTrue(Host.texts(cards).toString(), Host.texts(cards).contains("10 000 KZT a year"))
        Host.click(cards, R.id.btn_continue)
        val form = Host.next(cards) as ReleaseCorporateCardToIssueActivity
        // Item 1 of the currency dialog is the choice sent as USD.
        Host.click(form, R.id.card_currency_layout); choose(1)
        type(form, R.id.codeword, "Orchid")
        type(form, R.id.iin_card_owner, "880101300123")
        form.selectedAccount(account(), false)
        Host.click(form, R.id.branch_layout); choose(0)
        // The branch is chosen from list item 0 and then by tapping the first map placemark at its
        // own geometry. The phone field fills after that tap.
        val pins = form.findViewById<MapView>(R.id.branchYandexMapView).map.mapObjects
        Host.settle { pins.placemarks.isNotEmpty() }
        pins.placemarks.first().tap(pins.placemarks.first().geometry)
        Host.settle { form.findViewById<EditText>(R.id.phone).text.isNotEmpty() }
        Host.click(form, R.id.save_to_template)
        Host.click(form, R.id.btn_continue)
        Host.settle { Host.sent("cards_action").isNotEmpty() }

        val sent = Host.sent("cards_action").single().fields()
        assertEquals(listOf("VISA_BUSINESS"), sent["card_type"])
        assertEquals(listOf("USD"), sent["scurrency"])
        assertEquals(listOf("Orchid"), sent["code_word"])
        assertEquals(listOf("KZ118560000000012345"), sent["account_com"])
        // division 301 is the branch reached through the list and the map.
        assertEquals(listOf("301"), sent["division"])
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.transfer_sent_success_layout).visibility)
    }

    @Test
    fun corporateCardPageRecreatedByTheSystemShowsItsCardWhenPickedAgain() {
        // Read relative to the working directory, so the test relies on running from the project
        // root.
        val data = java.io.File("stubs/gateway/data/CARDS/get_card_products.json").readText()
        // Swaps the empty card_img for a drawable resource URI so the card has an image to show.
        // finally restores the original answer.
        Host.answer("CARDS/get_card_products", data.replace("\"card_img\": \"\"", "\"card_img\": \"android.resource://bcc.sapphire/${R.drawable.add}\""))
        try {
            // Host.freshProcess comes first, and the card page is then built directly with
            // Robolectric rather than through the statements list.
            Host.freshProcess()
            val screen = org.robolectric.Robolectric.buildActivity(ReleaseCorporateCardActivity::class.java).setup()
            Host.click(screen.get(), R.id.payment_system_layout); choose(0)
            Host.settle { screen.get().findViewById<View>(R.id.continue_layout).visibility == View.VISIBLE }
            // recreate rebuilds the activity as the system would. screen.get() then returns the
            // new instance, which is why every later lookup goes through get().
            screen.recreate()
            Host.click(screen.get(), R.id.payment_system_layout); choose(0)
            // A lambda, so each call looks the image up on the current instance again.
            val image = { screen.get().findViewById<android.widget.ImageView>(R.id.card_bg_image)?.drawable }
            Host.settle { image() != null }
            assertTrue(image() != null)
        } finally { Host.answer("CARDS/get_card_products", data) }
    }

    /**
     * Clicks an item in the latest popup window's ListView, where choose clicks an item in a
     * dialog's list.
     */
    private fun pick(position: Int) {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
        Host.settle(300)
    }

    /** Fills a UNK registration of the type at [typeAt] and saves it, the bank checking the sum as [checkedUsd]. */
    private fun saveUnk(typeAt: Int, checkedUsd: String): Activity {
        // The check_sum answer is set before the form opens, so the bank reports checkedUsd
        // whatever amount is typed.
        Host.answer("CASE_OF_EXP_IMP/check_sum", """{"success": true, "reason": "$checkedUsd"}""")
        val form = open(R.id.open_unk)
        // A sapp_type of 28 marks the form as loaded; tapping the type field earlier could find an
        // empty list.
        Host.settle { form.findViewById<EditText>(R.id.sapp_type)?.text.toString() == "28" }
        Host.click(form, R.id.unk_type); pick(typeAt)
        type(form, R.id.contract_numm, "C-2026/7")
        type(form, R.id.query_search, "Export Partner GmbH")
        Host.click(form, R.id.scountry); pick(0)
        // Waiting for get_contragent_data gives the counterparty popup its entries before item 0
        // is picked.
        Host.settle { Host.sent("get_contragent_data").isNotEmpty() }
        Host.click(form, R.id.cr_cli_code); pick(0)
        type(form, R.id.repatriation_day, "180")
        type(form, R.id.amount, "75000")
        Host.click(form, R.id.save_button)
        // Returns with a dialog showing after check_sum, so each caller decides what happens next.
        Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true && Host.sent("check_sum").isNotEmpty() }
        return form
    }

    @Test
    fun unkRegistrationIsSentAndOpensTheUpload() {
        // Type index 0 with a checked sum equal to the typed amount. It comes back as unk_type 1
        // and amount 75000.0.
        val form = saveUnk(0, "75000")
        Host.settle { Host.sent("add_fxcontrol").isNotEmpty() }
        val sent = Host.sent("add_fxcontrol").single().fields()
        assertEquals(listOf("1"), sent["unk_type"])
        assertEquals(listOf("C-2026/7"), sent["contract_numm"])
        assertEquals(listOf("75000.0"), sent["amount"])
        assertEquals(listOf("Sample Company LLP"), sent["acc_own_db"])
        assertEquals(listOf("Export Partner GmbH"), Host.sent("get_contragent_data").last().fields()["query"])
        assertEquals(listOf("Export Partner GmbH"), sent["acc_own_cr"])
        Host.settle { Host.texts(form).contains("The contract is sent for registration") }
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        // The positive button of the success dialog adds UNKUploadFragment to the form's fragment
        // manager.
        assertTrue((form as AppCompatActivity).supportFragmentManager.fragments.any { it is UNKUploadFragment })
    }

    @Test
    fun unkContractsUpTo50000UsdAreOnlyOfTheirOwnType() {
        // Counted first so the last line proves neither refused form sent add_fxcontrol.
        val sent = Host.sent("add_fxcontrol").size
        // Type 3 (contracts up to 50 000 USD) refuses a larger checked sum.
        val small = saveUnk(1, "75000")
        // Type index 1 with a checked 75000 must show the not-more-than-50000 message.
        assertTrue(Host.texts(small).contains(small.getString(R.string.starbusiness_contract_amount_must_not_be_more_50000_usd)))
        // Every other type needs at least 50 000 USD.
        val large = saveUnk(0, "20000")
        assertTrue(Host.texts(large).contains(large.getString(R.string.starbusiness_contract_amount_must_be_more_or_equal_50000_usd)))
        assertEquals(sent, Host.sent("add_fxcontrol").size)
    }
}
