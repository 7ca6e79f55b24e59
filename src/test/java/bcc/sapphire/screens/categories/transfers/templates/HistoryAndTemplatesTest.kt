/*
 * Drives the transfers tab of the main screen under Robolectric. The history page (0) and the
 * templates page (1) each list three rows, and taps, long presses and typed form entries are
 * checked against the requests the gateway records, read back by action name. Each test builds the
 * app in core and opens the tab through tab. Then it checks either the form that a tap opens,
 * taken with Host.next, or the intent it starts, checked by class name and its extra_data id. The
 * second test swaps the thread's uncaught exception handler to catch failures from answers that
 * arrive after the tab is left.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.transfers.adapter.TransfersAdapter
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.screens.categories.transfers.conversion.ConversionTransferActivity
import bcc.sapphire.screens.categories.transfers.tabic.TabicActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The history and templates pages of the transfers tab, and the forms their rows open. */
@RunWith(RobolectricTestRunner::class)
class HistoryAndTemplatesTest {

    @Before
    fun core() {
        // Read only for its effect, and before the app is built; every setup in these tests keeps
        // that order.
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }

    /** The main screen's transfers tab on [page] (0 history, 1 templates), with that page's list loaded. */
    private fun tab(page: Int): Pair<CategoriesActivity, RecyclerView> {
        val main = Host.start(CategoriesActivity::class.java)
        // Selecting the bottom navigation item shows the transfers tab, as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.transfers
        // The tab reports its first page 250 ms after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val pager = main.findViewById<ViewPager>(R.id.transfers_pages)
        pager.currentItem = page
        // Both pages keep their list under the same id, so only page decides which list is
        // returned.
        val list = (pager.adapter as TransfersAdapter).getItem(page).requireView().findViewById<RecyclerView>(R.id.templates_list)
        // Waits until the answer for the page has filled the list with its three rows.
        Host.settle { (list.adapter?.itemCount ?: 0) == 3 }
        // Lays the list out once before returning, so callers can take rows at once.
        list.row(0)
        return main to list
    }

    /**
     * Measuring and laying the list out at 1000 by 2000 pixels creates view holders for the rows
     * that fit. Without it findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun RecyclerView.row(position: Int) =
        also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aHistoryRowOpensItsTransferFormPrefilled() {
        val (main, list) = tab(0)
        assertTrue(Host.texts(main).containsAll(listOf("Partner Trade LLP", "Global Parts GmbH")))
        // fields maps each form field to its list of values, so the first history request asks for
        // page "1".
        assertEquals(listOf("1"), Host.sent("get_list_last_operation").last().fields()["page"])

        // The third history row starts the tabic form with its own id, 403, as an intent rather
        // than as a running activity.
        list.row(2).performClick()
        val tabic = shadowOf(main).nextStartedActivity
        assertEquals(TabicActivity::class.java.name, tabic.component!!.className)
        assertEquals(403, tabic.getIntExtra("extra_data", -1))

        list.row(0).performClick()
        val form = Host.next(main) as TransferFromTemplate
        // The form fills its account only after the template answer comes, so the check waits for
        // that text.
        Host.settle { form.findViewById<TextView>(R.id.account).text.isNotEmpty() }
        assertEquals(listOf("401"), Host.sent("get_template").last().fields()["id"])
        // containsAll compares whole strings, so the two trailing spaces of the recipient's name
        // are part of what is expected.
        assertTrue(Host.texts(form).containsAll(listOf("KZ558560000000099999", "Partner Trade LLP  ", "Other payments")))
        assertEquals("119", form.findViewById<EditText>(R.id.purpose_code).text.toString())
        assertEquals("Rent for December", form.findViewById<EditText>(R.id.purpose).text.toString())
    }

    @Test
    fun leavingTheTransfersTabBeforeTheHistoryLoadsDoesNotFail() {
        // Failures thrown on the main looper after the tab is left would otherwise escape the
        // test. They are gathered here and checked once both rounds end.
        val failures = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        val data = java.io.File("stubs/gateway/data/payment_kzt/get_list_last_operation.json").readText()
        try {
            val main = Host.start(CategoriesActivity::class.java)
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Once as the history comes, once as it fails.
            for (answer in listOf(data, """{"success": false, "reason": "Service unavailable"}""")) {
                Host.answer("payment_kzt/get_list_last_operation", answer)
                // The count taken before the tab is shown lets the settle below wait for this
                // round's own request.
                val asked = Host.sent("get_list_last_operation").size
                tabs.selectedItemId = R.id.transfers
                // The tab asks for the history 250 ms after it is shown; the user goes to the accounts tab right then.
                android.os.Handler(Looper.getMainLooper()).postDelayed({ tabs.selectedItemId = R.id.accounts }, 250)
                // The tab's delayed request and the posted switch both fall due at the 250 ms
                // mark, so one idle runs both.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Host.settle { Host.sent("get_list_last_operation").size > asked }
                // Gives the answer time to arrive after the tab is gone, which is when a failure
                // would be thrown.
                Host.settle(500)
            }
        } finally {
            // Restored in finally, so a failing round still puts back the thread's handler and the
            // history answer from the file.
            Thread.currentThread().uncaughtExceptionHandler = handler
            Host.answer("payment_kzt/get_list_last_operation", data)
        }
        // Checked after the finally, so the handler is back in place before this assertion can
        // fail.
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun aTemplateIsSentFromItsFormAndDeletedByItsCurrency() {
        val (main, list) = tab(1)
        assertTrue(Host.texts(main).containsAll(listOf("Rent to Partner Trade", "Parts from Global Parts", "Buy dollars")))

        // The third template starts the conversion form with id 303 and the templates flag set.
        list.row(2).performClick()
        val conversion = shadowOf(main).nextStartedActivity
        assertEquals(ConversionTransferActivity::class.java.name, conversion.component!!.className)
        assertEquals(303, conversion.getIntExtra("extra_data", -1))
        assertTrue(conversion.getBooleanExtra("templates", false))

        list.row(0).performClick()
        val form = Host.next(main) as TransferFromTemplate
        Host.settle { form.findViewById<TextView>(R.id.account).text.isNotEmpty() }
        // The amount typed as "260000" goes out in add_payment as "260000.0".
        form.findViewById<EditText>(R.id.amount).setText("260000")
        Host.click(form, R.id.btn_continue)
        // Waits until the form starts its next screen; the add_payment request checked below has
        // been sent by then.
        Host.settle { shadowOf(form).peekNextStartedActivity() != null }
        val made = Host.sent("add_payment").last().fields()
        assertEquals(listOf("KZ558560000000099999"), made["account_cr"])
        assertEquals(listOf("KZ12345000000000001"), made["account_db"])
        assertEquals(listOf("119"), made["knp"])
        assertEquals(listOf("260000.0"), made["amount"])
        assertEquals(ConfirmTransferActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        // A long press asks, and yes deletes: tenge templates as payments, the others as currency transfers.
        fun delete(position: Int) {
            list.row(position).performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Gives the delete request time to go out and the list time to update before the next
            // step.
            Host.settle(500)
        }
        // Row 1 is deleted first, so row 0 keeps its position. Deleting 302, a currency template,
        // sends remove_curr_transfer. Row 0 is still 301, a tenge template, and deleting it sends
        // remove_payments. Only the third template, "Buy dollars", is left.
        delete(1)
        assertEquals(listOf("302"), Host.sent("remove_curr_transfer").last().fields()["id"])
        delete(0)
        assertEquals(listOf("301"), Host.sent("remove_payments").last().fields()["id"])
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(Host.texts(main).contains("Buy dollars"))
    }

    @Test
    fun aCurrencyTemplateOpensTheTabicTemplateFormAndIsSent() {
        val (main, list) = tab(1)
        // The second template, 302, opens a running TabicActivity rather than only an intent, so
        // its fragment can be inspected.
        list.row(1).performClick()
        val tabic = Host.next(main) as TabicActivity
        // The fragment is placed in the container only later, so the test waits for it before
        // checking its type.
        Host.settle { tabic.supportFragmentManager.findFragmentById(R.id.tabic_container) != null }
        assertTrue(tabic.supportFragmentManager.findFragmentById(R.id.tabic_container) is TemplateTabicTransferFragment)
        assertEquals(listOf("302"), Host.sent("get_template").last().fields()["id"])
        assertTrue(Host.texts(tabic).containsAll(listOf("DE89370400440532013000", "Global Parts GmbH", "COBADEFFXXX", "USD")))

        // The amount typed as "11000" goes out as "11000.0".
        tabic.findViewById<EditText>(R.id.amountEditText).setText("11000")
        Host.click(tabic, R.id.btn_continue)
        Host.settle { Host.sent("add_curr_transfer").isNotEmpty() }
        val made = Host.sent("add_curr_transfer").last().fields()
        assertEquals(listOf("11000.0"), made["amount"])
        assertEquals(listOf("DE89370400440532013000"), made["account_cr"])
        assertEquals(listOf("KZ228560000000067890"), made["account_db"])
        // The contract box stays ticked: the sign 10 goes with the transfer.
        assertEquals(listOf("10"), made["app_sign"])
        Host.settle { shadowOf(tabic).peekNextStartedActivity() != null }
        assertEquals(ConfirmTransferActivity::class.java.name, shadowOf(tabic).nextStartedActivity.component!!.className)
    }
}
