/*
 * Handler for a String result that has an empty body, so it has no effect.
 */
package bcc.sapphire.screens.categories.transfers.confirm

internal object LoginPageSuccessHandler : (String) -> Unit {
    override fun invoke(result: String) {

    }
}
