package kz.landavo.account.reservation.rate

import android.content.Intent
import bcc.sapphire.Host
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.ReservationHost
import kz.landavo.account.reservation.ReservationTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tariff documents the info page opens: the bank's links and the client's files, a file downloaded and opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class RatePageTest {

    @Test
    fun listsTheTariffDocumentsAndOpensADownloadedFile() {
        ReservationHost.answer("system/GET_MOBILE_USER_INFO",
            """{"success": true, "customer_name": "Sample LLP", "mobile_phone": "+77011112233", "client_tempory": 2}""")
        // Stored at login, as the client's status was then.
        (RuntimeEnvironment.getApplication() as ReservationTestApp).sharedPreferences.edit().putString("client_temporary", "APPROVED").commit()
        val screen = ReservationHost.start(1)
        Host.click(screen, R.id.rateButton)
        ReservationHost.settle { Host.texts(screen).contains("tariff-plan.pdf") }
        assertTrue(Host.texts(screen).containsAll(listOf("TARIFFS", "RULES", "tariff-plan.pdf", "charter.pdf")))

        ReservationHost.clickText(screen, "tariff-plan.pdf")
        ReservationHost.settle { Host.texts(screen).contains(screen.getString(R.string.account_reservation_open_file)) }
        assertEquals(listOf("201"), ReservationHost.gateway.requests().last { it.actionCode() == "download_file" }.fields()["file_pk"])
        ReservationHost.confirm()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("bcc.sapphire.fileprovider", open.data!!.authority)
        assertEquals("application/pdf", open.type)
    }
}
