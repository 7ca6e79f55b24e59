/*
 * Groups constants into nested objects by role: action names, gateway base URLs, fallback report
 * messages and numeric request codes. Every value is a compile-time constant, so callers inline
 * it.
 */
package bcc.sapphire.base

object Requisites {
    object ActionCodenames {
        const val RELOGIN_COMPLETE = "relogin_complete"
        const val MAKE_RELOGIN = "make_relogin"
        const val CLEAR = "clear"
    }

    /**
     * Each base URL ends with a slash, like the defaults in C, and TEST_SECOND_URL holds the same
     * text as C.BASE_URL.
     */
    object Remote {
        const val DEMO_URL = "https://gateway-h2.example/"
        const val TEST_FIRST_URL = "https://gateway-i3.example/"
        const val TEST_SECOND_URL = "https://gateway-h1.example/"
        const val TEST_RELEASE_URL = "https://gateway-i1.example/"

    }

    object Report {
        const val MESSAGE_EXCEPTION_UNKNOWN = "Exception unknown"
        const val NOT_FOUND_ERROR = "Not found"
    }

    /**
     * All values are distinct: 1701 to 1727 skipping 1703 and 1724, plus 101, 103, 104 and 9; a
     * new code must avoid all of them to stay distinguishable.
     */
    object RequestCodes {
        const val SELECT_RECEIVERS = 1701
        const val ADD_RECEIVER = 1702
        const val ADD_AMOUNT = 1704
        const val CONFIRM = 1705
        const val CHOOSE_KNP = 1706
        const val SELECT_BANK = 1707
        const val SETUP_CARD_LIMITS = 1708
        const val UPDATE = 1709
        const val SELECT_BUDGET_ORG = 1710
        const val CHOOSE_KBK = 1711
        const val SELECT_FINES = 1712
        const val SELECT_COUNTRY_CODE = 1713
        const val SELECT_DEAL_TARGET = 1714
        const val SELECT_OT = 1715
        const val SELECT_SWIFT_CODE = 1716
        const val SELECT_CODE = 1717
        const val PERMISSION = 1718
        const val APPROVE = 1719
        const val ONLY_VIEW = 1720
        const val MAKE_CONFIRM = 1721
        const val DELETE_CORRESPONDENT = 1722
        const val ADD_CORRESPONDENT = 1723
        const val FINGERPRINT_SETUP = 1725
        const val EDIT_TRANSFER_DATA = 1726
        const val SELECT_CONTRACTS = 1727
        const val GEOLOCATION = 101
        const val FILTER = 104
        const val ALL_BRANCHES = 103
        const val EDIT_CORRESPONDENT = 9
    }

}
