package com.example.opencontribution

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import com.example.opencontribution.contributiontypes.OpenContributionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Until kz.landavo.launcher.App compiles: the DataSourceHolder the deposit view models ask the Application for. */
class DepositsTestApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences get() = getSharedPreferences("test", MODE_PRIVATE)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DepositsTestApp::class)
class DepositsJobsTest {
    private fun calls(action: String) = Host.gateway.requests().filter { it.actionCode() == action }

    private fun openList(juristic: Boolean) = Host.start(OpenContributionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OpenContributionActivity::class.java).putExtra("key_juristic", juristic))
        .also { screen -> Host.settle(3000) { Host.texts(screen).contains("Urgent deposit") } }

    /** Taps the first row of a list once it is laid out. */
    private fun pickFirst(list: RecyclerView) {
        Host.settle(1000) { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle(500)
    }

    @Test
    fun listsTheProductsForTheEntrysClientType() {
        val screen = openList(juristic = false)
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("Urgent deposit"))
        assertEquals(listOf("1"), calls("get_depo_group").last().fields()["is_fl"])
    }

    @Test
    fun opensTheChosenDepositAndSendsTheOrder() {
        val screen = openList(juristic = true)
        Host.click(screen, R.id.detailedTextView)
        Host.settle(2000) { calls("get_depo_group_param").isNotEmpty() && calls("get_data").isNotEmpty() }

        Host.click(screen, R.id.contributionPeriodMonthsTextView)
        Host.settle(1000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.numberPicker) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        screen.findViewById<EditText>(R.id.contributionAmountEditText).apply { requestFocus(); setText("200000"); clearFocus() }
        Host.settle(2000) { calls("get_depo_calc").isNotEmpty() }
        for ((open, list) in listOf(R.id.directorTextView to R.id.directorRecyclerView, R.id.mainAccountantTextView to R.id.mainAccountantRecyclerView,
                R.id.takeFromAccountTextView to R.id.takeFromAccountRecyclerView)) {
            Host.click(screen, open)
            pickFirst(screen.findViewById(list))
        }
        screen.findViewById<View>(R.id.acceptAgreementCheckBox).performClick()
        Host.click(screen, R.id.openButton)
        Host.settle(3000) { calls("add_order").isNotEmpty() }

        val order = calls("add_order").single().fields()
        assertEquals(listOf("200000"), order["amount"])
        assertEquals(listOf("Director A. Directorov"), order["chief"])
        assertEquals(listOf("KZ118560000000012345"), order["account_com"])
        assertEquals(screen.getString(R.string.open_contribution_deposit_order_saved), ShadowToast.getTextOfLatestToast())
    }
}
