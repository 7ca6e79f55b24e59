package kz.landavo.news

import android.app.Application
import android.content.Context
import bcc.sapphire.Host
import bcc.sapphire.network.DataSourceHolder
import kz.landavo.news.ui.NewsCatalogPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Until kz.landavo.launcher.App compiles: an application that hands the pages the stand-in's Retrofit. */
class NewsTestApp : Application(), DataSourceHolder {
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Host.gateway.url()).addConverterFactory(GsonConverterFactory.create()).build()
    }
    override val sharedPreferences by lazy { getSharedPreferences("default", Context.MODE_PRIVATE) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = NewsTestApp::class)
class NewsCatalogPageTest {
    @Test
    fun showsTheFirstPageOfNews() {
        val page = Host.start(NewsCatalogPage.Activity::class.java)
        Host.settle { Host.texts(page).any { it.startsWith("Новый тариф") } }
        assertTrue(Host.texts(page).toString(), Host.texts(page).any { it.startsWith("Новый тариф") })
        val asked = Host.gateway.requests().last { it.actionCode() == "get_msg_data" }
        assertEquals(listOf("USER"), asked.fields()["msg_type"])
    }
}
