package kz.landavo.pin.login

import bcc.sapphire.Host
import bcc.sapphire.R
import bcc.sapphire.base.Prefs
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import bcc.sapphire.screens.language.ChooseLanguageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kz.landavo.database.DatabaseManager
import kz.landavo.launcher.App
import kz.landavo.pin.data.PinRepository
import kz.landavo.pin.setup.PinSaveUseCase
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinLoginPageTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** A PIN stored as the setup page stores it, and a language chosen earlier. */
    private fun storedPin(pin: String) {
        Host.freshProcess()
        Prefs(app).lang = "ru"
        val saved = runBlocking(Dispatchers.IO) { PinSaveUseCase.Default(PinRepository.Default(app.retrofit, app.sharedPreferences), DatabaseManager.getInstance(app), app.filesDir).execute(pin) }
        assertSame(PinSaveUseCase.Result.Success, saved)
    }

    @Test
    fun withAStoredPinTheAppOpensOnThePinPage() {
        Host.gateway
        storedPin("1234")
        val intro = Host.next(Host.start(ChooseLanguageActivity::class.java))!!
        Host.settle { (intro as IntroductionMainActivity).supportFragmentManager.findFragmentById(R.id.login_root) != null }
        assertTrue((intro as IntroductionMainActivity).supportFragmentManager.findFragmentById(R.id.login_root) is PinLoginPage)
    }
}
