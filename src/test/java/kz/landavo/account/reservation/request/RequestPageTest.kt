package kz.landavo.account.reservation.request

import android.widget.EditText
import android.widget.ListView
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class RequestPageTest {

    @Test
    fun requestsAnAccountAndConfirmsItBySms() {
        val screen = ReservationHost.start(0)
        val gateway = ReservationHost.gateway
        Host.settle { gateway.requests().any { it.actionCode() == "get_city_list" } }
        screen.findViewById<EditText>(R.id.iinBinEditText).setText("123456789012")
        screen.findViewById<EditText>(R.id.directorIinEditText).setText("210987654321")
        screen.findViewById<EditText>(R.id.phoneEditText).setText("7012345678")
        assertEquals("+7 (701) 234-56-78", screen.findViewById<EditText>(R.id.phoneEditText).text.toString())
        Host.click(screen, R.id.citiesTextView)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1)
        Host.click(screen, R.id.agreementCheckBox)
        Host.click(screen, R.id.requestSmsCodeButton)
        Host.settle { screen.findViewById<EditText?>(R.id.smsCodeEditText) != null }
        assertEquals(listOf("+77012345678"), gateway.requests().last { it.actionCode() == "get_sms_request" }.fields()["mobile_phone"])

        screen.findViewById<EditText>(R.id.smsCodeEditText).setText("12345")
        Host.settle(200)
        Host.click(screen, R.id.continueButton)
        Host.settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        val reservation = gateway.requests().last { it.actionCode() == "account_reservation" }.fields()
        assertEquals(listOf("123456789012"), reservation["idn"])
        assertEquals(listOf("210987654321"), reservation["iin"])
        assertEquals(listOf("2"), reservation["city_id"])
        assertEquals(listOf("12345"), reservation["sms_code"])
        assertTrue(Host.texts(screen).any { it.startsWith("Your account is reserved") })
    }
}
