/*
 * Opens the news list from the introduction screen and checks what is asked of get_msg_data. The
 * second test makes the first page fail and restores the answer. It then emits on the page's
 * pageAddition flow, as a scroll would, and expects the request to be sent again for page 0.
 */
package kz.landavo.news

import bcc.sapphire.Host
import bcc.sapphire.base.App
import bcc.sapphire.screens.introduction.IntroductionMainActivity
import kz.landavo.news.ui.NewsCatalogPage
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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
        // The first page is asked for with msg_type USER.
        assertEquals(listOf("USER"), asked.fields()["msg_type"])
    }

    @Test
    fun aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // A baseline count, so that the wait below ends on a request this test made.
        val before = Host.sent("get_msg_data").size
        val data = java.io.File("stubs/gateway/data/MSG/get_msg_data.json").readText()
        Host.answer("MSG/get_msg_data", """{"success": false, "reason": "Сервис недоступен"}""")
        val page = try {
            App.build(RuntimeEnvironment.getApplication())
            val intro = Host.start(IntroductionMainActivity::class.java)
            Host.click(intro, bcc.sapphire.R.id.news)
            (Host.next(intro) as NewsCatalogPage.Activity).also { Host.settle { Host.sent("get_msg_data").size > before } }
        } finally {
            Host.answer("MSG/get_msg_data", data)
        }
        // Emitting on pageAddition asks for more, as scrolling would; the page number sent must be
        // 0, the page that failed, not the next one.
        page.lifecycleScope.launch { page.vm.pageAddition.emit(Unit) }
        Host.settle { Host.texts(page).any { it.startsWith("Новый тариф") } }
        assertEquals(listOf("0"), Host.sent("get_msg_data").last().fields()["page"])
    }
}
