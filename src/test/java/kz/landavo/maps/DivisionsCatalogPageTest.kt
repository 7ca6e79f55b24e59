package kz.landavo.maps

import bcc.sapphire.Host
import bcc.sapphire.base.App
import gateway.GatewayServer
import java.nio.file.Files
import kz.landavo.maps.ui.bylist.DivisionsCatalogPage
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
        val branches = GatewayServer.dataSetting().map { it.resolve("GPS/get_branch_list.json") }.first { Files.exists(it) }
        Host.answer("GPS/get_branch_list", "{")
        val page = try {
            Host.start(DivisionsCatalogPage.Activity::class.java).also { Host.settle(1000) }
        } finally {
            Host.answer("GPS/get_branch_list", Files.readString(branches))
        }
        Host.click(page, R.id.atmsCheckBox)
        Host.settle { Host.texts(page).contains("ул. Абая, 10") }
        assertTrue(Host.texts(page).toString(), Host.texts(page).contains("ул. Абая, 10"))
    }
}
