package bcc.sapphire.orders

import androidx.appcompat.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.orders.details.DetailsPage
import bcc.sapphire.orders.entity.Payment
import bcc.sapphire.orders.orders.OrdersPage
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The application's data sources, pointed at the gateway stand-in (until kz.landavo.launcher.App compiles). */
class GatewayApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("test", MODE_PRIVATE) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GatewayApp::class)
class OrdersPageTest {
    @Test
    fun showsTheStatementAndOpensAPaymentsDetails() {
        Host.gateway
        Host.freshProcess()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OrdersPage.DefaultFragment.newInstance("KZ118560000000012345", null)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.orderingListRecyclerView)
        Host.settle { (list.adapter?.itemCount ?: 0) == 2 }

        val request = Host.gateway.requests().last { it.actionCode() == "get_rep_extr_data" }
        assertEquals(listOf("KZ118560000000012345"), request.fields()["p_saccount"])
        val texts = Host.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("Office Market LLP", "14.12.2026", "1 250 000.00 KZT")))

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.orderingLinearLayout).performClick()
        Host.settle(1000)
        val details = shadowOf(host).nextStartedActivity
        assertEquals(DetailsPage.DefaultActivity::class.java.name, details.component!!.className)
        assertEquals("900101", details.getParcelableExtra<Payment>("payment")!!.payment_id)
    }

    @Test
    fun paymentDetailsShowThePaymentAndShareItsPdf() {
        Host.gateway
        Host.freshProcess()
        val data = JsonParser.parseString(File("stubs/gateway/data/reports_extract/get_rep_extr_data.json").readText()).asJsonObject
        val payment = Gson().fromJson(data["payments"].asJsonArray[0], Payment::class.java)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailsPage.DefaultActivity::class.java)
            .putExtra("payment", payment).putExtra("account", "KZ118560000000012345")
        val page = Host.start(DetailsPage.DefaultActivity::class.java, intent)
        Host.settle { Host.texts(page).contains("Payment for office supplies") }
        assertTrue(Host.texts(page).toString(), Host.texts(page).containsAll(listOf("Outgoing payment", "KZ118560000000012345", "710")))

        shadowOf(page).clickMenuItem(R.id.mi_share)
        Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val request = Host.gateway.requests().last { it.actionCode() == "file_rep_extr" }.fields()
        assertEquals(listOf("900101"), request["ppo"])
        assertEquals(listOf("PO_PDF"), request["p_format"])
        assertEquals(listOf("14-12-2026"), request["date_from"])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).nextStartedActivity.action)
    }
}
