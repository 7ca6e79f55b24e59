package kz.landavo.account.reservation

import android.app.Application
import android.content.Context
import android.content.Intent
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import gateway.GatewayServer
import java.nio.file.Files
import java.nio.file.Path
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The gateway stand-in with the answers a test sets first, and the screen started as the app starts it. */
object ReservationHost {
    private val answers: Path = Files.createTempDirectory("reservation-gateway")

    val gateway: GatewayServer by lazy {
        GatewayServer.start(0, answers, Path.of(System.getProperty("gateway.data", "stubs/gateway/data")))
    }

    /** The stand-in answers app_code/action_code with [json] from now on. */
    fun answer(codes: String, json: String) {
        answers.resolve("$codes.json").also { Files.createDirectories(it.parent) }.toFile().writeText(json)
    }

    fun start(key: Int): AccountReservationActivity = Robolectric.buildActivity(
        AccountReservationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AccountReservationActivity::class.java).putExtra("openAccountReservationKey", key)
    ).setup().get().also { Host.settle(500) }
}

/** Until kz.landavo.launcher.App compiles: the data source the part asks its Application for, pointed at the stand-in. */
class ReservationTestApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(ReservationHost.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences by lazy { getSharedPreferences("default", Context.MODE_PRIVATE) }
}
