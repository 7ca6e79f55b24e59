package kz.landavo.business.references

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import bcc.sapphire.orders.GatewayApp
import kz.landavo.business.references.myreferences.MyReferencesPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GatewayApp::class)
class MyReferencesPageTest {
    @Test
    fun listsTheCertificatesAndDownloadsAReadyOne() {
        Host.gateway
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyReferencesPage()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.referencesRecyclerView)
        Host.settle { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue(Host.texts(host).containsAll(listOf("Account statement", "Ready", "In progress")))

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.downloadImageView).performClick()
        Host.settle { Host.texts(host).contains(host.getString(R.string.references_check_reference_qr)) }
        val download = Host.gateway.requests().last { it.actionCode() == "DOWNLOAD_CERT_FILE" }
        assertEquals(listOf("501"), download.fields()["id_file"])
        assertTrue(Host.texts(host).contains(host.getString(R.string.references_check_reference_qr)))
    }
}
