/*
 * Tests the cards screen under Robolectric, from the tabs' cards entry through its carousel,
 * statement, settings, PIN, limits, requisites and virtual card application. Each test starts the
 * screen with start, or startSettings for the settings page, waits until the card owner's name
 * appears, then clicks, waits on Host.settle and checks the newest request of an action. Requests
 * are found either by action code or by REST path, as card details and CVV calls use paths. Tests
 * that rescript an answer restore the original in finally, so later tests see the usual data.
 */
package kz.landavo.cards

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CardsActivityTest {
    /** The card account the stand-in's accounts list holds. */
    private val account = "KZ338560000000011111"

    @Before
    fun build() {
        // Host.gateway is read first, before the app is built, as the other test class does
        // through its field.
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /** The cards screen as the accounts tab's cards entry opens it. */
    private fun start(): Activity {
        val main = Host.start(CategoriesActivity::class.java)
        // The tabs are ready once the My requests text shows; the cards entry is clicked only
        // then.
        Host.settle(10000) { Host.texts(main).contains(main.getString(R.string.starbusiness_my_requests)) }
        Host.click(main, R.id.cardsTextView)
        return Host.next(main)!!
    }

    /**
     * Matches an action code or a request path, since some calls, like api/v1/main/card, are path
     * based.
     */
    private fun has(action: String) = Host.gateway.requests().any { it.actionCode() == action || it.path() == action }

    /**
     * Whole newest request, for checks on body and headers; throws when none matches.
     */
    private fun last(action: String) = Host.gateway.requests().last { it.actionCode() == action || it.path() == action }

    /** Answers the alert on top: its positive button, or its negative one. */
    private fun answer(positive: Boolean = true) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the button's handler run before the next step.
        Host.settle(500)
    }

    private fun startSettings(): Activity = start().also { screen ->
        Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
        Host.click(screen, R.id.settingsTextView)
        // Opening settings reads the account's notification state first.
        Host.settle(10000) { has("get_account_informing") }
    }

    private fun sent(action: String) = Host.gateway.requests().last { it.actionCode() == action || it.path() == action }.fields()

    @Test
    fun carouselShowsTheStatementAndTheFullNumber() {
        val screen = start()
        Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
        // The statement is requested for the card as the screen opens.
        assertEquals(listOf("900123"), sent("get_ext_statement")["card_idn"])
        // The texts are passed as message, so a failure shows what was on screen.
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("+1 500.75 KZT"))

        // The eye toggle fetches the full number from the card endpoint.
        screen.findViewById<View>(R.id.visibilityToggleImageView).performClick()
        Host.settle(10000) { Host.texts(screen).contains("3456") }
        assertEquals(listOf("900123"), sent("api/v1/main/card")["idn"])
        // The full number shows in four groups.
        assertTrue(Host.texts(screen).containsAll(listOf("4400", "4312", "3456", "1234")))

        Host.click(screen, R.id.pdfImageView)
        Host.settle(10000) { has("file_rep_extr") }
        assertEquals(listOf(account), sent("file_rep_extr")["p_saccount"])
        // The statement PDF is offered for sharing after the user agrees.
        assertShared(screen)
    }

    @Test
    fun aNineteenDigitCardIsShown() {
        // Read relative to the working dir, so the test runs from the project root.
        val data = java.io.File("stubs/gateway/data/payment_kzt/get_accounts.json").readText()
        // Three more stars make a 19-digit number: 6 + 9 + 4 digits instead of 6 + 6 + 4.
        Host.answer("payment_kzt/get_accounts", data.replace("440043******1234", "440043*********1234"))
        // Restored even when the wait fails.
        val screen = try { start().also { Host.settle(10000) { Host.texts(it).contains("Office Market LLP") } } }
            finally { Host.answer("payment_kzt/get_accounts", data) }
        // A longer number must still show its first group and the product name.
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).containsAll(listOf("4400", "Visa Business")))
    }

    /** The PDF offered for sharing after the user agrees, through the app's file provider. */
    private fun assertShared(screen: Activity) {
        // Waits for the share question before answering it.
        Host.settle(10000) { Host.texts(screen).contains(screen.getString(R.string.cards_does_share_pdf_file)) }
        answer()
        // The share intent is started only after the file is ready.
        Host.settle(10000) { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("bcc.sapphire.fileprovider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun settingsTurnOnNotificationsAndDynamicCvvAndBlockTheCard() {
        val screen = startSettings()
        assertEquals(listOf(account), sent("get_account_informing")["account"])

        // SMS notifications are turned on only after confirmation.
        Host.click(screen, R.id.smsNotificationLayout)
        answer()
        Host.settle(10000) { has("set_on_account_informing") }
        assertEquals(listOf(account), sent("set_on_account_informing")["account"])
        assertEquals(listOf("sms"), sent("set_on_account_informing")["type"])
        assertTrue(screen.findViewById<SwitchMaterial>(R.id.smsNotificationSwitch).isChecked)

        // The monthly statement switch needs no confirmation.
        Host.click(screen, R.id.monthlyStatementLayout)
        Host.settle(10000) { has("email_report") }
        assertEquals(listOf("on"), sent("email_report")["action"])

        Host.click(screen, R.id.dynamicCvvLayout)
        Host.settle(10000) { has("api/v1/main/card/cvv/dynamic/on") }
        // The CVV call sends the card id as a JSON body, not as form fields.
        assertEquals("{\"idn\":\"900123\"}", last("api/v1/main/card/cvv/dynamic/on").body())

        Host.click(screen, R.id.blockCardLayout)
        // Blocking the card is confirmed first.
        answer()
        Host.settle(10000) { has("block_card") }
        assertEquals(listOf("900123"), sent("block_card")["card_idn"])
        assertEquals(listOf("lock"), sent("block_card")["action"])
        // After blocking, the label switches to unblock.
        Host.settle(10000) { screen.findViewById<TextView>(R.id.blockCardTextView).text == screen.getString(R.string.cards_unblock_card) }
        assertEquals(screen.getString(R.string.cards_unblock_card), screen.findViewById<TextView>(R.id.blockCardTextView).text)
    }

    @Test
    fun cardStatementIsDownloadedForTwoPickedDates() {
        val screen = startSettings()
        Host.click(screen, R.id.cardStatementLayout)
        val sheet = ShadowDialog.getLatestDialog()
        pickDay(sheet, R.id.fromDateButton, "3")
        pickDay(sheet, R.id.toDateButton, "10")
        // Counting first lets the wait spot the new request.
        val asked = Host.sent("file_rep_extr").size
        sheet.findViewById<View>(R.id.selectButton).performClick()
        Host.settle(10000) { Host.sent("file_rep_extr").size > asked }
        // The picker opens on the current month, so both dates fall in it; day 3 goes out as 03
        // followed by that month.
        val month = SimpleDateFormat("MM-yyyy", Locale.US).format(Date())
        assertEquals(listOf("03-$month"), sent("file_rep_extr")["date_from"])
        assertEquals(listOf("10-$month"), sent("file_rep_extr")["date_to"])
        assertEquals(listOf(account), sent("file_rep_extr")["p_saccount"])
    }

    @Test
    fun thePickerOpensOnTheSheetsDateAheadOfUtc() {
        val zone = TimeZone.getDefault()
        // Almaty is ahead of UTC, so around midnight its date differs from UTC's.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Almaty"))
        try {
            val screen = startSettings()
            Host.click(screen, R.id.cardStatementLayout)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.fromDateButton).performClick()
            Host.settle(500)
            // Confirming the picker unchanged must keep the sheet's own date.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
            Host.settle(500)
            val asked = Host.sent("file_rep_extr").size
            sheet.findViewById<View>(R.id.selectButton).performClick()
            Host.settle(10000) { Host.sent("file_rep_extr").size > asked }
            // The sent date must be today's local date, not the UTC one.
            assertEquals(listOf(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())), sent("file_rep_extr")["date_from"])
        } finally {
            // Restores the zone for other tests.
            TimeZone.setDefault(zone)
        }
    }

    /** Opens the date picker from the sheet's [button], picks [day] of the month it shows and confirms. */
    private fun pickDay(sheet: Dialog, button: Int, day: String) {
        sheet.findViewById<View>(button).performClick()
        Host.settle(500)
        val picker = ShadowDialog.getLatestDialog()
        val grid = picker.findViewById<GridView>(R.id.month_grid)
        // The first cell whose text is the day is taken.
        val cell = (0 until grid.childCount).map { grid.getChildAt(it) }.first { (it as TextView).text == day }
        // The click passes the cell's own position in the grid.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        picker.findViewById<View>(R.id.confirm_button).performClick()
        Host.settle(500)
    }

    @Test
    fun pinChangeIsConfirmedBySms() {
        val screen = startSettings()
        Host.click(screen, R.id.setPinLayout)
        // Both PIN fields hold the same value, so save can proceed.
        screen.findViewById<EditText>(R.id.enterPinTextInputEditText).setText("2580")
        screen.findViewById<EditText>(R.id.confirmPinTextInputEditText).setText("2580")
        Host.settle(500)
        Host.click(screen, R.id.saveButton)
        Host.settle(10000) { has("get_sms_request") }

        // The code field is one EditText per digit.
        val cells = screen.findViewById<ViewGroup>(R.id.pinview)
        "7351".forEachIndexed { i, digit -> (cells.getChildAt(i) as EditText).setText(digit.toString()) }
        Host.settle(500)
        Host.click(screen, R.id.continueButton)
        Host.settle(10000) { has("set_pincode") }
        val request = last("set_pincode")
        assertEquals(listOf("900123"), request.fields()["card_idn"])
        assertEquals(listOf("2580"), request.fields()["pin_code"])
        // The OTP travels in a header, and the new PIN in the fields.
        assertEquals("7351", request.headers()["HTTP_OTP_VALUE"])
    }

    @Test
    fun limitsAreListedTurnedOnAndSet() {
        val screen = start()
        Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
        Host.click(screen, R.id.limitsTextView)
        Host.settle(10000) { Host.texts(screen).contains("Internet payments") }
        assertEquals(listOf("900123"), sent("get_card_limits")["card_idn"])

        val limits = screen.findViewById<RecyclerView>(R.id.limitsRecyclerView)
        // Switching on the limit at position 1 sends INET with amount 100000.
        limits.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.limitSwitch).performClick()
        Host.settle(10000) { has("set_card_limit") }
        assertEquals(listOf("INET"), sent("set_card_limit")["limit_type"])
        assertEquals(listOf("100000"), sent("set_card_limit")["amount"])

        limits.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.editImageView).performClick()
        Host.settle(1000)
        // Slider value 3 is saved as amount 30000 for the POS limit.
        screen.findViewById<Slider>(R.id.slider).value = 3f
        Host.settle(500)
        Host.click(screen, R.id.saveButton)
        // Waits for the second limit request, not just any.
        Host.settle(10000) { Host.sent("set_card_limit").size == 2 }
        assertEquals(listOf("POS"), sent("set_card_limit")["limit_type"])
        assertEquals(listOf("30000"), sent("set_card_limit")["amount"])
        assertEquals(listOf("01.12.2026"), sent("set_card_limit")["date_begin"])
    }

    @Test
    fun limitsOpenAfterTheFullNumberIsShown() {
        val screen = start()
        Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
        screen.findViewById<View>(R.id.visibilityToggleImageView).performClick()
        Host.settle(10000) { Host.texts(screen).contains("3456") }
        val asked = Host.sent("get_card_limits").size
        Host.click(screen, R.id.limitsTextView)
        Host.settle(10000) { Host.texts(screen).contains("Internet payments") }
        // Opening limits after the toggle sends exactly one more limits request.
        assertEquals(asked + 1, Host.sent("get_card_limits").size)
        assertEquals(listOf("900123"), sent("get_card_limits")["card_idn"])
    }

    @Test
    fun requisitesAreShownAndOfferedAsPdf() {
        val screen = startSettings()
        Host.click(screen, R.id.informationLayout)
        Host.settle(10000) { Host.texts(screen).contains("Sample Bank JSC") }
        // The requisites request user info with secret_present 0.
        assertEquals(listOf("0"), sent("GET_MOBILE_USER_INFO")["secret_present"])
        assertTrue(Host.texts(screen).containsAll(listOf(account, "Sample Company LLP", "123456789012", "SMPLKZKA", "100200")))

        Host.click(screen, R.id.shareRequisitesButton)
        Host.settle(10000) { has("get_requisites") }
        assertEquals(listOf(account), sent("get_requisites")["account"])
        // The file provider keeps the roots of the first test's files, so sharing itself is shown once, by the statement.
        Host.settle(10000) { Host.texts(screen).contains(screen.getString(R.string.cards_does_share_pdf_file)) }
    }

    /**
     * Depth-first search for the first ListView inside the popup's content.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    /** Picks the item at [position] from the list that the view [anchor] pops up. */
    private fun pick(screen: Activity, anchor: Int, position: Int) {
        Host.click(screen, anchor)
        val list = listIn(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // The item view comes from the adapter's getView, so no laid-out row is needed for the
        // click.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        Host.settle(500)
    }

    @Test
    fun aVirtualCardIsOpenedAndConfirmedBySms() {
        val screen = start()
        Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
        Host.click(screen, R.id.openCardTextView)
        // The form is ready once get_data has been sent and the credit limit shows.
        Host.settle(10000) { has("get_data") && Host.texts(screen).contains("Credit limit") }
        // The loan parameters are asked for with type CARD_TO_ACC.
        assertEquals(listOf("CARD_TO_ACC"), sent("get_loan_param")["loan_type"])

        Host.click(screen, R.id.nextButton)
        // Position 0 of each popup list is chosen.
        pick(screen, R.id.authorizedPersonsTextView, 0)
        pick(screen, R.id.accountsTextView, 0)
        Host.click(screen, R.id.agreementCheckBox)
        // Ticking the agreement sends the application.
        Host.settle(10000) { has("cards_action") }
        val application = sent("cards_action")
        assertEquals(listOf("KZT"), application["scurrency"])
        assertEquals(listOf("100200"), application["cli_code"])
        assertEquals(listOf("KZ118560000000012345"), application["account_card"])

        Host.settle(10000) { has("get_sms_request") }
        val cells = screen.findViewById<ViewGroup>(R.id.pinview)
        "4826".forEachIndexed { i, digit -> (cells.getChildAt(i) as EditText).setText(digit.toString()) }
        Host.settle(500)
        Host.click(screen, R.id.continueButton)
        Host.settle(10000) { has("send_order") }
        assertEquals(listOf("5501"), sent("send_order")["id"])
        // The SMS code goes in the OTP header of send_order.
        assertEquals("4826", last("send_order").headers()["HTTP_OTP_VALUE"])
        // The application ends on its status description.
        Host.settle(10000) { Host.texts(screen).contains(screen.getString(R.string.cards_application_status_description)) }
    }

    @Test
    fun openCardLoadsWhenTheStatusCarriesNoAccounts() {
        val data = java.io.File("stubs/gateway/data/CARDS/get_data.json").readText()
        // The regex drops the card_acc array, with its preceding comma, from get_data.
        Host.answer("CARDS/get_data", data.replace(Regex(""", "card_acc": \[[^\]]*]"""), ""))
        val screen = try {
            start().also { screen ->
                Host.settle(10000) { Host.texts(screen).contains("Office Market LLP") }
                Host.click(screen, R.id.openCardTextView)
                Host.settle(10000) { Host.texts(screen).contains("Credit limit") }
            }
        } finally { Host.answer("CARDS/get_data", data) }
        // The form must still load without those accounts.
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("Credit limit"))
    }
}
