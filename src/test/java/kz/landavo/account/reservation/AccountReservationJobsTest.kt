/*
 * Drives the account reservation screens under Robolectric against Host, which starts activities,
 * records every request the screens send and serves answers scripted with Host.answer. Tests begin
 * either at the login screen, at the tabs screen that opens the info page for a result, or at the
 * info page started directly with key 1. They then fill fields, click, wait with settle until a
 * condition holds, and assert on the fields of the last request with a given action. Scripted
 * answers and stored prefs are set before the screen under test starts. A page's result reaches
 * the tabs only through returnResult.
 */
package kz.landavo.account.reservation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.utils.ClientTemporary
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The info page (openAccountReservationKey 1) as the tabs open it for a client not yet activated,
 * and the pages the info page opens.
 */
@RunWith(RobolectricTestRunner::class)
class AccountReservationJobsTest {
    /**
     * Held so tests can look through every request the screens have sent, by action code, once the
     * wait for it is over.
     */
    private val gateway = Host.gateway
    /**
     * Fields of the newest request with this action, each mapped to a list of values, hence the
     * listOf comparisons; last() throws if none was sent, so call it only after a settle that
     * waited for that request.
     */
    private fun sent(action: String) = Host.sent(action).last().fields()

    /**
     * Scripts the user info answer; status becomes client_tempory, so a test picks the client's
     * state: 1 in the requested tests, 2 for the approved one, then 0 once it is activated.
     */
    private fun userInfo(status: Int) = Host.answer("system/GET_MOBILE_USER_INFO", """{"success": true, "customer_name": "Sample LLP",
        "bin": "123456789012", "bank_name": "Sample Bank", "mobile_phone": "+77011112233", "client_tempory": $status}""")

    /** Like Host.settle, letting the clock run too, so the lists lay out their rows. */
    private fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }) = Host.settle(timeoutMs) {
        // Runs the main looper's clock 50 ms on each poll so posted and delayed work, such as list
        // layout, happens; with the default done the wait lasts until the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** Clicks the first view showing [text] that is clickable or has a clickable parent. */
    private fun clickText(screen: Activity, text: String) {
        val found = ArrayList<View>()
        screen.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Climbs from each match through its parents to the first with a click listener, so text
        // inside a row clicks the row; firstNotNullOf throws when no match has one, failing the
        // test here.
        found.firstNotNullOf { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        settle(500)
    }

    /** Answers the dialog on top with its positive button. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the button's handler run its requests and close the dialog before the test goes on.
        settle(500)
    }

    /** The tabs of a client stored as [status] at login, and the info page they open for its result. */
    private fun tabsOpenTheInfoPage(status: ClientTemporary): Pair<CategoriesActivity, AccountReservationActivity> {
        // Builds the app first, so App.prefs exists before the stored status is written.
        App.build(RuntimeEnvironment.getApplication())
        // The status kept from login, in place before the tabs start.
        App.prefs!!.clientTemporary = status
        val tabs = Host.start(CategoriesActivity::class.java)
        // The tabs must ask for the info page with key 1; the login screen uses 0, as the first
        // test checks, so a wrong branch fails here.
        assertEquals(1, shadowOf(tabs).peekNextStartedActivityForResult().intent.getIntExtra("openAccountReservationKey", -1))
        // The cast fails if the tabs started any other screen.
        return tabs to Host.next(tabs) as AccountReservationActivity
    }

    /** The info page started with the intent the tabs build. */
    private fun infoPage(): AccountReservationActivity = Host.start(AccountReservationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AccountReservationActivity::class.java).putExtra("openAccountReservationKey", 1))
        .also { settle(500) }

    /** Hands the page's result to the tabs, as Android does when the page finishes. */
    private fun returnResult(tabs: CategoriesActivity, page: Activity) {
        // Only a page that finished itself has a result to hand back.
        assertTrue(page.isFinishing)
        // receiveResult calls the tabs' onActivityResult with the page's own result code and
        // intent, which Robolectric does not pass on by itself.
        shadowOf(tabs).receiveResult(Intent(tabs, AccountReservationActivity::class.java), shadowOf(page).resultCode, shadowOf(page).resultIntent)
        settle(1000)
    }

    @Test
    fun requestsAnAccountFromTheLoginScreenAndConfirmsItBySms() {
        App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        // The reserve button has to exist before it can be clicked.
        Host.settle { intro.findViewById<View>(bcc.sapphire.R.id.account_reserve_button) != null }
        Host.click(intro, bcc.sapphire.R.id.account_reserve_button)
        // The login screen opens the page with key 0, unlike the tabs' key 1.
        assertEquals(0, shadowOf(intro).peekNextStartedActivity().getIntExtra("openAccountReservationKey", -1))
        val screen = Host.next(intro)!!
        // The city pick below needs the city list request to have gone out.
        Host.settle { gateway.requests().any { it.actionCode() == "get_city_list" } }
        screen.findViewById<EditText>(R.id.iinBinEditText).setText("123456789012")
        screen.findViewById<EditText>(R.id.directorIinEditText).setText("210987654321")
        screen.findViewById<EditText>(R.id.phoneEditText).setText("7012345678")
        // The field formats as it is typed: ten digits 7012345678 show as +7 (701) 234-56-78, and
        // the SMS request carries +77012345678.
        assertEquals("+7 (701) 234-56-78", screen.findViewById<EditText>(R.id.phoneEditText).text.toString())
        Host.click(screen, R.id.citiesTextView)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.widget.ListView).performItemClick(null, 1, 1)
        // The SMS code is requested only with the agreement box ticked.
        Host.click(screen, R.id.agreementCheckBox)
        Host.click(screen, R.id.requestSmsCodeButton)
        // The nullable lookup lets the wait poll until the code field appears after the code
        // request.
        Host.settle { screen.findViewById<EditText?>(R.id.smsCodeEditText) != null }
        assertEquals(listOf("+77012345678"), sent("get_sms_request")["mobile_phone"])

        screen.findViewById<EditText>(R.id.smsCodeEditText).setText("12345")
        Host.settle(200)
        Host.click(screen, R.id.continueButton)
        // Waits up to 10 s for both the reservation request and the dialog the page shows after
        // it.
        Host.settle(10000) { ShadowDialog.getLatestDialog() != null && gateway.requests().any { it.actionCode() == "account_reservation" } }
        val reservation = sent("account_reservation")
        assertEquals(listOf("123456789012"), reservation["idn"])
        assertEquals(listOf("210987654321"), reservation["iin"])
        // Picking popup position 1 yields city_id 2 here.
        assertEquals(listOf("2"), reservation["city_id"])
        assertEquals(listOf("12345"), reservation["sms_code"])
        // The success text the page shows once the reservation is accepted.
        assertTrue(Host.texts(screen).any { it.startsWith("Your account is reserved") })
    }

    @Test
    fun theCityPopupClosedWithoutAPickOpensAgainOnTheNextTap() {
        App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.settle { intro.findViewById<View>(bcc.sapphire.R.id.account_reserve_button) != null }
        Host.click(intro, bcc.sapphire.R.id.account_reserve_button)
        val screen = Host.next(intro)!!
        Host.settle { gateway.requests().any { it.actionCode() == "get_city_list" } }
        Host.click(screen, R.id.citiesTextView)
        // The first popup is closed without a pick.
        val first = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        first.dismiss()
        Host.click(screen, R.id.citiesTextView)
        val second = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // A second tap must build a new popup and show it, not reuse the dismissed one.
        assertTrue(second !== first && second.isShowing)
    }

    @Test
    fun activatesTheApprovedClientAndTheTabsThenShowTheAccounts() {
        // With status 2 the page requests an SMS code at once, to the phone from this answer.
        userInfo(2)
        val (tabs, screen) = tabsOpenTheInfoPage(ClientTemporary.APPROVED)
        Host.settle { gateway.requests().any { it.actionCode() == "get_sms_request" } }
        assertEquals(listOf("+77011112233"), sent("get_sms_request")["mobile_phone"])

        // Rescripted before confirming, so any user info request after activation gets status 0.
        userInfo(0)
        screen.findViewById<EditText>(R.id.smsCodeEditText).setText("54321")
        Host.click(screen, R.id.agreeCheckBox)
        Host.click(screen, R.id.confirmTransferButton)
        // The page finishes itself once activate_customer succeeds.
        Host.settle { screen.isFinishing }
        assertEquals(listOf("KZ12345000000000001"), sent("activate_customer")["account20"])
        assertEquals(listOf("54321"), sent("activate_customer")["sms_code"])
        // The page finishes with result code 211 and key client_activated; handed to the tabs,
        // they must then hold the fragment tagged accounts-fgm.
        assertEquals(211, shadowOf(screen).resultCode)
        assertEquals("client_activated", shadowOf(screen).resultIntent.getStringExtra("activity_result_key"))
        returnResult(tabs, screen)
        assertNotNull(tabs.supportFragmentManager.findFragmentByTag("accounts-fgm"))
    }

    @Test
    fun loggingOutOfTheInfoPageEndsTheTabsAndOpensTheLogin() {
        userInfo(1)
        val (tabs, screen) = tabsOpenTheInfoPage(ClientTemporary.REQUESTED)
        // Exit asks for confirmation first; logout is sent only after confirm.
        shadowOf(screen).clickMenuItem(R.id.exitItem)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirm()
        settle { screen.isFinishing }
        assertTrue(gateway.requests().any { it.actionCode() == "logout" })
        assertEquals("client_logged_out", shadowOf(screen).resultIntent.getStringExtra("activity_result_key"))
        returnResult(tabs, screen)
        // On client_logged_out the tabs finish; the login screen is read from the application's
        // record of started activities.
        assertTrue(tabs.isFinishing)
        assertEquals(IntroductionMainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsAndSharesTheRequisites() {
        userInfo(1)
        // Started directly with key 1, skipping the tabs.
        val screen = infoPage()
        Host.click(screen, R.id.requisiteButton)
        settle { Host.texts(screen).contains("KZ12345000000000001") }
        assertTrue(Host.texts(screen).containsAll(listOf("Sample LLP", "123456789012", "Sample Bank", "KZT")))
        shadowOf(screen).clickMenuItem(R.id.mi_share)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Sharing asks get_requisites for the shown account before offering the file.
        assertEquals(listOf("KZ12345000000000001"), sent("get_requisites")["account"])
        confirm()
        val share = shadowOf(screen).nextStartedActivity
        // The send intent may come wrapped in a chooser, so its EXTRA_INTENT is used when present,
        // else the intent itself.
        val pdf = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The PDF goes out through the app's FileProvider authority rather than as a file URI.
        assertEquals("bcc.sapphire.fileprovider", pdf.authority)
    }

    @Test
    fun listsTheTariffDocumentsAndOpensADownloadedFile() {
        // Status 2 in the answer matches the APPROVED status stored below.
        userInfo(2)
        // Stored at login, as the client's status was then.
        App.build(RuntimeEnvironment.getApplication())
        App.prefs!!.clientTemporary = ClientTemporary.APPROVED
        val screen = infoPage()
        Host.click(screen, R.id.rateButton)
        settle { Host.texts(screen).contains("tariff-plan.pdf") }
        // Group headings and file names of the tariff list.
        assertTrue(Host.texts(screen).containsAll(listOf("TARIFFS", "RULES", "tariff-plan.pdf", "charter.pdf")))

        clickText(screen, "tariff-plan.pdf")
        settle { Host.texts(screen).contains(screen.getString(R.string.account_reservation_open_file)) }
        // The clicked file is downloaded by its file_pk before the open prompt.
        assertEquals(listOf("201"), sent("download_file")["file_pk"])
        confirm()
        val open = shadowOf(screen).nextStartedActivity
        // The downloaded file opens with a view intent through the FileProvider, typed as PDF.
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("bcc.sapphire.fileprovider", open.data!!.authority)
        assertEquals("application/pdf", open.type)
    }

    /** From the document types: the director's identity card's files, then its source dialog. */
    private fun addToDirectorId(screen: Activity) {
        // The first click leaves a view with a placeholder; the same text is clicked again there
        // before the type's existing file, director-id.jpg, is listed, and only then can a file be
        // added.
        clickText(screen, "Director's identity card")
        settle { screen.findViewById<View>(R.id.placeholderTextView) != null }
        clickText(screen, "Director's identity card")
        settle { Host.texts(screen).contains("director-id.jpg") }
        Host.click(screen, R.id.addDocumentTextView)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun uploadsAPdfToACopyOfAMandatoryDocument() {
        userInfo(1)
        // Read permission is granted up front, so the picker opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = infoPage()
        Host.click(screen, R.id.attachFilesButton)
        settle { Host.texts(screen).contains("Charter of the company") }
        val types = Host.texts(screen)
        // The identity card must be listed before the charter.
        assertTrue(types.indexOf("Director's identity card") < types.indexOf("Charter of the company"))

        addToDirectorId(screen)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choosePdfLinearLayout).performClick()
        settle(500)
        // The picked file is a small file in the cache whose content begins like a PDF.
        val pdf = File(screen.cacheDir, "scan.pdf").apply { writeText("%PDF-1.4 sample") }
        // Counting uploads first lets the wait spot the new one even if others were sent before.
        val uploads = Host.sent("upload_customer_file").size
        // Replays the picker's result, with this file's URI, for the request the page started.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        settle(5000) { Host.sent("upload_customer_file").size > uploads }
        val upload = Host.sent("upload_customer_file").last()
        assertEquals(listOf("DIRECTOR_ID"), upload.fields()["doc_type"])
        // ndoc 1 goes with the director's ID upload.
        assertEquals(listOf("1"), upload.fields()["ndoc"])
        // The part is named pdfFile with file name pdfFile.pdf, not the picked name scan.pdf.
        assertEquals("pdfFile.pdf", upload.files()["pdfFile"])
        // The uploaded file's row is named, beside the one already there.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for layout to show the new row next to the existing one.
        settle { list.childCount == 2 }
        // The new row is named by the document type, not by the file.
        assertEquals(listOf("director-id.jpg", "Director's identity card"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameTextView).text.toString() })
    }

    @Test
    fun uploadsAPhotoTakenWithTheCamera() {
        userInfo(1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = infoPage()
        Host.click(screen, R.id.attachFilesButton)
        settle { Host.texts(screen).contains("Charter of the company") }
        addToDirectorId(screen)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseCameraLinearLayout).performClick()
        settle(500)
        // The camera app gets a content URI it may write (a file URI throws on leaving the app) and saves the
        // photo in the file the provider maps it to.
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        // The page supplies the camera's output URI itself, so the result intent can be empty.
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("bcc.sapphire.fileprovider", photo.authority)
        // The write grant lets the camera app write to that content URI.
        assertTrue(camera.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)
        // Writes an 8 by 8 JPEG into the external files dir under the URI's last segment, which is
        // where that URI leads, as the camera app would.
        File(screen.getExternalFilesDir(null), photo.lastPathSegment!!).outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uploads = Host.sent("upload_customer_file").size
        // An empty result intent: the page must read the photo from the URI it chose.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        settle(5000) { Host.sent("upload_customer_file").size > uploads }
        val upload = Host.sent("upload_customer_file").last()
        assertEquals(listOf("DIRECTOR_ID"), upload.fields()["doc_type"])
        // A camera photo is sent as part cameraImage named image.jpg.
        assertEquals("image.jpg", upload.files()["cameraImage"])
    }

    @Test
    fun showsTheAttachedFilesWithTheirStatusAndDeletesOneOnConfirmation() {
        userInfo(1)
        val screen = infoPage()
        Host.click(screen, R.id.attachedFilesButton)
        settle { Host.texts(screen).contains("charter.pdf") }
        // Rows are captured once; the helper below picks one by its code text.
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // first throws if no row shows this code.
        fun row(code: String) = rows.first { it.findViewById<TextView>(R.id.codeTextView).text.toString() == code }
        // A file still to send and a file already added show different statuses.
        assertEquals(screen.getString(R.string.account_reservation_send), row("director-id.jpg").findViewById<TextView>(R.id.statusTextView).text)
        assertEquals(screen.getString(R.string.account_reservation_file_added), row("charter.pdf").findViewById<TextView>(R.id.statusTextView).text)

        row("charter.pdf").findViewById<View>(R.id.removeImageView).performClick()
        settle { Host.texts(screen).contains(screen.getString(R.string.account_reservation_delete_confirmation, "charter.pdf")) }
        // Nothing is deleted before the user confirms.
        assertTrue(gateway.requests().none { it.actionCode() == "delete_customer_file" })
        confirm()
        settle { gateway.requests().any { it.actionCode() == "delete_customer_file" } }
        // The request carries the file's pk from the attached files answer.
        assertEquals(listOf("12"), sent("delete_customer_file")["pk"])
    }
}
