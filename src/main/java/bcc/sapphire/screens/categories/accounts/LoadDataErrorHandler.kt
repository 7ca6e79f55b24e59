/*
 * Error callback that dismisses the shared progress dialog, then passes the message to the
 * fragment's connection check.
 */
package bcc.sapphire.screens.categories.accounts

class LoadDataErrorHandler(private val outer: AccountsUserInfoHandler) : (String) -> Unit {
    override fun invoke(error: String) {
        outer.progress.dismiss()
        outer.fragment.checkInternetConnection(error)
    }

}
