package bcc.sapphire.base

object C {
    const val TYPE = "type"
    const val ID = "pdivision"
    const val EXTRA_DATA = "extra_data"
    const val TRANSFER_DATA = "transfer_data"
    const val ACCOUNT = "account"

    /** The system property gateway.url: when set, the gateway that every request goes to (NetworkInterceptor), whatever URI says. */
    val GATEWAY_URL: String? = System.getProperty("gateway.url")

    /**
     * Mutable, unlike the keys above; both defaults match Requisites.Remote.TEST_SECOND_URL.
     * The gateway URL setting, when given, replaces it as the default.
     */
    var URI = GATEWAY_URL ?: "https://gateway-h1.example/"

    var BASE_URL = "https://gateway-h1.example/"

}
