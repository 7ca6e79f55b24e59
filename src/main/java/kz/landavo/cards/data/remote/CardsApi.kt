/*
 * URL constants shared by the Retrofit interfaces in this package.
 */
package kz.landavo.cards.data.remote

internal const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"

internal const val CARD_URL = "https://3dsecure.bank.example:8445/api/v1/main/card"
