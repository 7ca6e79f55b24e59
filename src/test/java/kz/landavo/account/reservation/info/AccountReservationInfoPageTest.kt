package kz.landavo.account.reservation.info

import android.widget.EditText
import bcc.sapphire.Host
import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.ReservationHost
import kz.landavo.account.reservation.ReservationTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class AccountReservationInfoPageTest {

    private fun userInfo(status: Int) = """{"success": true, "customer_name": "Sample LLP", "bin": "123456789012",
        "mobile_phone": "+77011112233", "client_tempory": $status}"""

    @Test
    fun activatesTheApprovedClientAndReportsItToTheCaller() {
        ReservationHost.answer("system/GET_MOBILE_USER_INFO", userInfo(2))
        val screen = ReservationHost.start(1)
        val gateway = ReservationHost.gateway
        Host.settle { gateway.requests().any { it.actionCode() == "get_sms_request" } }
        assertEquals(listOf("+77011112233"), gateway.requests().last { it.actionCode() == "get_sms_request" }.fields()["mobile_phone"])

        ReservationHost.answer("system/GET_MOBILE_USER_INFO", userInfo(0))
        screen.findViewById<EditText>(R.id.smsCodeEditText).setText("54321")
        Host.click(screen, R.id.agreeCheckBox)
        Host.click(screen, R.id.confirmTransferButton)
        Host.settle { screen.isFinishing }
        val activation = gateway.requests().last { it.actionCode() == "activate_customer" }.fields()
        assertEquals(listOf("KZ12345000000000001"), activation["account20"])
        assertEquals(listOf("54321"), activation["sms_code"])
        assertEquals(211, shadowOf(screen).resultCode)
        assertEquals("client_activated", shadowOf(screen).resultIntent.getStringExtra("activity_result_key"))
        assertTrue(screen.isFinishing)
    }
}
