package bcc.sapphire.base

object C {
    const val TYPE = "type"
    const val ID = "pdivision"
    const val EXTRA_DATA = "extra_data"
    const val TRANSFER_DATA = "transfer_data"
    const val ACCOUNT = "account"

    /**
     * Mutable, unlike the keys above; both defaults match Requisites.Remote.TEST_SECOND_URL.
     * The system property gateway.url, when set, replaces URI, and so the host of every request
     * (NetworkInterceptors).
     */
    var URI = System.getProperty("gateway.url") ?: "https://gateway-h1.example/"

    var BASE_URL = "https://gateway-h1.example/"

}
