/*
 * Checks that the app's database hands back whole lists it was given: two KNP entries and two
 * country codes are saved and read back in the order they were saved.
 */
package kz.landavo.database

import bcc.sapphire.Host
import kotlin.concurrent.thread
import kz.landavo.database.entity.CountryCode
import kz.landavo.database.entity.KNP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {
    @Test
    fun aSavedListReadsBackWhole() {
        Host.freshProcess()
        val db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
        var knp = emptyList<String>()
        var countries = emptyList<String>()
        // The database calls run on a separate thread; join waits for it and makes its writes to
        // knp and countries visible to the asserts.
        thread {
            db.knp().saveKNPList(arrayListOf(KNP("111", "Goods"), KNP("119", "Services")))
            db.countryCode().saveCountryCodeList(arrayListOf(CountryCode("KZ", "Kazakhstan"), CountryCode("RU", "Russia")))
            knp = db.knp().getKNPList().map { it.code }
            countries = db.countryCode().getCountryCodeList().map { it.code }
        }.join()
        assertEquals(listOf("111", "119"), knp)
        assertEquals(listOf("KZ", "RU"), countries)
    }
}
