package com.example.opencontribution

import android.app.Application
import android.content.Intent
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import com.example.opencontribution.contributiontypes.OpenContributionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Until kz.landavo.launcher.App compiles: the DataSourceHolder the deposit view models ask the Application for. */
class DepositsTestApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences get() = getSharedPreferences("test", MODE_PRIVATE)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DepositsTestApp::class)
class DepositsJobsTest {
    private fun calls(action: String) = Host.gateway.requests().filter { it.actionCode() == action }

    @Test
    fun listsTheProductsForTheEntrysClientType() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenContributionActivity::class.java).putExtra("key_juristic", true)
        val screen = Host.start(OpenContributionActivity::class.java, intent)
        Host.settle(3000) { Host.texts(screen).contains("Urgent deposit") }
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("Urgent deposit"))
        assertEquals(listOf(""), calls("get_depo_group").last().fields()["is_fl"])
    }
}
