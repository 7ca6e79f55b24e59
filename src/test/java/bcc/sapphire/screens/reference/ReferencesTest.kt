/*
 * Walks the reference screens reached from PreferenceActivity: correspondents, banks, tax
 * committees and the currency archive. Every test builds the app and sets an access token first.
 * Each screen is reached by clicking its entry and taking the activity that the entry started, and
 * requests are checked through the fields Host.sent records. The paging test swaps the answer for
 * budget/get_budget_data and restores the file-based answer in a finally block, so later tests see
 * the usual list.
 */
package bcc.sapphire.screens.reference

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.reference.correspondents.AddNewCorrespondentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reference lists reached from the menu's references entry, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReferencesTest {
    @Before
    fun signedIn() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        // Set after App.build; the !! fails if App.prefs is still null at this point.
        App.prefs!!.accessToken = "token"
    }


    /**
     * A RecyclerView in a test has no size, so it binds no rows. Measuring it and laying it out at
     * 1000 by 2000 pixels binds the rows in that area before the holder at position is looked up.
     * The !! fails for a row outside that area.
     */
    private fun row(list: RecyclerView, position: Int) =
        list.also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps the toolbar's menu item [id] as a user does (nothing happens when the toolbar has no such item). */
    private fun tapMenu(screen: Activity, id: Int) = screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun correspondentIsAddedShownEditedAndDeletedFromTheToolbar() {
        val references = Host.start(PreferenceActivity::class.java)
        Host.click(references, R.id.prefs_correspondents)
        val correspondents = Host.next(references)!!
        // The list counts as loaded once the first correspondent's name appears.
        Host.settle { Host.texts(correspondents).contains("Alatau Supplies LLP") }
        tapMenu(correspondents, R.id.m_add_new)
        // nextStartedActivity takes the add screen's intent off the recorded list, so it is not
        // taken for the details screen opened next.
        assertEquals(AddNewCorrespondentActivity::class.java.name, shadowOf(correspondents).nextStartedActivity.component!!.className)
        row(correspondents.findViewById(R.id.corrs_list), 0).performClick()
        val details = Host.next(correspondents)!!
        assertTrue(Host.texts(details).containsAll(listOf("KZ556010002000012345", "Sample Bank", "990340000123")))

        tapMenu(details, R.id.mi_edit)
        assertEquals(AddNewCorrespondentActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        tapMenu(details, R.id.mi_delete)
        Host.settle { Host.sent("delete_correspondent").isNotEmpty() }
        // The ids go out as bracketed text: prnn is [71] and palien_account is [9001] for the
        // first row.
        assertEquals(listOf("[71]"), Host.sent("delete_correspondent").last().fields()["prnn"])
        assertEquals(listOf("[9001]"), Host.sent("delete_correspondent").last().fields()["palien_account"])
    }

    @Test
    fun newCorrespondentIsSentOnlyWithEveryField() {
        val screen = Host.start(AddNewCorrespondentActivity::class.java)
        mapOf(R.id.bank_bik to "KCJBKZKX", R.id.bank_name to "Sample Bank", R.id.receiver_name to "Orda Foods LLP",
            R.id.receiver_bin to "101240000789", R.id.receiver_account to "KZ716010003000011111").forEach { (id, text) ->
            screen.findViewById<EditText>(id).setText(text)
        }
        // Five of the six fields are filled. Without beneficiary_code the form marks that field
        // and sends nothing.
        Host.click(screen, R.id.btn_continue)
        assertNotNull(screen.findViewById<EditText>(R.id.beneficiary_code).error)
        assertTrue(Host.sent("add_correspondent").isEmpty())

        screen.findViewById<EditText>(R.id.beneficiary_code).setText("17")
        Host.click(screen, R.id.btn_continue)
        Host.settle { Host.sent("add_correspondent").isNotEmpty() }
        val fields = Host.sent("add_correspondent").last().fields()
        // Field names map across: bank_bik becomes bankId, receiver_account becomes account,
        // receiver_name becomes description, and beneficiary_code becomes kbe.
        assertEquals(listOf("KCJBKZKX"), fields["bankId"])
        assertEquals(listOf("KZ716010003000011111"), fields["account"])
        assertEquals(listOf("Orda Foods LLP"), fields["description"])
        assertEquals(listOf("17"), fields["kbe"])
    }

    @Test
    fun banksTaxCommitteesAndTheCurrencyArchiveShowTheirLists() {
        val references = Host.start(PreferenceActivity::class.java)
        Host.click(references, R.id.prefs_banks)
        val banks = Host.next(references)!!
        Host.settle { Host.texts(banks).contains("Second Bank") }
        // The international switch changes the list, so a name from the international list
        // appears.
        Host.click(banks, R.id.rb_banks_international)
        Host.settle { Host.texts(banks).contains("Deutsche Bank AG") }

        // The references activity keeps running after banks opens, so its other entries can be
        // clicked directly.
        Host.click(references, R.id.prefs_tax_committee)
        val committees = Host.next(references)!!
        Host.settle { Host.texts(committees).contains("Tax office of Almaly district, Almaty") }

        Host.click(references, R.id.prefs_currency_archive)
        val archive = Host.next(references)!!
        // Tapping the buy layout opens a list dialog. Its first entry is chosen next, and it goes
        // out as USD below.
        Host.click(archive, R.id.currency_buy_layout)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
        Host.settle(300)
        Host.click(archive, R.id.btn_show)
        Host.settle { Host.texts(archive).any { it.contains("472.25 USD") } }
        // single() fails if the show button sent get_rate_data more than once.
        assertEquals(listOf("USD"), Host.sent("get_rate_data").single().fields()["currency_buy"])
        assertEquals(listOf("KZT"), Host.sent("get_rate_data").single().fields()["currency_sell"])
        assertTrue(Host.texts(archive).toString(), Host.texts(archive).any { it.contains("472.25 USD") })
    }

    @Test
    fun taxCommitteesLoadTheNextPageOfTheSameSearchAtTheEndOfTheList() {
        // Fifteen records numbered 1 to 15, each with a description, id, idn and account built
        // from its number, fill one page.
        val full = (1..15).joinToString(",") { """{"description": "Tax office $it", "id": "$it", "idn": "9904400001$it", "account": "KZ2407010${it}", "bank": "Committee of the Treasury", "bank_id": "KKMFKZ2A", "kbe": "11"}""" }
        // Every get_budget_data request gets these 15 records until the finally block puts the
        // file's answer back.
        Host.answer("budget/get_budget_data", """{"success": true, "reason": "", "budgets": [$full]}""")
        try {
            val references = Host.start(PreferenceActivity::class.java)
            Host.click(references, R.id.prefs_tax_committee)
            val committees = Host.next(references)!!
            Host.settle { Host.texts(committees).contains("Tax office 1") }
            val search = committees.findViewById<EditText>(R.id.search_field)
            search.setText("office")
            search.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Only requests for this search count, meaning those whose budgetfield is office.
            val searched = { Host.sent("get_budget_data").filter { it.fields()["budgetfield"] == listOf("office") } }
            Host.settle { searched().isNotEmpty() }
            Host.settle(500)
            val list = committees.findViewById<RecyclerView>(R.id.tax_committee_list)
            // Scrolling to the last row, at index 14, asks for the next page.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Host.settle { searched().size > 1 }
            // The first page starts at 0 and held 15 records, so the next request for the same
            // search starts at 15.
            assertEquals(listOf(listOf("0"), listOf("15")), searched().take(2).map { it.fields()["start"] })
        } finally {
            // Runs even when an assertion fails, so the following tests get the list from the
            // file.
            Host.answer("budget/get_budget_data", File("stubs/gateway/data/budget/get_budget_data.json").readText())
        }
    }
}
