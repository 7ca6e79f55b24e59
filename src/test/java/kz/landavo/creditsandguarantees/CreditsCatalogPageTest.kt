/*
 * Drives the credits screens under Robolectric through the shared Host helper. It starts a screen,
 * waits with Host.settle until some text appears, clicks views and reads back the fields of the
 * last request sent for an action. The gateway answers are shared, so a test that swaps an answer
 * with Host.answer puts the file's text back in a finally block for the tests after it. Tests that
 * must leave and return to the list build it with ownCatalog and take it through comeBack. They
 * then compare what the rows show, or how many child jobs the screen's lifecycle scope holds.
 */
package kz.landavo.creditsandguarantees

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationResponse
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse
import kz.landavo.creditsandguarantees.ui.creditslist.CreditsCatalogPage
import kz.landavo.creditsandguarantees.ui.loandetails.LoanDetailsPage
import kz.landavo.creditsandguarantees.ui.scheduledetail.ScheduleDetailPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreditsCatalogPageTest {
    @Before
    fun build() {
        // Host.gateway is read only for its effect, and before App.build; the other test classes
        // keep the same order.
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /**
     * Each recorded request maps a field name to a list of values, which is why callers compare
     * against lists or call single().
     */
    private fun sent(action: String) = Host.sent(action).last().fields()

    /**
     * Counts every request sent so far for the action; tests compare it before and after a step to
     * see whether that step sent one.
     */
    private fun count(action: String) = Host.sent(action).size

    /**
     * True if any text on the screen contains the given text as a part, not only as a whole.
     */
    private fun shows(screen: Activity, text: String) = Host.texts(screen).any { it.contains(text) }

    /** The credits list as the accounts tab's credits entry opens it (organization_title = the customer's name). */
    private fun catalog(): Activity = Host.start(CreditsCatalogPage.Activity::class.java,
        Intent().putExtra(CreditsCatalogPage.KEY_ORGANIZATION_TITLE, "Sample Company LLP"))
        .also { screen -> Host.settle(10000) { shows(screen, "Revolving credit line") } }

    /** The credits list built in a process state of its own, so that it can be paused and brought back. */
    private fun ownCatalog(): ActivityController<CreditsCatalogPage.Activity> {
        // Process state is reset before the activity is built, and setup then takes it through
        // create, start and resume.
        Host.freshProcess()
        return Robolectric.buildActivity(CreditsCatalogPage.Activity::class.java,
            Intent().putExtra(CreditsCatalogPage.KEY_ORGANIZATION_TITLE, "Sample Company LLP")).setup()
    }

    /** The user leaves [page] and comes back to it, when the loan list answers [loans]. */
    private fun comeBack(page: ActivityController<*>, loans: String) {
        // The new answer must be in place before the lifecycle runs, since the list is fetched
        // again on coming back.
        Host.answer("loan/get_loan_list", loans)
        page.pause().stop().restart().start().resume()
        // Runs the main-looper tasks due within the next two seconds before Host.settle waits
        // further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Host.settle(1000)
    }

    /**
     * The !! fail the test when the list, or a holder at that position, is not laid out yet.
     */
    private fun row(screen: Activity, position: Int): View =
        screen.findViewById<RecyclerView>(R.id.creditsRecyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theCreditLineOpensFromTheAccountsTabWithItsScheduleByMonthAndThePaymentDetail() {
        val main = Host.start(CategoriesActivity::class.java)
        // The my-requests string showing is taken as the sign that the main screen has loaded
        // before the credits entry is clicked.
        Host.settle(10000) { Host.texts(main).contains(main.getString(R.string.starbusiness_my_requests)) }
        Host.click(main, R.id.creditsTextView)
        val credits = Host.next(main)!!
        Host.settle(10000) { shows(credits, "Revolving credit line") }
        assertTrue(Host.texts(credits).containsAll(listOf("Sample Company LLP", "Working capital loan", "Performance guarantee")))
        // The tranche number stays hidden until its row is expanded.
        assertFalse(shows(credits, "TR-503/2025"))

        // Row 1 is the credit line with the tranche; row 0 is the loan, as the rename test shows.
        val line = row(credits, 1)
        line.findViewById<View>(R.id.expansionTextView)!!.performClick()
        Host.settle(500)
        assertTrue(shows(credits, "TR-503/2025"))

        // This snapshot lets the check below prove that opening the credit line's details sends no
        // schedule request.
        val schedulesAsked = count("get_schedule")
        line.findViewById<View>(R.id.creditsTitleTextView)!!.performClick()
        Host.settle(500)
        val info = Host.next(credits)!!
        Host.settle(10000) { shows(info, "20000000 KZT") }
        // The details request carries the ids of the row clicked: dep_id 1, id 502 and bop_id
        // 5025; single() also fails if any field was sent twice.
        assertEquals(listOf("1", "502", "5025"), sent("get_loan_all_list").let { listOf(it["dep_id"], it["id"], it["bop_id"]).map { v -> v!!.single() } })
        assertEquals(schedulesAsked, count("get_schedule"))

        Host.click(info, R.id.scheduleTextView)
        val schedules = Host.next(info)!!
        Host.settle(10000) { shows(schedules, "January") }
        // The schedule is asked for by the credit line's own id 502, with type_shd 2.
        assertEquals(listOf("502"), sent("get_schedule")["id"])
        assertEquals(listOf("2"), sent("get_schedule")["type_shd"])
        // The two payments of January are summed, February's stands alone.
        assertTrue(Host.texts(schedules).toString(), shows(schedules, "1 000 000.50 KZT"))
        assertTrue(shows(schedules, "734 000.00 KZT"))

        Host.click(schedules, R.id.detailTextView)
        val detail = Host.next(schedules)!!
        val payments = detail.findViewById<RecyclerView>(R.id.schedulesRecyclerView)!!
        // Waits until the detail list holds both payments before clicking the first.
        Host.settle(10000) { payments.childCount == 2 }
        payments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(1000)
        // The first payment of January 2027 shows 742000 KZT, which equals the other two amounts
        // shown, 187000 plus 555000, along with the tranche it belongs to.
        assertTrue(Host.texts(detail).containsAll(listOf("January 2027", "15.01.2027", "742000 KZT", "187000 KZT", "555000 KZT", "TR-503/2025", "Planned")))
    }

    @Test
    fun aRowReusedForALoanWithoutTranchesShowsNoTranche() {
        // The list file's text is kept so that edited copies can be derived from it and the answer
        // restored afterwards.
        val data = java.io.File("stubs/gateway/data/loan/get_loan_list.json").readText()
        val page = ownCatalog()
        // A holder at position 1 means the list has been laid out far enough for the credit line
        // to be expanded.
        Host.settle(10000) { page.get().findViewById<RecyclerView>(R.id.creditsRecyclerView)!!.findViewHolderForAdapterPosition(1) != null }
        row(page.get(), 1).findViewById<View>(R.id.expansionTextView)!!.performClick()
        Host.settle(500)
        // The credit line, then the loan, renamed elsewhere and seen on coming back: the loan takes the expanded row's view.
        try {
            listOf(data.replace("Revolving credit line", "Credit line"), data.replace("Revolving credit line", "Credit line").replace("Working capital loan", "Stock loan")).forEach { comeBack(page, it) }
        } finally {
            // Restores the shared answer even when comeBack throws, so later tests get the
            // original list.
            Host.answer("loan/get_loan_list", data)
        }
        assertTrue(shows(page.get(), "Stock loan"))
        // The loan row must not keep the expanded credit line's tranche.
        assertFalse(Host.texts(page.get()).toString(), shows(page.get(), "TR-503/2025"))
    }

    @Test
    fun aRowBoundAgainOnEachComingBackLeavesNoClickCollectorsBehind() {
        val data = java.io.File("stubs/gateway/data/loan/get_loan_list.json").readText()
        val page = ownCatalog()
        Host.settle(10000) { shows(page.get(), "Revolving credit line") }
        // The children of the lifecycle scope's Job are the coroutines the screen has launched and
        // that have not yet finished.
        val jobs = page.get().lifecycleScope.coroutineContext[Job]!!
        var running = 0
        // The credit line, renamed elsewhere and back again, is bound anew with its tranche on each coming back.
        try {
            (1..4).forEach { n ->
                comeBack(page, if (n % 2 == 1) data.replace("Revolving credit line", "Credit line") else data)
                // n runs from 1 to 4. Odd n answer with the renamed line and even n with the
                // original, so the list ends as it began. The count is taken after the second
                // coming back, once a full rename and return has bound the row again, and it must
                // be the same after the fourth.
                if (n == 2) running = jobs.children.count()
            }
        } finally {
            Host.answer("loan/get_loan_list", data)
        }
        assertTrue(shows(page.get(), "Revolving credit line"))
        // Equal counts mean that two more rebindings left no extra coroutines running.
        assertEquals(running, jobs.children.count())
    }

    @Test
    fun aTranchesNewBalanceShowsOnComingBack() {
        val data = java.io.File("stubs/gateway/data/loan/get_loan_list.json").readText()
        val page = ownCatalog()
        Host.settle(10000) { shows(page.get(), "Revolving credit line") }
        // Only the tranche's balance differs when the list is fetched again.
        try {
            // 8000000 becomes 7000000 in the answer; the quotes limit the replacement to values
            // written as exactly that string.
            comeBack(page, data.replace("\"8000000\"", "\"7000000\""))
        } finally {
            Host.answer("loan/get_loan_list", data)
        }
        // The row is expanded only after coming back, so the tranche shown comes from the list
        // fetched again.
        row(page.get(), 1).findViewById<View>(R.id.expansionTextView)!!.performClick()
        Host.settle(500)
        assertTrue(Host.texts(page.get()).toString(), shows(page.get(), "7000000 KZT"))
    }

    @Test
    fun aTrancheShowsItsFullDetails() {
        val screen = catalog()
        row(screen, 1).findViewById<View>(R.id.expansionTextView)!!.performClick()
        Host.settle(500)
        val tranche = row(screen, 1).findViewById<RecyclerView>(R.id.subcreditsRecyclerView)!!
        tranche.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
        val info = Host.next(screen)!!
        // Opening the tranche asks for a schedule with the tranche's id 503. The wait ends once
        // that is the latest schedule request, and a further second lets its answer show.
        Host.settle(10000) { count("get_schedule") > 0 && sent("get_schedule")["id"] == listOf("503") }
        Host.settle(1000)

        Host.click(info, R.id.informationAboutTextView)
        val details = Host.next(info)!!
        assertTrue(Host.texts(details).toString(), Host.texts(details).containsAll(listOf("KL-501/2025", "01.03.2028", "KZ778560000000055555", "15.01.2027")))
        // A tranche shows neither the client group nor a guarantee number.
        assertFalse(Host.texts(details).any { it == "Sample group" || it == "GR-504/2025" })
    }

    @Test
    fun aLoanIsRenamedOnlyToAnotherNameWithItsOwnIds() {
        val screen = catalog()
        row(screen, 0).findViewById<View>(R.id.renameImageView)!!.performClick()
        Host.settle(500)
        val rename = Host.next(screen)!!
        val title = rename.findViewById<EditText>(R.id.titleEditText)!!
        assertEquals("Working capital loan", title.text.toString())
        // The same name padded with spaces counts as unchanged, so no edit_loan_name request may
        // be sent.
        title.setText(" Working capital loan ")
        Host.click(rename, R.id.renameLoanButton)
        assertEquals(0, count("edit_loan_name"))

        title.setText("Loan for stock")
        Host.click(rename, R.id.renameLoanButton)
        // The rename screen closes once a rename has been sent, and that is what the wait looks
        // for.
        Host.settle(10000) { rename.isFinishing }
        val fields = sent("edit_loan_name")
        // The request carries dep_id 1 and id 501 of row 0's loan, with the new name as typed.
        assertEquals(listOf("1", "501", "Loan for stock"), listOf(fields["dep_id"], fields["id"], fields["loan_name"]).map { it!!.single() })
    }

    @Test
    fun aGuaranteeShowsNoPlannedRepaymentDate() {
        // The loan is built straight from JSON, with pay_date_od set to 15.02.2027, the date that
        // must not appear for a guarantee.
        val loan = Gson().fromJson("""{"dcl_name":"Performance guarantee","val_code":"KZT","pay_date":"15.01.2027","pay_date_od":"15.02.2027"}""", LoanInformationResponse::class.java)
        val details = Host.start(LoanDetailsPage.Activity::class.java, Intent().putExtra(LoanDetailsPage.KEY_DETAILED_LOAN, loan)
            .putExtra(LoanDetailsPage.KEY_LOAN_TYPE, "guarantee").putExtra(LoanDetailsPage.KEY_REPAYMENT_DATE, "15.01.2027"))
        // Waiting for the title first ensures the absence checked next is not just an unfinished
        // screen.
        Host.settle(10000) { shows(details, "Performance guarantee") }
        assertFalse(Host.texts(details).toString(), shows(details, "15.02.2027"))
    }

    @Test
    fun aPaymentWithNoPercentShowsNoDateForIt() {
        // The payment has no percent field, so its raschet date 01.03.2027 must not be shown.
        val payment = Gson().fromJson("""{"month":"March","year":"2027","doper":"15.03.2027","all_sum":"500000","raschet":"01.03.2027","val_code":"KZT"}""", ScheduleResponse::class.java)
        val detail = Host.start(ScheduleDetailPage.Activity::class.java, Intent().putExtra(ScheduleDetailPage.KEY_SCHEDULE, payment))
        Host.settle(10000) { shows(detail, "500000 KZT") }
        assertFalse(Host.texts(detail).toString(), shows(detail, "01.03.2027"))
    }
}
