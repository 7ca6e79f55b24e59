package kz.landavo.account.reservation.attached

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.Host
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.ReservationHost
import kz.landavo.account.reservation.ReservationTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The files the client has attached: each with its status, one deleted after the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class AttachedFilesPageTest {

    @Test
    fun showsTheFilesWithTheirStatusAndDeletesOneOnConfirmation() {
        ReservationHost.answer("system/GET_MOBILE_USER_INFO", """{"success": true, "customer_name": "Sample LLP", "client_tempory": 1}""")
        val screen = ReservationHost.start(1)
        Host.click(screen, R.id.attachedFilesButton)
        ReservationHost.settle { Host.texts(screen).contains("charter.pdf") }
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        fun row(code: String) = rows.first { it.findViewById<TextView>(R.id.codeTextView).text.toString() == code }
        assertEquals(screen.getString(R.string.account_reservation_send), row("director-id.jpg").findViewById<TextView>(R.id.statusTextView).text)
        assertEquals(screen.getString(R.string.account_reservation_file_added), row("charter.pdf").findViewById<TextView>(R.id.statusTextView).text)

        row("charter.pdf").findViewById<View>(R.id.removeImageView).performClick()
        ReservationHost.settle { Host.texts(screen).contains(screen.getString(R.string.account_reservation_delete_confirmation, "charter.pdf")) }
        val gateway = ReservationHost.gateway
        assertTrue(gateway.requests().none { it.actionCode() == "delete_customer_file" })
        ReservationHost.confirm()
        ReservationHost.settle { gateway.requests().any { it.actionCode() == "delete_customer_file" } }
        assertEquals(listOf("12"), gateway.requests().last { it.actionCode() == "delete_customer_file" }.fields()["pk"])
    }
}
