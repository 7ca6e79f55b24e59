/*
 * Robolectric tests of the PIN login page. storedPin prepares the app with a PIN saved through
 * PinSaveUseCase and an encrypted refresh token. pinPage opens IntroductionMainActivity and waits
 * for the keypad. enter taps the keys and waits for the page to answer, and message reads the
 * alert that answer raised and then dismisses it. The other test classes create an instance of
 * this class to reuse storedPin and enter, so those two helpers must keep working outside a test
 * of this class.
 */
package kz.landavo.pin.login

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.Prefs
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.introduction.main_login.MainLoginFragment
import bcc.sapphire.screens.language.ChooseLanguageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kz.landavo.database.DatabaseManager
import kz.landavo.launcher.App
import kz.landavo.pin.AuthenticateUseCase
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.model.AuthenticationResponse
import kz.landavo.pin.setup.PinSaveUseCase
import kz.landavo.pin.util.decrypt
import kz.landavo.pin.util.encrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class PinLoginPageTest {
    /**
     * A getter, so each read fetches the application Robolectric set up for the running test
     * instead of one captured when the instance was built. It is cast to App for its retrofit and
     * sharedPreferences.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The index in this list is the digit the key stands for: keys[0] is the zero key and keys[7]
     * is the seven key.
     */
    private val keys = listOf(R.id.digitZeroLinearLayout, R.id.digitOneTextView, R.id.digitTwoLinearLayout, R.id.digitThreeLinearLayout,
        R.id.digitFourLinearLayout, R.id.digitFiveLinearLayout, R.id.digitSixLinearLayout, R.id.digitSevenLinearLayout,
        R.id.digitEightLinearLayout, R.id.digitNineLinearLayout)

    /** A PIN stored as the setup page stores it, with the refresh token the SMS login keeps under it. */
    internal fun storedPin(pin: String, refreshToken: String = "stand-in-refresh-token") {
        Host.gateway
        Host.freshProcess()
        Prefs(app).lang = "ru"
        bcc.sapphire.base.App.build(app) // as the launcher screen does
        val repository = PinRepository.Default(app.retrofit, app.sharedPreferences)
        // The save writes to the database, so it runs blocking on the IO dispatcher. assertSame
        // works because Result.Success is a single object, and it stops the test here rather than
        // letting later steps run against a PIN that was never stored.
        val saved = runBlocking(Dispatchers.IO) { PinSaveUseCase.Default(repository, DatabaseManager.getInstance(app), app.filesDir).execute(pin) }
        assertSame(PinSaveUseCase.Result.Success, saved)
        // The token is encrypted with the PIN as the key, so only the right PIN gives back the
        // value sent as AUTHORIZATION. It is set after the save has finished.
        repository.token = encrypt(refreshToken, pin)
    }

    /**
     * The login fragment attaches after the activity starts, so the helper waits until the one key
     * exists before returning the screen.
     */
    private fun pinPage(): IntroductionMainActivity =
        (Host.start(IntroductionMainActivity::class.java) as IntroductionMainActivity)
            .also { intro -> Host.settle { intro.findViewById<android.view.View>(R.id.digitOneTextView) != null } }

    internal fun enter(screen: IntroductionMainActivity, pin: String) {
        // it - '0' turns a digit char into its key's index, so '4' taps keys[4]. A char that is
        // not a digit gives an index outside the list and throws.
        pin.forEach { screen.findViewById<android.view.View>(keys[it - '0']).performClick() }
        // Waits until either outcome is visible: an error dialog for a wrong PIN, or a queued
        // activity start for a right one. peek leaves the start in the queue, so a test can still
        // read it with nextStartedActivity.
        Host.settle(1500) { ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(screen).peekNextStartedActivity() != null }
    }

    private fun message(): String {
        // The dialog must be an appcompat AlertDialog, or the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The text is read first and the positive button clicked after, so the returned message
        // belongs to this dialog. Dismissing it lets the next attempt's dialog become the latest
        // one.
        return dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
            .also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Host.settle(300) }
    }

    /** The requests the stand-in got since [from] (the count before). */
    private fun sentSince(from: Int) = Host.gateway.requests().drop(from).map { it.actionCode() }

    /**
     * The number of rows in the secure table: 1 after storedPin, 0 once the data has been wiped.
     */
    private fun storedRowCount() = runBlocking(Dispatchers.IO) { DatabaseManager.getInstance(app).secure().getRowCount().blockingGet() }

    @Test
    fun withAStoredPinTheAppOpensOnThePinPage() {
        storedPin("1234")
        // The launch starts on the language page, and Host.next takes the activity it opens, which
        // must be the intro page.
        val intro = Host.next(Host.start(ChooseLanguageActivity::class.java)) as IntroductionMainActivity
        Host.settle { intro.supportFragmentManager.findFragmentById(R.id.login_root) != null }
        assertTrue(intro.supportFragmentManager.findFragmentById(R.id.login_root) is PinLoginPage)
        assertTrue(Host.texts(intro).contains("Enter your PIN code"))
    }

    @Test
    fun theRightPinRefreshesTheTokenAndOpensTheAccounts() {
        storedPin("1234")
        val screen = pinPage()
        enter(screen, "1234")

        // The header holds the decrypted token, which shows that the entered PIN decrypted what
        // storedPin encrypted.
        val sent = Host.sent("refresh_token").last()
        assertEquals("stand-in-refresh-token", sent.headers()["AUTHORIZATION"])
        assertEquals("2.0.0", sent.headers()["HTTP_DEVICE_APP_VERSION"])
        assertEquals(CategoriesActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The new refresh token from the response is stored encrypted under the same PIN, while
        // the access token is stored as is.
        assertEquals("refresh-token-1", decrypt(app.sharedPreferences.getString("refresh_token", "")!!, "1234"))
        assertEquals("access-token-1", app.sharedPreferences.getString("access_token", ""))
    }

    @Test
    fun wrongPinsCountTheTriesLeftAndTheFourthClearsTheStoredData() {
        storedPin("1234")
        val screen = pinPage()
        // The request count before the tries, so that sentSince covers only the requests these
        // tries made.
        val before = Host.gateway.requests().size
        val tries = (1..3).map {
            enter(screen, "1111")
            // Long-pressing the remove key between tries leaves the cells empty, so the next four
            // taps make a whole new PIN.
            message().also { screen.findViewById<android.view.View>(R.id.removeImageView).performLongClick() }
        }
        // The three messages count down 3, 2, 1, and the stored row is still there after the
        // third.
        assertEquals((3 downTo 1).map { "Incorrect PIN code. Attempts left: $it" }, tries)
        assertEquals(1, storedRowCount())

        // The fourth wrong PIN wipes the database row and the stored token and swaps in
        // MainLoginFragment. No refresh_token request is sent during any of the four tries.
        enter(screen, "1111")
        assertEquals("Too many incorrect PIN attempts. Log in with your password", message())
        assertEquals(0, storedRowCount())
        assertFalse(app.sharedPreferences.contains("refresh_token"))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.login_root) is MainLoginFragment)
        assertFalse("refresh_token" in sentSince(before))
    }

    @Test
    fun withNoFingerprintScannerTheFingerprintKeyOpensNothing() {
        storedPin("1234")
        // The flag shows the fingerprint key, but the device has no fingerprint feature, so a tap
        // must open no child fragment and send no request.
        PinRepository.Default(app.retrofit, app.sharedPreferences).isFingerprintEnabled = true
        val screen = pinPage()
        val touchId = screen.findViewById<android.view.View>(R.id.touchIdImageView)
        assertTrue(touchId.isShown)
        val before = Host.gateway.requests().size
        touchId.performClick()
        Host.settle(500)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.login_root)!!.childFragmentManager.fragments.isEmpty())
        assertFalse("refresh_token" in sentSince(before))
    }

    @Test
    fun whenTheFingerprintCannotStartThePageSaysSoWithoutFailing() {
        storedPin("1234")
        PinRepository.Default(app.retrofit, app.sharedPreferences).isFingerprintEnabled = true
        // With the feature and the hardware both reported, a tap tries to start the scanner. The
        // page must then show the fingerprint_initialization_failed message instead of throwing.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java)).setIsHardwareDetected(true)
        val failures = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions that reach the thread's handler are collected rather than lost. The old
        // handler is put back in finally before the list is checked, so a failed assertion does
        // not leave the swapped handler in place for later tests.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            val screen = pinPage()
            Host.click(screen, R.id.touchIdImageView)
            Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(screen.getString(R.string.fingerprint_initialization_failed), message())
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun anErrorWithoutAMessageEndsAsAFailureNotACrash() {
        storedPin("1234")
        // Delegates everything to the real repository except three calls, which throw an
        // IOException that has no message. Each use case must turn that into its Failure result
        // rather than throw.
        val failing = object : PinRepository by PinRepository.Default(app.retrofit, app.sharedPreferences) {
            override suspend fun updateToken(currentToken: String, appVersion: String): AuthenticationResponse = throw java.io.IOException()
            override suspend fun authenticate(authenticationData: String, smsCode: String, deviceId: String, osVersionName: String, screenSize: String): AuthenticationResponse = throw java.io.IOException()
            override fun onPinSaved() = throw java.io.IOException()
        }
        runBlocking(Dispatchers.IO) {
            assertTrue(PinLoginUseCase.Default(failing).execute("stand-in-refresh-token", "1234") is PinLoginUseCase.Result.Failure.Other)
            assertTrue(AuthenticateUseCase(failing).execute("7001234567", "Temp123", "", "", "", "1234", app) is AuthenticateUseCase.Result.Failure.Other)
            assertTrue(PinSaveUseCase.Default(failing, DatabaseManager.getInstance(app), app.filesDir).execute("1234") is PinSaveUseCase.Result.Failure)
        }
    }
}
