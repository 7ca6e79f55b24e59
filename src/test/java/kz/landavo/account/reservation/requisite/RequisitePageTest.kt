package kz.landavo.account.reservation.requisite

import android.content.Intent
import android.net.Uri
import android.view.Window
import bcc.sapphire.Host
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.ReservationHost
import kz.landavo.account.reservation.ReservationTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The requisites the info page opens for a client whose account is requested. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class RequisitePageTest {

    private val gateway = ReservationHost.gateway
    private val screen by lazy { ReservationHost.start(1) }

    @Before
    fun requested() = ReservationHost.answer("system/GET_MOBILE_USER_INFO",
        """{"success": true, "customer_name": "Sample LLP", "bin": "123456789012", "bank_name": "Sample Bank", "client_tempory": 1}""")

    @Test
    fun showsAndSharesTheRequisites() {
        Host.click(screen, R.id.requisiteButton)
        ReservationHost.settle { Host.texts(screen).contains("KZ12345000000000001") }
        assertTrue(Host.texts(screen).containsAll(listOf("Sample LLP", "123456789012", "Sample Bank", "KZT")))
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.mi_share))
        ReservationHost.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("KZ12345000000000001"), gateway.requests().last { it.actionCode() == "get_requisites" }.fields()["account"])
        ReservationHost.confirm()
        val share = shadowOf(screen).nextStartedActivity
        val pdf = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("bcc.sapphire.fileprovider", pdf.authority)
    }
}
