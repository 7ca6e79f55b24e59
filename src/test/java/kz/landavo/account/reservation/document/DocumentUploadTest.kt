package kz.landavo.account.reservation.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import bcc.sapphire.Host
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/** Documents sent by a client whose account is requested: type, copy, then a PDF file uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReservationTestApp::class)
class DocumentUploadTest {

    @Test
    fun uploadsAPdfToACopyOfAMandatoryDocument() {
        ReservationHost.answer("system/GET_MOBILE_USER_INFO", """{"success": true, "customer_name": "Sample LLP", "client_tempory": 1}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = ReservationHost.start(1)
        Host.click(screen, R.id.attachFilesButton)
        ReservationHost.settle { Host.texts(screen).contains("Charter of the company") }
        val types = Host.texts(screen)
        assertTrue(types.indexOf("Director's identity card") < types.indexOf("Charter of the company"))

        ReservationHost.clickText(screen, "Director's identity card")
        ReservationHost.settle { screen.findViewById<android.view.View>(R.id.placeholderTextView) != null }
        ReservationHost.clickText(screen, "Director's identity card")
        ReservationHost.settle { Host.texts(screen).contains("director-id.jpg") }

        Host.click(screen, R.id.addDocumentTextView)
        ReservationHost.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.choosePdfLinearLayout).performClick()
        ReservationHost.settle(500)
        val pdf = File(screen.cacheDir, "scan.pdf").apply { writeText("%PDF-1.4 sample") }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val gateway = ReservationHost.gateway
        ReservationHost.settle(5000) { gateway.requests().any { it.actionCode() == "upload_customer_file" } }
        val upload = gateway.requests().last { it.actionCode() == "upload_customer_file" }
        assertEquals(listOf("DIRECTOR_ID"), upload.fields()["doc_type"])
        assertEquals(listOf("1"), upload.fields()["ndoc"])
        assertEquals("pdfFile.pdf", upload.files()["pdfFile"])
    }
}
