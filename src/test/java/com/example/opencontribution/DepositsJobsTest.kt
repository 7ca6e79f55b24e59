/*
 * Drives the whole path of opening a deposit. It goes from the categories tab to the deposit list
 * and through the filter that narrows deposits by client type. It ends at the legal-entity and
 * individual order pages and the add_order request each one sends. The client type travels as the
 * key_juristic boolean extra. calls skips whatever the shared gateway recorded before this test
 * instance was made. The helpers chain: the filter is filled only after get_depo_all, and the
 * order page is used only after get_next_ndoc. Two tests recreate activities to see what survives
 * a rotation.
 */
package com.example.opencontribution

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.categories.accounts.types.account_types.AccountTypeContributionsActivity
import com.example.opencontribution.contributiontypes.OpenContributionActivity
import com.example.opencontribution.contributiontypes.dialog.DepositChoice
import com.example.opencontribution.contributiontypes.dialog.DepositTypesDialog
import com.example.opencontribution.contributiontypes.filter.ContributionFilterPage
import com.example.opencontribution.contributiontypes.juristic.JuristicLegalPage
import com.example.opencontribution.contributiontypes.physical.PhysicalIndividualPage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DepositsJobsTest {
    /** What the stand-in received since this test began (one stand-in serves the whole run). */
    private val before = Host.gateway.requests().size
    /**
     * JUnit makes a new instance for each test, so before is taken per test and calls sees only
     * that test's requests.
     */
    private fun calls(action: String) = Host.gateway.requests().drop(before).filter { it.actionCode() == action }

    /**
     * Starts the list screen for the given client type and waits up to 3 s for the sample
     * deposit's name.
     */
    private fun openList(juristic: Boolean) = Host.start(OpenContributionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OpenContributionActivity::class.java).putExtra("key_juristic", juristic))
        .also { screen -> Host.settle(3000) { Host.texts(screen).contains("Urgent deposit") } }

    /** Taps the first row of a list once it is laid out. */
    private fun pickFirst(list: RecyclerView) {
        // The holder is null until the list has bound row 0, so the click waits for it.
        Host.settle(1000) { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
    }

    @Test
    fun accountsTabOpensTheDepositListForTheClientTypeAndTheFilter() {
        // Only this test builds the app and starts from the categories screen instead of a deposit
        // screen.
        App.build(RuntimeEnvironment.getApplication())
        val tabs = Host.start(CategoriesActivity::class.java)
        // The account number shows once the categories screen has its data.
        Host.settle { Host.texts(tabs).contains("KZ12345000000000001") }
        Host.click(tabs, bcc.sapphire.R.id.contributionsTextView)
        val deposits = Host.next(tabs)!!
        assertTrue(deposits is AccountTypeContributionsActivity)
        Host.settle(500)

        // A plain click opens the deposit list, while the long click below offers a choice of
        // client type.
        Host.click(deposits, bcc.sapphire.R.id.openContributionTextView)
        val list = Host.next(deposits)!!
        Host.settle(3000) { Host.texts(list).contains("Urgent deposit") }
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("Urgent deposit"))
        // The stand-in's client is corporate: the list asks for the legal entity's deposits.
        assertEquals(listOf(""), calls("get_depo_group").last().fields()["is_fl"])

        for ((button, juristic) in listOf(bcc.sapphire.R.id.forLegalContributionButton to true, bcc.sapphire.R.id.forIndividualContributionButton to false)) {
            // Each pass long-clicks the entry and presses one of the two buttons in the dialog
            // that appears.
            deposits.findViewById<View>(bcc.sapphire.R.id.openContributionTextView).performLongClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            val filter = shadowOf(deposits).nextStartedActivity
            assertEquals(ContributionFilterPage.Activity::class.java.name, filter.component!!.className)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(juristic, filter.getBooleanExtra("key_juristic", !juristic))
        }
    }

    @Test
    fun opensTheChosenDepositAndSendsTheOrder() {
        val screen = openList(juristic = true)
        Host.click(screen, R.id.detailedTextView)
        // Both the deposit parameters and the client data must have been requested before the form
        // is filled.
        Host.settle(2000) { calls("get_depo_group_param").isNotEmpty() && calls("get_data").isNotEmpty() }

        // The amount first: the loading dialog closes (this deposit has no minimum-amount list).
        screen.findViewById<EditText>(R.id.contributionAmountEditText).apply { requestFocus(); setText("200000"); clearFocus() }
        Host.settle(1000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Then the second period (6 months): it is calculated and kept.
        Host.click(screen, R.id.contributionPeriodMonthsTextView)
        Host.settle(1000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.numberPicker) != null }
        // Picker index 1 is chosen and confirmed with the dialog's button.
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.numberPicker).value = 1
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        Host.settle(2000) { calls("get_depo_calc").isNotEmpty() }
        // The period goes out as a count of months, 6.
        assertEquals(listOf("6"), calls("get_depo_calc").last().fields()["period"])
        // The director, main accountant and source account are each chosen by opening their list
        // and tapping its first row.
        for ((open, list) in listOf(R.id.directorTextView to R.id.directorRecyclerView, R.id.mainAccountantTextView to R.id.mainAccountantRecyclerView,
                R.id.takeFromAccountTextView to R.id.takeFromAccountRecyclerView)) {
            Host.click(screen, open)
            pickFirst(screen.findViewById(list))
        }
        screen.findViewById<View>(R.id.acceptAgreementCheckBox).performClick()
        Host.click(screen, R.id.openButton)
        Host.settle(3000) { calls("add_order").isNotEmpty() }

        // single() also shows that one press sent one order.
        val order = calls("add_order").single().fields()
        // The amount typed as 200000 and the 6-month period reach the order unchanged, and chief
        // is the first director listed.
        assertEquals(listOf("200000"), order["amount"])
        assertEquals(listOf("6"), order["period_month"])
        assertEquals(listOf("Director A. Directorov"), order["chief"])
        assertEquals(listOf("KZ118560000000012345"), order["account_com"])
        assertEquals(screen.getString(R.string.open_contribution_deposit_order_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOpenDepositPageShowsTheDepositsRate() {
        val screen = openList(juristic = true)
        Host.click(screen, R.id.detailedTextView)
        // If the view is missing, ?.text is null and toString gives the text null, which never
        // ends with %, so the wait goes on.
        val rate = { screen.findViewById<TextView>(R.id.remunerationRateTextView)?.text.toString() }
        Host.settle(3000) { rate().endsWith("%") }
        // The whole text is compared, not only its ending.
        assertEquals("14.5%", rate())
    }

    /** Picks row [position] of the popup list the last click opened. */
    private fun pickInPopup(position: Int) {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, position, position.toLong())
        // Lets the selection take effect before the next step.
        Host.settle(500)
    }

    /**
     * Carries the same extra as the deposit list, pointed at the filter activity.
     */
    private fun filterIntent(juristic: Boolean) =
        Intent(RuntimeEnvironment.getApplication(), ContributionFilterPage.Activity::class.java).putExtra("key_juristic", juristic)

    /** Sets the filter to the sample deposit for that client type. */
    private fun fillFilter(screen: Activity, juristic: Boolean) {
        // The legal entity's sample deposit has no top-up or withdrawal; the individual's has both.
        Host.click(screen, if (juristic) R.id.categoryThirdRadioButton else R.id.physicalRadioButton)
        // 100000 is the minimum amount typed into the filter, and the legal-entity order later
        // sends it as 100000.0.
        screen.findViewById<EditText>(R.id.minimumContributionEditText).setText("100000")
        Host.click(screen, R.id.periodTypeTextView)
        // Picks the first period type, then the first period for a legal entity or the second for
        // an individual.
        pickInPopup(0)
        Host.click(screen, R.id.periodTextView)
        pickInPopup(if (juristic) 0 else 1)
    }

    /** The filter as the accounts tab opens it, set to the sample deposit for that client type. */
    private fun openFilter(juristic: Boolean) = Host.start(ContributionFilterPage.Activity::class.java, filterIntent(juristic))
        .also { screen ->
            Host.settle(3000) { calls("get_depo_all").isNotEmpty() }
            fillFilter(screen, juristic)
        }

    /** The order page the filter's create button opens. */
    private fun orderPage(juristic: Boolean): AppCompatActivity {
        val filter = openFilter(juristic)
        Host.click(filter, R.id.createDepositButton)
        // The page is returned only after a get_next_ndoc request has been recorded.
        return (Host.next(filter) as AppCompatActivity).also { Host.settle(3000) { calls("get_next_ndoc").isNotEmpty() } }
    }

    @Test
    fun filterMatchesTheDepositsAndOpensTheOrderPage() {
        val screen = openFilter(juristic = false)
        // With the individual's settings, the filter keeps Cumulative plus and drops Urgent
        // deposit.
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("Cumulative plus"))
        assertFalse(Host.texts(screen).contains("Urgent deposit"))

        Host.click(screen, R.id.createDepositButton)
        val page = Host.next(screen)!!
        assertTrue(page is PhysicalIndividualPage.Activity)
        // The order page opens for the deposit the filter matched.
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("Cumulative plus"))
    }

    @Test
    fun juristicOrderIsSentWithThePeopleAndAccountChosen() {
        val page = orderPage(juristic = true)
        assertTrue(page is JuristicLegalPage.Activity)
        Host.click(page, R.id.debitAccountTextView)
        // A legal entity picks the debit account from a bottom sheet tagged accountsBottomSheet,
        // while an individual picks it from a popup list.
        pickFirst(page.supportFragmentManager.findFragmentByTag("accountsBottomSheet")!!.requireView().findViewById(R.id.accountsRecyclerView))
        Host.click(page, R.id.directorTextView)
        pickInPopup(0)
        Host.click(page, R.id.chiefAccountantTextView)
        pickInPopup(0)
        // The calculation is requested before the statement is created.
        Host.click(page, R.id.calculateButton)
        Host.settle(2000) { calls("get_depo_calc").isNotEmpty() }
        Host.click(page, R.id.createStatementButton)
        Host.settle(3000) { calls("add_order").isNotEmpty() }

        val order = calls("add_order").single().fields()
        // hold_type carries the deposit's name.
        assertEquals(listOf("Urgent deposit"), order["hold_type"])
        // The amount goes out with one decimal, as 100000.0, although it was typed as 100000.
        assertEquals(listOf("100000.0"), order["amount"])
        assertEquals(listOf("KZ118560000000012345"), order["account_com"])
        assertEquals(listOf("Director A. Directorov"), order["chief"])
        assertEquals(listOf("Accountant B. Bookkeeper"), order["mainbk"])
        // is_fl is empty for a legal entity and 1 for an individual.
        assertEquals(listOf(""), order["is_fl"])
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("Order accepted"))
    }

    @Test
    fun physicalOrderIsSentForTheChosenAccount() {
        val page = orderPage(juristic = false)
        Host.click(page, R.id.debitAccountTextView)
        pickInPopup(0)
        Host.click(page, R.id.calculateButton)
        Host.settle(2000) { calls("get_depo_calc").isNotEmpty() }
        Host.click(page, R.id.verifyTermsCheckBox)
        Host.click(page, R.id.storeDepositOrderButton)
        Host.settle(3000) { calls("add_order").isNotEmpty() }

        val order = calls("add_order").single().fields()
        assertEquals(listOf("Cumulative plus"), order["hold_type"])
        assertEquals(listOf("KZ118560000000012345"), order["account_com"])
        // individ_rate is 0 when no individual rate is asked for.
        assertEquals(listOf("1"), order["is_fl"])
        assertEquals(listOf("0"), order["individ_rate"])
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("Order accepted"))
    }

    @Test
    fun filterKeepsItsDepositsAfterARotation() {
        // These tests build activities through Robolectric's controller instead of Host.start, and
        // Host.freshProcess runs first.
        Host.freshProcess()
        val controller = Robolectric.buildActivity(ContributionFilterPage.Activity::class.java, filterIntent(juristic = false)).setup()
        Host.settle(3000) { calls("get_depo_all").isNotEmpty() }
        // recreate destroys the activity and makes a new one, as a rotation does. controller.get()
        // returns the new instance afterwards.
        controller.recreate()
        Host.settle(500)
        // The view model fetched once; the new page still gets its periods and deposits.
        fillFilter(controller.get(), juristic = false)
        assertTrue(Host.texts(controller.get()).toString(), Host.texts(controller.get()).contains("Cumulative plus"))
        // There was one get_depo_all in total, so the recreated page did not ask again.
        assertEquals(1, calls("get_depo_all").size)
    }

    @Test
    fun theDepositTypesDialogClosesWhenTheSystemRecreatesIt() {
        Host.freshProcess()
        val controller = Robolectric.buildActivity(OpenContributionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OpenContributionActivity::class.java).putExtra("key_juristic", true)).setup()
        Host.settle(1000)
        // Set by the coroutine below once the dialog resumes it.
        var choice: DepositChoice? = null
        // MainScope runs on the main thread, which Robolectric's looper drives, so the settle
        // calls let the dialog show.
        MainScope().launch {
            // The continuation goes to the dialog, and the coroutine stays suspended until the
            // dialog resumes it with a DepositChoice. The list of types is empty, so only the
            // closing is tested.
            choice = suspendCancellableCoroutine { DepositTypesDialog.newInstance(it, R.layout.deposit_types_layout, R.id.depositTypeRecyclerView,
                R.id.chooseButton, emptyList()).show(controller.get().supportFragmentManager, "types") }
        }
        Host.settle(500)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A rotation: the old dialog ends the wait as cancelled, the one the system re-creates closes.
        controller.recreate()
        Host.settle(500)
        // The suspended call ended with Cancelled.
        assertEquals(DepositChoice.Cancelled, choice)
        // No fragment tagged types remains after the recreation.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("types"))
    }

    @Test
    fun juristicRatesAndAnotherBankAreCheckedAndSent() {
        val page = orderPage(juristic = true)
        // Both boxes add fields that then become required.
        Host.click(page, R.id.individualRateCheckBox)
        Host.click(page, R.id.fromAnotherBankCheckBox)
        Host.click(page, R.id.directorTextView)
        pickInPopup(0)
        Host.click(page, R.id.chiefAccountantTextView)
        pickInPopup(0)
        // The statement is created while those fields are still empty.
        Host.click(page, R.id.createStatementButton)
        // Empty rates and accounts are flagged and nothing is sent.
        assertEquals(page.getString(R.string.open_contribution_field_is_empty), page.findViewById<EditText>(R.id.interestRateEditText).error)
        // The other bank's BIK field gets the same empty-field error as the rate.
        assertEquals(page.getString(R.string.open_contribution_field_is_empty), page.findViewById<EditText>(R.id.bikEditText).error)
        assertTrue(calls("add_order").isEmpty())

        // The rates and the other bank's details are filled. The effective rate of 16 is not
        // checked in the request.
        for ((field, text) in listOf(R.id.interestRateEditText to "15", R.id.effectiveInterestRateEditText to "16",
                R.id.refillAnotherBankEditText to "KZ000000000000000001", R.id.returnAnotherBankEditText to "KZ000000000000000002", R.id.bikEditText to "CASPKZKA")) {
            page.findViewById<EditText>(field).setText(text)
        }
        Host.settle(500)
        Host.click(page, R.id.createStatementButton)
        Host.settle(3000) { calls("add_order").isNotEmpty() }
        // Valid rates are not flagged; each flag goes out under its own key.
        assertNull(page.findViewById<EditText>(R.id.interestRateEditText).error)
        val order = calls("add_order").single().fields()
        // individ_rate becomes 1 when the box is ticked, and the 15 typed as the rate goes out as
        // 15.0.
        assertEquals(listOf("1"), order["individ_rate"])
        assertEquals(listOf("15.0"), order["indiv_comm_rate_year"])
        assertEquals(listOf("CASPKZKA"), order["bik_field"])
        // With another bank, the refill account goes out as account_com and the return account as
        // account_db_f.
        assertEquals(listOf("KZ000000000000000001"), order["account_com"])
        assertEquals(listOf("KZ000000000000000002"), order["account_db_f"])
    }

    @Test
    fun physicalAmountAndAccountAreCheckedBeforeSending() {
        val page = orderPage(juristic = false)
        val amount = page.findViewById<EditText>(R.id.amountEditText)
        // Typed digit by digit, the mask groups them (no crash on the fifth).
        amount.setText("")
        "12345".forEach { amount.text.append(it) }
        // Five digits typed one at a time come out as 12 345, with a group space.
        assertEquals("12 345", amount.text.toString())
        // A popup closed without a choice leaves the account field working.
        Host.click(page, R.id.debitAccountTextView)
        // The popup is closed without a choice, so the account field is still empty for the check
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        Host.settle(500)

        Host.click(page, R.id.verifyTermsCheckBox)
        Host.click(page, R.id.storeDepositOrderButton)
        // 12 345 is below the deposit's minimum of 50 000, and no account is chosen.
        assertEquals(page.getString(R.string.open_contribution_field_is_empty), amount.error)
        assertEquals(page.getString(R.string.open_contribution_field_is_empty), page.findViewById<TextView>(R.id.debitAccountTextView).error)
        // Both problems are flagged together, and nothing is sent.
        assertTrue(calls("add_order").isEmpty())

        Host.click(page, R.id.debitAccountTextView)
        pickInPopup(0)
        // Picking the first entry of the reopened popup fills the field with that account.
        assertEquals("KZ118560000000012345", page.findViewById<TextView>(R.id.debitAccountTextView).text.toString())
    }
}
