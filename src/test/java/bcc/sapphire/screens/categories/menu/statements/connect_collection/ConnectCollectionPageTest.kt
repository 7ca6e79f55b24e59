/*
 * Tests the connect-to-collection page reached from StatementsActivity. openPage builds App and
 * starts the list with a MenuResponse of approvalType 3. It then opens the page and waits until
 * four of its spinners have their expected entry counts. advance idles the main looper and
 * settles, and follows every selection and tap. The tests compare calls() sizes before and after
 * approving, so earlier add_open_collection requests do not affect the result.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.menu.statements.StatementsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Connecting to collection: the new-statement page as the statements list opens it, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectCollectionPageTest {
    private fun calls() = Host.sent("add_open_collection")

    /**
     * Advances the main looper's clock by ms and then settles for 100 ms, so spinner selection
     * callbacks run before the next step.
     */
    private fun advance(ms: Long = 150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Host.settle(100)
    }

    private fun openPage(): Activity {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val menu = MenuResponse(userrealname = "Aigerim Bekova", customer_name = "Sample Company LLP", bin = "123456789012",
            iin = "880101300123", approvalType = 3)
        val statements = Host.start(StatementsActivity::class.java, Intent().putExtra("menuResponse", menu))
        Host.click(statements, R.id.stmt_connect_to_collection)
        val host = Host.next(statements)!!
        // Waits for 2 chiefs, 3 cities, 3 service types and 3 payment types. The commission and
        // accountant spinners are only checked later.
        Host.settle { (host.findViewById<Spinner>(R.id.chiefSpinner)?.adapter?.count ?: 0) == 2 &&
            (host.findViewById<Spinner>(R.id.citiesSpinner)?.adapter?.count ?: 0) == 3 &&
            (host.findViewById<Spinner>(R.id.serviceTypeSpinner)?.adapter?.count ?: 0) == 3 &&
            (host.findViewById<Spinner>(R.id.paymentTypeSpinner)?.adapter?.count ?: 0) == 3 }
        advance()
        return host
    }

    @Test
    fun sendsTheChosenParametersAndShowsTheSuccessPanel() {
        val host = openPage()
        assertTrue(Host.texts(host).toString(), Host.texts(host).containsAll(listOf("Sample Company LLP", "Aigerim Bekova")))
        val before = calls().size
        // Each spinner must offer more than one entry, with its resource name as the failure
        // message. Position 1 is then chosen in all six.
        for (spinner in listOf(R.id.serviceTypeSpinner, R.id.commissionAccountsSpinner, R.id.paymentTypeSpinner, R.id.citiesSpinner,
                R.id.chiefSpinner, R.id.accountantSpinner)) {
            assertTrue(host.resources.getResourceEntryName(spinner), host.findViewById<Spinner>(spinner).adapter.count > 1)
            host.findViewById<Spinner>(spinner).setSelection(1)
            advance()
        }
        host.findViewById<View>(R.id.agreementAcceptCheckBox).performClick()
        host.findViewById<View>(R.id.approveButton).performClick()
        Host.settle { calls().size > before }
        advance()

        val sent = calls().last().fields()
        // valuedate must be the current day in dd.MM.yyyy under the default locale, although the
        // test sets no date.
        assertEquals(listOf(java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date())), sent["valuedate"])
        assertEquals(listOf("1"), sent["dea_type"])
        assertEquals(listOf("KZ118560000000012345"), sent["comm_account"])
        assertEquals(listOf("M"), sent["comm_type"])
        assertEquals(listOf("ALA"), sent["division_type"])
        // ndoc is not chosen by the test; the check pins the value the page sends.
        assertEquals(listOf("16"), sent["ndoc"])
        assertEquals(listOf("Aidar Seitkali"), sent["chief"])
        assertEquals(listOf("Dana Omarova"), sent["mainbk"])
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.containerTransferSuccess).visibility)
    }

    @Test
    fun sendsNothingUntilAServiceTypeIsChosen() {
        val host = openPage()
        val before = calls().size
        // No spinner has been moved, so approving with only the agreement ticked must send nothing
        // and leave the success panel gone.
        host.findViewById<View>(R.id.agreementAcceptCheckBox).performClick()
        host.findViewById<View>(R.id.approveButton).performClick()
        advance()
        assertEquals(before, calls().size)
        assertEquals(View.GONE, host.findViewById<View>(R.id.containerTransferSuccess).visibility)
    }

    @Test
    fun namesTheFirstChoiceLeftOut() {
        val host = openPage()
        val before = calls().size
        // With only the service type chosen, the commission account is the choice named in the
        // alert, and no request is sent.
        host.findViewById<Spinner>(R.id.serviceTypeSpinner).setSelection(1)
        advance()
        host.findViewById<View>(R.id.agreementAcceptCheckBox).performClick()
        host.findViewById<View>(R.id.approveButton).performClick()
        advance()
        assertEquals(before, calls().size)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert?.isShowing == true)
        assertEquals(host.getString(R.string.starbusiness_pick_commission_account), alert!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
