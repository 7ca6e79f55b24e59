package kz.landavo.rates

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bcc.sapphire.Host
import bcc.sapphire.orders.GatewayApp
import kz.landavo.actions.Actions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = GatewayApp::class)
class RatesPageTest {
    @Test
    fun aClientWithNoPlanConnectsTheOneTicked() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Actions.openRatesIntent(context, "")
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        val screen = Host.start(page, intent)
        Host.settle { Host.texts(screen).contains("BUSINESS") }
        assertTrue(Host.texts(screen).contains("Business: 9 900 KZT a month, 100 transfers"))

        Host.click(screen, R.id.chooseRateTextView)
        val plans = screen.findViewById<RecyclerView>(R.id.recyclerView)
        plans.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.checkBox).performClick()
        Host.settle(500)
        Host.click(screen, R.id.connectButton)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.okButton).performClick()
        Host.settle { Host.gateway.requests().any { it.actionCode() == "change_trf" } }

        val sent = Host.gateway.requests().last { it.actionCode() == "change_trf" }.fields()
        assertEquals(listOf("BUSINESS"), sent["new_trf"])
        assertEquals(listOf(""), sent["client_trf"])
        assertEquals(listOf("1"), sent["period"])
    }
}
