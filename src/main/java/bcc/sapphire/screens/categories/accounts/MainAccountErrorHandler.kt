/*
 * Error callback for the stage-list request: dismisses the progress dialog and passes the message
 * to the fragment's connection check.
 */
package bcc.sapphire.screens.categories.accounts

class MainAccountErrorHandler(private val outer: MainAccountHandler) : (String) -> Unit {
    override fun invoke(error: String) {
        outer.outer.outer.progress.dismiss()
        outer.outer.outer.fragment.checkInternetConnection(error)
    }

}
