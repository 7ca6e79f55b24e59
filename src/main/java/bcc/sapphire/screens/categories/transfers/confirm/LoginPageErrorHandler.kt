/*
 * Handler for a Throwable that has an empty body, so it has no effect.
 */
package bcc.sapphire.screens.categories.transfers.confirm

internal object LoginPageErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }
}
