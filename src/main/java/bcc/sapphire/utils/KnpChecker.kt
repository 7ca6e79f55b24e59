package bcc.sapphire.utils

import kz.landavo.database.entity.KNP

/**
 * Purpose codes (KNP): a code is three digits, a sub-code holds more characters after its parent's
 * three digits.
 */
object KnpChecker {

    fun isSubKnp(knp: String) = knp.length > 3

    fun getKnpFromSub(knp: String) = knp.take(3)

    /**
     * The typed text is matched against the list as it grows: a whole code calls onSuccess with its
     * KNP, a text that no code starts with calls filterOut, an empty text or a prefix calls neither.
     */
    fun filterKnps(kNPList: List<KNP>, searchText: String, onSuccess: (KNP) -> Unit, filterOut: () -> Unit) {
        if (searchText.isEmpty()) return
        val match = kNPList.firstOrNull { it.code == searchText }
        when {
            match != null -> onSuccess(match)
            kNPList.none { it.code.startsWith(searchText) } -> filterOut()
        }
    }
}
