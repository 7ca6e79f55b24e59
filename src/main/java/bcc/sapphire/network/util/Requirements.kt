/*
 * Groups the gateway base URLs, with one mutable current choice.
 */
package bcc.sapphire.network.util

internal object Requirements {

    object Api {

        // base url to establish server connection
        const val TEST_SECOND_URL: String = "https://hbgw1.bank.example/"
        const val TEST_FIRST_URL = "https://ibgw3.bank.example/"
        const val TEST_RELEASE_URL = "https://ibgw1.bank.example/"
        /**
         * It is a var rather than const, so it can be switched at runtime.
         */
        var BASE_URL: String = TEST_SECOND_URL
    }

}
