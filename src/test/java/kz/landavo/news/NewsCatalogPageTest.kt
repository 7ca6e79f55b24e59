package kz.landavo.news

import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import kz.landavo.news.ui.NewsCatalogPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsCatalogPageTest {
    @Test
    fun showsTheFirstPageOfNews() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val intro = Host.start(IntroductionMainActivity::class.java)
        Host.click(intro, bcc.sapphire.R.id.news)
        val page = Host.next(intro) as NewsCatalogPage.Activity
        Host.settle { Host.texts(page).any { it.startsWith("Новый тариф") } }
        assertTrue(Host.texts(page).toString(), Host.texts(page).any { it.startsWith("Новый тариф") })
        val asked = Host.sent("get_msg_data").last()
        assertEquals(listOf("USER"), asked.fields()["msg_type"])
    }
}
