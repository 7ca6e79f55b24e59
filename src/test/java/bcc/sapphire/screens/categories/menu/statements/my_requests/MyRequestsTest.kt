/*
 * Drives the my-requests screen, reached from the menu's statements entry, under Robolectric, and
 * checks both what it shows and what it sends through Host. Each test starts from myRequests,
 * which opens the screen and settles until the list holds 11 rows. The test then taps rows or menu
 * items and reads back the requests Host recorded by action name, with their fields and headers.
 * Screens that a row or menu item asks for are started from the asked intent, and their results
 * come back through receiveResult. Several tests swap a gateway answer file only while the screen
 * loads, then put the file's text back in a finally block.
 */
package bcc.sapphire.screens.categories.menu.statements.my_requests

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.screens.categories.menu.fromMenu
import bcc.sapphire.screens.categories.menu.statements.MyStatementAccountActivity
import bcc.sapphire.screens.categories.menu.statements.MyStatementActivity
import bcc.sapphire.screens.categories.menu.statements.MyStatementUnkActivity
import bcc.sapphire.screens.categories.menu.statements.card.issue.CardIssuePage
import bcc.sapphire.screens.categories.menu.statements.collection.MyStatementCollectionActivity
import bcc.sapphire.screens.categories.menu.statements.connect_collection.ConnectCollectionStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.CashWithdrawalStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.FundCreationStatementActivity
import bcc.sapphire.screens.categories.menu.statements.own_statements.IssuanceReferenceStatementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** My requests from the menu's statements: the list, its period filter, multi-delete, each row's screen, a request's signing. */
@RunWith(RobolectricTestRunner::class)
class MyRequestsTest {

    /**
     * Measures with unspecified specs and lays the list out 20000 pixels tall so the holders of
     * every row the tests use are bound. Without a layout, findViewHolderForAdapterPosition
     * returns null and the !! throws. The value returned is the row's item view.
     */
    private fun RecyclerView.row(position: Int) =
        also { it.measure(0, 0); it.layout(0, 0, 1000, 20000) }.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Opens statements from the menu, taps the my-requests entry and takes the started activity as
     * MyRequestsActivity. Settling on 11 rows means every caller starts with the whole first load
     * in the list.
     */
    private fun myRequests(): MyRequestsActivity {
        val statements = fromMenu(R.id.statements)
        Host.click(statements, R.id.stmt_my_requests)
        val requests = Host.next(statements) as MyRequestsActivity
        Host.settle { (requests.findViewById<RecyclerView>(R.id.my_apps_list).adapter?.itemCount ?: 0) == 11 }
        return requests
    }

    @Test
    fun listIsFilteredByPeriodAndTheTickedRequestsAreDeleted() {
        val requests = myRequests()
        // The date is formatted day first with dots, the form the screen sends. With no filter
        // chosen, the first load asks for today as both date_from and date_to.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        assertEquals(listOf(today), Host.sent("get_applications").last().fields()["date_from"])
        assertEquals(listOf(today), Host.sent("get_applications").last().fields()["date_to"])
        val list = requests.findViewById<RecyclerView>(R.id.my_apps_list)
        // Laying the list out binds rows up to position 8, so their texts appear in Host.texts.
        list.row(8)
        assertTrue(Host.texts(requests).toString(), Host.texts(requests).containsAll(listOf("Deposit opening", "№12", "Term deposit, 5 000 000 KZT", "Corporate card issue")))

        shadowOf(requests).clickMenuItem(R.id.mi_filter)
        // Peeking leaves the intent queued for Host.next. Keeping it lets receiveResult match the
        // filter's result to this request.
        val asked = shadowOf(requests).peekNextStartedActivityForResult().intent
        val filter = Host.next(requests)!!
        val from = filter.findViewById<TextView>(R.id.date_from).text.toString()
        Host.click(filter, R.id.btn_apply)
        // Counted before the result is delivered, so the settle below waits for the reload the
        // result causes rather than passing on an earlier request.
        val loads = Host.sent("get_applications").size
        shadowOf(requests).receiveResult(asked, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        Host.settle { Host.sent("get_applications").size > loads }
        // The reload uses the filter's from date and keeps today as the end, and the screen shows
        // both dates inside one text.
        assertEquals(listOf(from), Host.sent("get_applications").last().fields()["date_from"])
        assertEquals(listOf(today), Host.sent("get_applications").last().fields()["date_to"])
        assertTrue(Host.texts(requests).toString(), Host.texts(requests).any { it.contains(from) && it.contains(today) })

        shadowOf(requests).clickMenuItem(R.id.deleteRequestsItem)
        Host.settle(300)
        // In delete mode the adapter holds 8 rows rather than the 11 of the plain list, so the
        // positions below refer to this list.
        assertEquals(8, list.adapter!!.itemCount)
        list.row(0).performClick()
        list.row(1).performClick()
        Host.settle(300)
        Host.click(requests, R.id.deleteTextView)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle { Host.sent("remove_applications").isNotEmpty() }
        // Ticking delete-mode rows 0 and 1 sends both ids as one bracketed, comma-separated field:
        // 501 and 503 become [501,503].
        assertEquals(listOf("[501,503]"), Host.sent("remove_applications").last().fields()["ids"])
        // The bottom action bar hides again once the removal has gone through.
        Host.settle { requests.findViewById<View>(R.id.bottomActionLayout).visibility == View.GONE }
    }

    @Test
    fun deleteWithNothingTickedAsksToChooseAndTheEndOfAFullPageAsksForTheNext() {
        // The first load's answer file is read as text so a page of 25 rows can be built from its
        // first application.
        val data = java.io.File("stubs/gateway/data/application/get_applications.json").readText()
        // Cuts from the first '[' to the first '},' and closes the brace again, giving the first
        // application object. This works only while that object holds no nested object ending in
        // '},'.
        val row = data.substringAfter("[").substringBefore("},") + "}"
        // The answer says totalcount 30 while returning 25 rows, so more rows remain beyond this
        // page.
        Host.answer("application/get_applications", """{"success": true, "reason": "", "totalcount": 30, "applications": [${List(25) { row }.joinToString()}]}""")
        // The file's own answer is put back as soon as the 25 rows are in, so the next page and
        // later tests get the usual data.
        val requests = try { myRequests().also { Host.settle { it.findViewById<RecyclerView>(R.id.my_apps_list).adapter!!.itemCount == 25 } } }
            finally { Host.answer("application/get_applications", data) }
        val list = requests.findViewById<RecyclerView>(R.id.my_apps_list)
        // An 800-pixel layout binds only the first screenful of rows, which gives the scroll below
        // a real end to reach.
        list.measure(0, 0); list.layout(0, 0, 1000, 800)
        list.scrollBy(0, 100000)
        // Scrolling past the last row asks for page 1, the page after the first load.
        Host.settle { Host.sent("get_applications").last().fields()["page"] == listOf("1") }
        assertEquals(listOf("1"), Host.sent("get_applications").last().fields()["page"])
        // The next page's rows are appended to the 25 already shown, giving 34.
        Host.settle { list.adapter!!.itemCount == 34 }

        shadowOf(requests).clickMenuItem(R.id.deleteRequestsItem)
        Host.click(requests, R.id.deleteTextView)
        // With no row ticked, the delete action shows the choose-an-application message and makes
        // no remove_applications request.
        assertTrue(Host.texts(requests).toString(), Host.texts(requests).contains(requests.getString(R.string.starbusiness_choose_application)))
        assertTrue(Host.sent("remove_applications").isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun eachRowOpensTheScreenOfItsTypeCodeShowingTheRequest() {
        // Screens in the order of the list's first nine rows. mapOf keeps insertion order, so the
        // loop pairs row position i with the i-th value.
        val screens = mapOf(17 to MyStatementActivity::class, 25 to MyStatementAccountActivity::class, 8 to IssuanceReferenceStatementActivity::class,
            9 to CashWithdrawalStatementActivity::class, 10 to FundCreationStatementActivity::class, 40 to ConnectCollectionStatementActivity::class,
            28 to MyStatementUnkActivity::class, 36 to MyStatementCollectionActivity::class, 39 to CardIssuePage::class)
        val requests = myRequests()
        val list = requests.findViewById<RecyclerView>(R.id.my_apps_list)
        // The id each row's screen must receive, by position. Row 5 carries 40, the collection
        // request the later tests open.
        val ids = listOf(501, 502, 503, 504, 505, 40, 506, 507, 508)
        screens.values.forEachIndexed { position, screen ->
            list.row(position).performClick()
            val opened = shadowOf(requests).nextStartedActivity
            assertEquals(screen.java.name, opened.component!!.className)
            // Screens get the id under either "id" or "statement_id". The nested getIntExtra reads
            // "id" first, falls back to "statement_id" and then to 0.
            assertEquals(ids[position], opened.getIntExtra("id", opened.getIntExtra("statement_id", 0)))
            // Starts the opened screen from the very intent the row built, then settles until the
            // chief's name appears, which shows the request was loaded.
            val shown = Host.start(screen.java as Class<Activity>, opened)
            Host.settle { Host.texts(shown).contains("Aidar Seitkali") }
            assertTrue("${screen.simpleName}: ${Host.texts(shown)}", Host.texts(shown).contains("Aidar Seitkali"))
        }
    }

    @Test
    fun collectionRequestShowsItsIinOrBinAndOneSmsPanelWhoseCodeSendsIt() {
        val requests = myRequests()
        // Row 5 is the collection request, id 40.
        requests.findViewById<RecyclerView>(R.id.my_apps_list).row(5).performClick()
        val request = Host.next(requests)!!
        Host.settle { Host.texts(request).contains("Aidar Seitkali") && Host.sent("get_sms_request").isNotEmpty() }
        assertEquals("123456789012", request.findViewById<TextView>(R.id.idnTextView).text.toString())
        // Exactly one confirmation panel is added to layoutConfirm.
        assertEquals(1, request.findViewById<android.view.ViewGroup>(R.id.layoutConfirm).childCount)
        request.findViewById<EditText>(R.id.pinView).setText("24680")
        // The settle waits for the accept button to enable after the code is typed.
        Host.settle { request.findViewById<Button>(R.id.acceptButton).isEnabled }
        assertTrue(request.findViewById<Button>(R.id.acceptButton).isEnabled)
        Host.click(request, R.id.acceptButton)
        val sent = request.getString(R.string.starbusiness_sent_application_for_consideration)
        Host.settle { request.findViewById<TextView>(R.id.state).text == sent }
        // Header names are matched ignoring case, so the check holds however HTTP_OTP_VALUE is
        // spelled. The typed code travels as that header's value.
        assertEquals("24680", Host.sent("send_open_collection").last().headers().entries.first { it.key.equals("HTTP_OTP_VALUE", true) }.value)
        assertEquals(sent, request.findViewById<TextView>(R.id.state).text.toString())
    }

    @Test
    fun collectionRequestSignedByFingerprintIsSentOnlyAfterASuccessfulCheckWithATouchIdOtp() {
        val data = java.io.File("stubs/gateway/data/system/GET_MOBILE_USER_INFO.json").readText()
        // While the screen loads, the user's confirm type in the user-info answer changes from
        // OTPSMS to TOUCHID. The file's text is restored right after.
        Host.answer("system/GET_MOBILE_USER_INFO", data.replace("\"OTPSMS\"", "\"TOUCHID\""))
        val requests = try { myRequests() } finally { Host.answer("system/GET_MOBILE_USER_INFO", data) }
        // Reporting both the fingerprint feature and detected hardware lets the request screen
        // take its fingerprint path.
        shadowOf(requests.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(requests.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java)).setIsHardwareDetected(true)
        val before = Host.sent("send_open_collection").size
        requests.findViewById<RecyclerView>(R.id.my_apps_list).row(5).performClick()
        // Cast to FragmentActivity to reach supportFragmentManager for the fragment result posted
        // below.
        val request = Host.next(requests) as androidx.fragment.app.FragmentActivity
        val failed = request.getString(R.string.fingerprint_initialization_failed)
        Host.settle { Host.texts(request).contains(failed) }
        // A further second of settling lets any send the failure might trigger be recorded before
        // the count is compared.
        Host.settle(1000)
        // The failed check posts its result too, and sends nothing.
        assertTrue(Host.texts(request).toString(), Host.texts(request).contains(failed))
        assertEquals(before, Host.sent("send_open_collection").size)

        // The dialog's success post, which the machine's fingerprint hardware cannot make.
        request.supportFragmentManager.setFragmentResult("fingerprintAuthenticationRequest", android.os.Bundle().apply { putBoolean("fingerprintAuthenticationResult", true) })
        // The send follows the posted success. The extra second after it catches any second send.
        Host.settle { Host.sent("send_open_collection").size > before }
        Host.settle(1000)
        val sends = Host.sent("send_open_collection").drop(before)
        // Exactly one send_open_collection follows the success, and its OTP header is filled even
        // though no code was typed.
        assertEquals(1, sends.size)
        assertTrue(sends[0].headers().entries.first { it.key.equals("HTTP_OTP_VALUE", true) }.value.isNotEmpty())
    }

    @Test
    fun enteredCollectionRequestIsApprovedByAFirstSignatureAndShowsItApproved() {
        val data = java.io.File("stubs/gateway/data/system/GET_MOBILE_USER_INFO.json").readText()
        // Inserts "approval_type": 1 just before the user_access key, so the user loaded with the
        // screen has approval type 1.
        Host.answer("system/GET_MOBILE_USER_INFO", data.replace("\"user_access\"", "\"approval_type\": 1, \"user_access\""))
        val requests = try { myRequests() } finally { Host.answer("system/GET_MOBILE_USER_INFO", data) }
        requests.findViewById<RecyclerView>(R.id.my_apps_list).row(5).performClick()
        val request = Host.next(requests)!!
        Host.settle { Host.texts(request).contains("Aidar Seitkali") }
        val approved = request.getString(R.string.starbusiness_statement_approved)
        // With approval type 1, continue approves the entered request: approve_open_collection
        // carries [40] and the state text turns to approved.
        Host.click(request, R.id.continueButton)
        Host.settle { request.findViewById<TextView>(R.id.state).text == approved }
        assertEquals(listOf("[40]"), Host.sent("approve_open_collection").lastOrNull()?.fields()?.get("ids"))
        assertEquals(approved, request.findViewById<TextView>(R.id.state).text.toString())
    }

    @Test
    fun depositRequestIsConfirmedBySmsApprovedItsApprovalCancelledAndSharedAsPdf() {
        val requests = myRequests()
        requests.findViewById<RecyclerView>(R.id.my_apps_list).row(0).performClick()
        // Peeked so the intent stays queued for Host.next and its menuResponse extra can be reused
        // below.
        val asked = shadowOf(requests).peekNextStartedActivity()
        var request = Host.next(requests)!!
        // The safe call lets the settle keep polling while the confirm button is not yet in the
        // layout.
        Host.settle { request.findViewById<Button>(R.id.btn_confirm_transfer)?.isEnabled == true }
        assertTrue(Host.texts(request).toString(), Host.texts(request).containsAll(listOf("Sample Company LLP", "Aidar Seitkali")))
        request.findViewById<EditText>(R.id.sms_code).setText("5521")
        Host.click(request, R.id.btn_confirm_transfer)
        Host.settle { Host.sent("send_order").isNotEmpty() }
        // The typed 5521 goes in the HTTP_OTP_VALUE header, and row 0's id 501 goes in the id
        // field.
        assertEquals("5521", Host.sent("send_order").last().headers().entries.first { it.key.equals("HTTP_OTP_VALUE", true) }.value)
        assertEquals(listOf("501"), Host.sent("send_order").last().fields()["id"])

        shadowOf(request).clickMenuItem(R.id.mi_share)
        // Sharing prints the request: print_orders carries [501] and a dialog is shown.
        Host.settle { Host.sent("print_orders").isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("[501]"), Host.sent("print_orders").last().fields()["ids"])

        // The menu settings from the row's intent, with approvalType set to 1, rebuild the screen
        // for request 501 through MyStatementActivity.intent, so continue approves it.
        val sample = asked.getParcelableExtra<MenuResponse>("menuResponse")!!.apply { approvalType = 1 }
        request = Host.start(MyStatementActivity::class.java, MyStatementActivity.intent(requests, sample, 501))
        Host.click(request, R.id.btn_continue)
        Host.settle { Host.sent("approve_order").isNotEmpty() }
        assertEquals(listOf("501"), Host.sent("approve_order").last().fields()["id"])

        // The HOLDINGS list answer is rewritten so the request comes back half-approved. Started
        // again from the row's own intent, continue sends a second approve_order and the state
        // reads approval cancelled.
        val data = java.io.File("stubs/gateway/data/HOLDINGS/get_list.json").readText()
        Host.answer("HOLDINGS/get_list", data.replace("CLIENT_ENTERED", "CLIENT_HALF_APPROVED"))
        request = Host.start(MyStatementActivity::class.java, asked)
        Host.click(request, R.id.btn_continue)
        Host.settle { Host.sent("approve_order").size == 2 }
        assertEquals(request.getString(R.string.starbusiness_statement_approve_canceled), request.findViewById<TextView>(R.id.state).text.toString())
    }
}
