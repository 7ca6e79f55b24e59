package bcc.sapphire.orders

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.orders.details.DetailsPage
import bcc.sapphire.screens.categories.ordering.search.SearchActivity
import bcc.sapphire.screens.categories.accounts.types.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrdersPageTest {
    @Test
    fun theAccountsStatementOpensAPaymentsDetailsAndSharesItsPdf() {
        // An account's "ordering" entry opens the statement in the container, as AccountTypeDefaultActivity does.
        val host = Host.start(ContainerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("type", 7).putExtra("account", Accounts().apply { account = "KZ118560000000012345" }))
        val list = host.findViewById<RecyclerView>(R.id.orderingListRecyclerView)
        Host.settle(5000) { (list.adapter?.itemCount ?: 0) == 2 }
        // Host.sent keeps requests in arrival order, so last() is the statement request made for
        // this account.
        assertEquals(listOf("KZ118560000000012345"), Host.sent("get_rep_extr_data").last().fields()["p_saccount"])
        assertTrue(Host.texts(host).toString(), Host.texts(host).containsAll(listOf("Office Market LLP", "14.12.2026", "1 250 000.00 KZT")))

        // The list is measured and laid out by hand so that its first row has a view holder to
        // click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.orderingLinearLayout).performClick()
        // peekNextStartedActivity only looks, which leaves the intent for Host.next to consume and
        // start.
        Host.settle { shadowOf(host).peekNextStartedActivity() != null }
        val page = Host.next(host) as DetailsPage.DefaultActivity
        Host.settle { Host.texts(page).contains("Payment for office supplies") }
        assertTrue(Host.texts(page).toString(), Host.texts(page).containsAll(listOf("Outgoing payment", "KZ118560000000012345", "710")))

        shadowOf(page).clickMenuItem(R.id.mi_share)
        // The share menu first sends file_rep_extr. The confirmation dialog is awaited only after
        // that request has arrived.
        Host.settle(5000) { Host.gateway.requests().any { it.actionCode() == "file_rep_extr" } }
        Host.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val request = Host.sent("file_rep_extr").last().fields()
        assertEquals(listOf("900101"), request["ppo"])
        assertEquals(listOf("PO_PDF"), request["p_format"])
        // The row's date, shown as dots, is sent in day-month-year form with dashes.
        assertEquals(listOf("14-12-2026"), request["date_from"])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun theSearchShowsTheLiteStatementsPaymentsThatMatchTheTypedWords() {
        Host.gateway
        bcc.sapphire.base.App.build(RuntimeEnvironment.getApplication())
        val search = Host.start(SearchActivity::class.java)
        // Typing the words and firing the search IME action triggers the query. The list is then
        // awaited to hold one match.
        search.findViewById<android.widget.EditText>(R.id.search_query).run { setText("Office"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        val list = search.findViewById<RecyclerView>(R.id.ordering_list)
        Host.settle(5000) { (list.adapter?.itemCount ?: 0) == 1 }
        // The lite request's date_to is today in the default locale, so the expected value is
        // computed instead of fixed.
        assertEquals(listOf(java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date())),
            Host.sent("get_rep_lite").last().fields()["date_to"])
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(Host.texts(search).toString(), Host.texts(search).containsAll(listOf("14.12.2026", "Office Market LLP", "-37 500.00 KZT")))
    }

    @Test
    fun theUsdAccountsStatementIsAskedInDollarsItsPdfSharedAndItsBalancesHideUnderTheKeyboard() {
        val host = Host.start(ContainerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("type", 7).putExtra("account", Accounts().apply { account = "KZ228560000000067890" }))
        val list = host.findViewById<RecyclerView>(R.id.orderingListRecyclerView)
        Host.settle(5000) { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("KZ228560000000067890"), Host.sent("get_rep_extr_data").last().fields()["p_saccount"])
        assertEquals(listOf("USD"), Host.sent("get_rep_extr_data").last().fields()["p_scurrency"])

        // Sharing from the statement screen itself, not from a payment's details, must ask for
        // EX_PDF for this account.
        shadowOf(host).clickMenuItem(R.id.mi_share)
        Host.settle(5000) { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        val request = Host.sent("file_rep_extr").last().fields()
        assertEquals(listOf("EX_PDF"), request["p_format"])
        assertEquals(listOf("KZ228560000000067890"), request["p_saccount"])
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle { shadowOf(host).peekNextStartedActivity() != null }
        // The chooser carries the share intent in EXTRA_INTENT, and that intent must have the PDF
        // type.
        assertEquals("application/pdf", shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        // single() fails unless exactly one OrdersPage fragment is attached.
        val page = (host as androidx.appcompat.app.AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<bcc.sapphire.orders.orders.OrdersPage>().single()
        // A visible keyboard reported through the view model must hide the saldo_layout balances.
        page.pageScope.launchWhenStarted { page.vm.isKeyboardVisible().emit(true) }
        Host.settle(300)
        assertEquals(android.view.View.GONE, host.findViewById<android.view.View>(R.id.saldo_layout).visibility)
    }

    @Test
    fun theOrdersTabLeftForAnotherTabTakesItsKeyboardListenerOffTheWindow() {
        Host.gateway
        bcc.sapphire.base.App.build(RuntimeEnvironment.getApplication())
        val main = Host.start(bcc.sapphire.screens.categories.CategoriesActivity::class.java)
        val tabs = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(bcc.sapphire.R.id.bottom_navigation)
        // Counts the global layout listeners on the window's view tree by reading the private
        // mOnGlobalLayoutListeners reflectively. A missing list counts as zero.
        val listeners = { org.robolectric.util.ReflectionHelpers.getField<Any?>(main.window.decorView.viewTreeObserver, "mOnGlobalLayoutListeners")
            ?.let { org.robolectric.util.ReflectionHelpers.callInstanceMethod<Int>(it, "size") } ?: 0 }
        // Starting on another tab gives a baseline count that excludes the orders tab's listener.
        tabs.selectedItemId = bcc.sapphire.R.id.menu
        Host.settle(500)
        val before = listeners()
        tabs.selectedItemId = bcc.sapphire.R.id.ordering
        Host.settle(500)
        // Entering the orders tab adds exactly one listener, and leaving it must remove that same
        // one.
        assertEquals(before + 1, listeners())
        tabs.selectedItemId = bcc.sapphire.R.id.menu
        Host.settle(500)
        assertEquals(before, listeners())
    }
}
