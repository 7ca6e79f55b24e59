/*
 * Two tests of the divisions list, each building the app after reading Host.gateway. One makes the
 * branch request fail and expects ATMs to show once their box is ticked. The other ticks the ATM
 * box three times and checks that the lifecycle scope holds as many child jobs as before.
 */
package kz.landavo.maps

import bcc.sapphire.Host
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.base.App
import kotlinx.coroutines.Job
import kz.landavo.maps.ui.bylist.DivisionsCatalogPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The nearest ATMs and branches as a list, chosen by type. */
@RunWith(RobolectricTestRunner::class)
class DivisionsCatalogPageTest {

    @Test
    fun atmsShowWhenTheBranchRequestFails() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val branches = java.io.File("stubs/gateway/data/GPS/get_branch_list.json").readText()
        // A lone brace is not valid JSON, so the branch request fails; the finally block puts the
        // file's text back for later requests.
        Host.answer("GPS/get_branch_list", "{")
        val page = try {
            Host.start(DivisionsCatalogPage.Activity::class.java).also { Host.settle(1000) }
        } finally {
            Host.answer("GPS/get_branch_list", branches)
        }
        Host.click(page, R.id.atmsCheckBox)
        Host.settle { Host.texts(page).contains("ул. Абая, 10") }
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("ул. Абая, 10"))
    }

    @Test
    fun rowsFilledAgainByTheFilterLeaveNoClickCollectorsBehind() {
        Host.gateway
        App.build(RuntimeEnvironment.getApplication())
        val page = Host.start(DivisionsCatalogPage.Activity::class.java).also { Host.settle(1000) }
        val jobs = page.lifecycleScope.coroutineContext[Job]!!
        // Counted after the first load settles, so only coroutines started by the filter clicks
        // could change it.
        val running = jobs.children.count()
        repeat(3) { Host.click(page, R.id.atmsCheckBox) }
        assertTrue(Host.texts(page).contains("ул. Абая, 10"))
        assertEquals(running, jobs.children.count())
    }
}
