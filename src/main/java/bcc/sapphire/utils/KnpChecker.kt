package bcc.sapphire.utils

import kz.landavo.database.entity.KNP

/**
 * KNP (payment purpose) code rules: a KNP is three digits; a sub-KNP is a longer code that starts
 * with the three digits of its parent KNP.
 */
object KnpChecker {

    fun isSubKnp(knp: String): Boolean = knp.length > 3

    fun getKnpFromSub(knp: String): String = knp.take(3)

    /**
     * A code in the list is passed to onSuccess; text that no code in the list starts with is
     * filtered out. Text that is still the start of a code waits for more input.
     */
    fun filterKnps(kNPList: List<KNP>, searchText: String, onSuccess: (KNP) -> Unit, filterOut: () -> Unit) {
        val knp = kNPList.firstOrNull { it.code == searchText }
        when {
            knp != null -> onSuccess(knp)
            searchText.isNotEmpty() && kNPList.none { it.code.startsWith(searchText) } -> filterOut()
        }
    }
}
