package kz.landavo.cards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import bcc.sapphire.network.NetworkInterceptor
import java.math.BigDecimal
import kz.landavo.cards.data.entity.Account
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's data sources with its own host rewrite, so the card service's absolute URL reaches the stand-in too. */
class CardsGatewayApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).client(OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("test", MODE_PRIVATE) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CardsGatewayApp::class)
class CardsActivityTest {
    private val card = Account(
        account = "KZ558560000000004321", cardNum = "440043******1234", cardIdn = "900123", cardCurrency = "KZT",
        balance = BigDecimal("250000.50"), productType = "Visa Business Orange", cardDesign = "Visa Business",
        validTo = "31.12.2028", statusCode = "activ", hold = 3000.0
    )

    private fun start(): Activity {
        Host.gateway
        val intent = Intent().putExtra("phone", "+77011234567").putExtra("isCardExists", true)
            .putParcelableArrayListExtra("accounts", arrayListOf(card))
        @Suppress("UNCHECKED_CAST")
        return Host.start(Class.forName("kz.landavo.cards.CardsActivity") as Class<Activity>, intent)
    }

    private fun sent(action: String) = Host.gateway.requests().last { it.actionCode() == action || it.path() == action }.fields()

    @Test
    fun carouselShowsTheStatementAndTheFullNumber() {
        val screen = start()
        Host.settle { Host.texts(screen).contains("Office Market LLP") }
        assertEquals(listOf("900123"), sent("get_ext_statement")["card_idn"])
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("+1 500.75 KZT"))

        screen.findViewById<View>(R.id.visibilityToggleImageView).performClick()
        Host.settle { Host.texts(screen).contains("3456") }
        assertEquals(listOf("900123"), sent("api/v1/main/card")["idn"])
        assertTrue(Host.texts(screen).containsAll(listOf("4400", "4312", "3456", "1234")))
    }
}
