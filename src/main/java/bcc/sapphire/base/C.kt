package bcc.sapphire.base

object C {
    const val TYPE = "type"
    const val ID = "pdivision"
    const val EXTRA_DATA = "extra_data"
    const val TRANSFER_DATA = "transfer_data"
    const val ACCOUNT = "account"

    /**
     * Mutable, unlike the keys above; both defaults match Requisites.Remote.TEST_SECOND_URL.
     */
    var URI = "https://gateway-h1.example/"

    var BASE_URL = "https://gateway-h1.example/"

}
