/*
 * Drives the statement-help screen under Robolectric and checks what reaches the server and the
 * device. Each test starts StmtHelpActivity through Host, taps its views, and waits with
 * Host.settle until a condition holds. It then checks the requests recorded by Host.sent, the
 * saved PDF, dialogs and started intents. The two balance tests share openBalanceAtADate for the
 * path from the remains entry to the filter screen. The history test instead moves the pager to
 * its second page.
 */
package bcc.sapphire.screens.categories.menu.helpStmt

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kz.landavo.business.references.R as RefR

/** Certificates as the menu's "getting help" entry opens them, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class CertificatesTest {
    @Before
    fun build() {
        // The property is read before App.build and its value is discarded; the same order recurs
        // in each @Before here.
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
    }


    /**
     * Returns only once the filter shows the account and get_signatory_list has been recorded.
     * Callers can then open the signatory picker and apply without racing the load.
     */
    private fun openBalanceAtADate(): FilterActivityStmtHelp {
        val help = Host.start(StmtHelpActivity::class.java)
        Host.settle { help.findViewById<View>(RefR.id.statementRemainsTextView) != null }
        help.findViewById<View>(RefR.id.statementRemainsTextView).performClick()
        // The filter screen is a separately started activity, so waiting for
        // peekNextStartedActivity keeps Host.next from finding nothing.
        Host.settle { shadowOf(help).peekNextStartedActivity() != null }
        val filter = Host.next(help) as FilterActivityStmtHelp
        Host.settle { Host.texts(filter).contains("KZ118560000000012345") && Host.sent("get_signatory_list").isNotEmpty() }
        return filter
    }

    @Test
    fun balanceAtADateIsOrderedForTheChosenSignatoryAndItsPdfSaved() {
        val filter = openBalanceAtADate()
        // The signatory field opens a popup list. Item 0 is the signatory that the request's
        // signatory field is checked against below.
        filter.findViewById<View>(R.id.microServices_list).performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        Host.click(filter, R.id.btn_apply_second)
        Host.settle { Host.texts(filter).contains(filter.getString(R.string.starbusiness_open_file)) }

        // single() also fails the test if ONLINE_REP_BALANCE was sent more than once. Each field
        // is a list, hence the further single() calls.
        val fields = Host.sent("ONLINE_REP_BALANCE").single().fields()
        assertTrue(fields["accounts"]!!.single().contains("KZ118560000000012345"))
        assertTrue(fields["signatory"]!!.single().contains("Aidar Seitkali"))
        assertEquals(filter.findViewById<android.widget.TextView>(R.id.date_from).text.toString(), fields["date_doc"]!!.single())
        // The PDF must exist under the app's external files directory before the dialog's positive
        // button is pressed.
        assertTrue(File(filter.getExternalFilesDir(null), "online_rep_balance.pdf").exists())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the positive button's work 300 ms to start the share chooser, which is read with
        // nextStartedActivity.
        Host.settle(300)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(filter).nextStartedActivity.action)
    }

    @Test
    fun nothingIsOrderedUntilASignatoryIsChosen() {
        val filter = openBalanceAtADate()
        Host.click(filter, R.id.btn_apply_second)
        assertTrue(Host.texts(filter).contains(filter.getString(R.string.starbusiness_need_to_choose_director)))
        assertTrue(Host.sent("ONLINE_REP_BALANCE").isEmpty())
    }

    @Test
    fun theHistoryTabListsTheCertificatesAndDownloadsAReadyOne() {
        val help = Host.start(StmtHelpActivity::class.java)
        // Page 1 is the history tab. The 500 ms idle lets the page switch run before settle waits
        // for the two loaded certificates.
        help.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Host.settle { (help.findViewById<RecyclerView>(RefR.id.referencesRecyclerView)?.adapter?.itemCount ?: 0) == 2 }
        val list = help.findViewById<RecyclerView>(RefR.id.referencesRecyclerView)
        // Laying the list out by hand makes it create view holders, without which
        // findViewHolderForAdapterPosition(0) would find none.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(Host.texts(help).toString(), Host.texts(help).containsAll(listOf("Account statement", "Ready", "In progress")))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(RefR.id.downloadImageView).performClick()
        Host.settle { Host.texts(help).contains(help.getString(RefR.string.references_check_reference_qr)) }
        // The first row's download icon sends DOWNLOAD_CERT_FILE. last() picks the newest such
        // request, whose id_file is 501.
        assertEquals(listOf("501"), Host.sent("DOWNLOAD_CERT_FILE").last().fields()["id_file"])
        assertTrue(Host.texts(help).contains(help.getString(RefR.string.references_check_reference_qr)))
    }
}
