package bcc.sapphire.screens.categories.accounts

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.not_grouped.CardLimit
import bcc.sapphire.model.not_grouped.ViewPayment
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.accounts.credit_limit.CreditLimitActivity
import bcc.sapphire.screens.categories.accounts.credits.CreditsActivity
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsActivity
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsFilterActivity
import bcc.sapphire.screens.categories.transfers.confirm.MultiApproveActivity
import bcc.sapphire.screens.settings.CardLimitsSetupActivity
import com.chaos.view.PinView
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountsJobsTest {
    @Before
    fun build() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /**
     * Returns the fields of the latest request with this action code; last() throws if none was
     * received.
     */
    private fun sent(action: String) = Host.sent(action).last().fields()

    @Test
    fun accountsTabShowsTheMainAccountAndItsStagesAndOpensOne() {
        val main = Host.start(CategoriesActivity::class.java)
        // The tab is treated as loaded once the my-requests string appears. The account number,
        // balance, currency and stage titles are then read in one pass.
        Host.settle { Host.texts(main).contains(main.getString(R.string.starbusiness_my_requests)) }
        val texts = Host.texts(main)
        assertTrue(texts.containsAll(listOf("KZ12345000000000001", "1 250 000.00", "KZT", "Entered", "Approved")))

        // The first child of paymentStatesLayout must be the Entered stage. Clicking it starts
        // ViewPaymentsActivity with payment state 1 and the stage title.
        val entered = (main.findViewById<android.view.ViewGroup>(R.id.paymentStatesLayout)).getChildAt(0)
        assertEquals("Entered", entered.findViewById<TextView>(R.id.payment_title).text)
        entered.performClick()
        val stage = shadowOf(main).nextStartedActivity
        assertEquals(ViewPaymentsActivity::class.java.name, stage.component!!.className)
        assertEquals(1, stage.getIntExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, 0))
        assertEquals("Entered", stage.getStringExtra("title"))

        // The banner's start is awaited with settle, while the stage click above is checked at
        // once.
        main.findViewById<View>(R.id.image_set).performClick()
        Host.settle { shadowOf(main).peekNextStartedActivity() != null }
        val banner = shadowOf(main).nextStartedActivity
        assertEquals(BannerItemActivity::class.java.name, banner.component!!.className)
        assertEquals("New tariffs for business", banner.getStringExtra(BannerItemActivity.KEY_TITLE))
    }

    @Test
    fun aLinkInANewsTextCoversOnlyItsAddressAndOpensIt() {
        // The body holds one address between plain words, so exactly one ClickableSpan is
        // expected.
        val body = "New tariffs: http://bank.kz/tariffs from Monday"
        val news = Host.start(BannerItemActivity::class.java, Intent()
            .putExtra(BannerItemActivity.KEY_DATE, "01.12.2026").putExtra(BannerItemActivity.KEY_TITLE, "New tariffs").putExtra(BannerItemActivity.KEY_BODY, body))
        val text = news.findViewById<TextView>(R.id.text).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each span is mapped back to the text it covers, which must be the address alone and not
        // the words around it.
        assertEquals(listOf("http://bank.kz/tariffs"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Clicking the span must start an activity whose data is that same address.
        links[0].onClick(news.findViewById(R.id.text))
        assertEquals("http://bank.kz/tariffs", shadowOf(news).nextStartedActivity.dataString)
    }

    @Test
    fun paymentsOfAStageAreListedAndFilteredByText() {
        val intent = Intent().putExtra("title", "Entered").putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, 1)
        val screen = Host.start(ViewPaymentsActivity::class.java, intent)
        // Advances the looper clock by 300 ms so that tasks posted with a delay become due. settle
        // only idles at the current time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { Host.texts(screen).contains("Rent Service LLP") }
        assertTrue(Host.texts(screen).contains("Supplier LLP"))
        // The payment state 1 from the intent reaches get_list as p_stage "1".
        assertEquals(listOf("1"), sent("get_list")["p_stage"])

        // The lowercase query still matches "Rent Service LLP", so one row remains and the other
        // payee disappears.
        screen.findViewById<EditText>(R.id.query_search).setText("rent")
        Host.settle(500)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.view_payments_list).adapter!!.itemCount)
        assertFalse(Host.texts(screen).contains("Supplier LLP"))
    }

    @Test
    fun paymentsAreFilteredByTheDatesPicked() {
        val screen = Host.start(ViewPaymentsActivity::class.java, Intent().putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, 1))
        // The filter menu starts ViewPaymentsFilterActivity. The test starts that intent itself
        // and later hands the result back by hand.
        shadowOf(screen).clickMenuItem(R.id.mi_filter)
        val asked = shadowOf(screen).nextStartedActivity
        val filter = Host.start(ViewPaymentsFilterActivity::class.java, asked)
        // DatePicker months count from zero, so month 10 in updateDate is why the expected
        // p_start_date carries month 11.
        Host.click(filter, R.id.date_from_layout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 10, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(300)
        Host.click(filter, R.id.btn_apply)
        // The filter's result code and intent are delivered to the payments screen through
        // receiveResult.
        shadowOf(screen).receiveResult(asked, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        Host.settle { sent("get_list")["p_start_date"] == listOf("01.11.2026") }
        assertEquals(listOf("01.11.2026"), sent("get_list")["p_start_date"])
    }

    @Test
    fun enteredPaymentsAreSelectedAndSentToApproveTogether() {
        val screen = Host.start(ViewPaymentsActivity::class.java, Intent().putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, 1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { Host.texts(screen).contains("Rent Service LLP") }
        // Edit mode is entered before select all. The approve button then starts
        // MultiApproveActivity with both payments.
        shadowOf(screen).clickMenuItem(R.id.mi_edit)
        shadowOf(screen).clickMenuItem(R.id.mi_select_all)
        Host.click(screen, R.id.btn_approve)
        Host.settle { shadowOf(screen).peekNextStartedActivity() != null }
        val approve = shadowOf(screen).nextStartedActivity
        assertEquals(MultiApproveActivity::class.java.name, approve.component!!.className)
        // Entered payments of a client whose approval type is 0 are confirmed (1721), not approved.
        assertEquals(1721, approve.getIntExtra(ViewPaymentsActivity.KEY_CONFIRM_ACTION_CODE, 0))
        // The selected payments travel as a parcelable list in list order, here with ids 101 then
        // 102.
        assertEquals(listOf(101, 102), approve.getParcelableArrayListExtra<ViewPayment>(ViewPaymentsActivity.KEY_SELECTED_PAYMENTS)!!.map { it.id })

        // The batch is confirmed with the SMS code: each OTP header carries its own value.
        val multi = Host.start(MultiApproveActivity::class.java, approve)
        // The test waits for the confirm button to become enabled before typing the code.
        Host.settle { multi.findViewById<View>(R.id.btn_confirm_transfer).isEnabled }
        multi.findViewById<EditText>(R.id.sms_code).setText("4321")
        Host.click(multi, R.id.btn_confirm_transfer)
        Host.settle { Host.texts(multi).contains(multi.getString(R.string.starbusiness_payments_approve_success)) }
        // The code and its type travel as separate OTP headers, while the ids go in the ids field
        // as a bracketed list.
        val headers = Host.sent("send_all").last().headers()
        assertEquals("4321", headers["HTTP_OTP_VALUE"])
        assertEquals("OTPSMS", headers["HTTP_OTP_TYPE"])
        assertEquals(listOf("[101,102]"), Host.sent("send_all").last().fields()["ids"])
    }

    @Test
    fun aRejectedSmsCodeLeavesANewCodeToAskFor() {
        val screen = Host.start(ViewPaymentsActivity::class.java, Intent().putExtra(ViewPaymentsActivity.KEY_PAYMENT_STATE, 1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Host.settle { Host.texts(screen).contains("Rent Service LLP") }
        shadowOf(screen).clickMenuItem(R.id.mi_edit)
        shadowOf(screen).clickMenuItem(R.id.mi_select_all)
        Host.click(screen, R.id.btn_approve)
        Host.settle { shadowOf(screen).peekNextStartedActivity() != null }
        val multi = Host.start(MultiApproveActivity::class.java, shadowOf(screen).nextStartedActivity)
        Host.settle { multi.findViewById<View>(R.id.btn_confirm_transfer).isEnabled }
        // The count taken before the attempt lets the wait below detect the new send_all request.
        val before = Host.sent("send_all").size
        val data = java.io.File("stubs/gateway/data/payment_kzt/send_all.json").readText()
        Host.answer("payment_kzt/send_all", """{"success": false, "reason": "The code is wrong"}""")
        // The finally block restores the normal answer even if the click or the waits fail, so
        // later tests see a successful send_all.
        try {
            multi.findViewById<EditText>(R.id.sms_code).setText("1111")
            Host.click(multi, R.id.btn_confirm_transfer)
            Host.settle { Host.sent("send_all").size > before }
            Host.settle(500)
        } finally { Host.answer("payment_kzt/send_all", data) }
        // After a rejected code, the resend-code layout must be enabled so that a new code can be
        // requested.
        assertTrue(multi.findViewById<View>(R.id.send_code_again_layout).isEnabled)
    }

    @Test
    fun creditsAreListedAndRenamedOnlyToAnotherName() {
        val screen = Host.start(CreditsActivity::class.java, Intent().putExtra("orgName", "Sample Company LLP"))
        Host.settle { Host.texts(screen).any { it.contains("Working capital loan") } }
        // The rename field opens filled with the current name.
        screen.findViewById<View>(R.id.rename_credit_iv).performClick()
        Host.settle(500)
        val name = screen.findViewById<EditText>(R.id.rename_loan_et)
        assertEquals("Working capital loan", name.text.toString())
        // Submitting the name unchanged must set an error on the field and send no edit_loan_name
        // request.
        Host.click(screen, R.id.rename_loan_btn)
        assertEquals("Поле одинаково с прошлым", name.error)
        assertTrue(Host.sent("edit_loan_name").isEmpty())

        name.setText("Loan for stock")
        Host.click(screen, R.id.rename_loan_btn)
        Host.settle { Host.sent("edit_loan_name").isNotEmpty() }
        // The new name may sit in any field, so all field values are flattened and searched.
        assertTrue(sent("edit_loan_name").values.flatten().contains("Loan for stock"))
    }

    @Test
    fun aCreditsDetailsShowItsBalances() {
        val screen = Host.start(CreditsActivity::class.java, Intent().putExtra("orgName", "Sample Company LLP"))
        Host.settle { Host.texts(screen).any { it.contains("Working capital loan") } }
        // Clicking the first credit shows its balances on this same activity.
        screen.findViewById<RecyclerView>(R.id.recycler_credits_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle { Host.texts(screen).contains("7500000 KZT") }
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).containsAll(listOf("7500000 KZT", "187500 KZT")))
    }

    @Test
    fun creditLimitIsSignedWithTheSmsCode() {
        // The pre_calc extra of 3000000.0 must reach send_kls unchanged as "3000000.0".
        val screen = Host.start(CreditLimitActivity::class.java,
            Intent().putExtra("phone", "+77011234567").putExtra("pre_calc", 3000000.0))
        Host.settle { Host.texts(screen).contains("up to 10 000 000 KZT") }
        Host.click(screen, R.id.get_code_button)
        // findViewById returns null until sign_credit exists, so the wait ends once the signing
        // step appears after the code request.
        Host.settle { screen.findViewById<View>(R.id.sign_credit) != null }
        // The SMS code request carries verify_type "02".
        assertEquals(listOf("02"), sent("get_sms_request")["verify_type"])

        screen.findViewById<PinView>(R.id.pinView).setText("1234")
        Host.click(screen, R.id.sign_credit)
        Host.settle { Host.sent("send_kls").isNotEmpty() }
        val sign = Host.sent("send_kls").last()
        // The OTP header name is matched ignoring case.
        assertEquals("1234", sign.headers().entries.first { it.key.equals("HTTP_OTP_VALUE", true) }.value)
        assertEquals(listOf("3000000.0"), sign.fields()["pre_calc"])
    }

    @Test
    fun cardLimitSliderStartsAtTheLimitsPercentOfTheBalance() {
        val limit = CardLimit().apply { amount = 50000.0; currency = "KZT"; description = "POS limit" }
        val card = Accounts().apply { balance = BigDecimal("250000") }
        // Worked case: a limit of 50000 over a balance of 250000 is 20 percent, which is the
        // slider's expected start.
        val screen = Host.start(CardLimitsSetupActivity::class.java,
            Intent().putExtra("card_limit", limit).putExtra("account", card))
        assertEquals(20, screen.findViewById<android.widget.SeekBar>(R.id.set_limit_amount_progress).progress)
    }

    @Test
    fun cardLimitSliderOfACardWithNoMoneyStartsAtZero() {
        val limit = CardLimit().apply { amount = 50000.0; currency = "KZT"; description = "POS limit" }
        val card = Accounts().apply { balance = BigDecimal("0") }
        // With a balance of 0 the slider must still start at 0.
        val screen = Host.start(CardLimitsSetupActivity::class.java,
            Intent().putExtra("card_limit", limit).putExtra("account", card))
        assertEquals(0, screen.findViewById<android.widget.SeekBar>(R.id.set_limit_amount_progress).progress)
    }
}
