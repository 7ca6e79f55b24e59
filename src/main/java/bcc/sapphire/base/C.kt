package bcc.sapphire.base

object C {
    const val TYPE = "type"
    const val ID = "pdivision"
    const val EXTRA_DATA = "extra_data"
    const val TRANSFER_DATA = "transfer_data"
    const val ACCOUNT = "account"

    /** The system property gateway.url: when set, the host of every request (NetworkInterceptor), whatever URI says. */
    val STAND_IN: String? = System.getProperty("gateway.url")

    /**
     * Mutable, unlike the keys above; both defaults match Requisites.Remote.TEST_SECOND_URL.
     * The stand-in's address, when set, replaces it as the default.
     */
    var URI = STAND_IN ?: "https://gateway-h1.example/"

    var BASE_URL = "https://gateway-h1.example/"

}
