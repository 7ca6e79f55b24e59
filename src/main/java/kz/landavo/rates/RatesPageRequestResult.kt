/*
 * Passes the Int message to Util's requestResultAlert on the page's UI context.
 */
package kz.landavo.rates

class RatesPageRequestResult internal constructor(private val page: RatesPage) {
    suspend operator fun invoke(message: Int) = with(Util) { page.getUiContext().requestResultAlert(message) }
}
