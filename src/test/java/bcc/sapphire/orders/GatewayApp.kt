package bcc.sapphire.orders

import android.app.Application
import android.content.SharedPreferences
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The application's data sources, pointed at the gateway stand-in (RatesPageTest's until it moves onto kz.landavo.launcher.App). */
class GatewayApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("test", MODE_PRIVATE) }
}
