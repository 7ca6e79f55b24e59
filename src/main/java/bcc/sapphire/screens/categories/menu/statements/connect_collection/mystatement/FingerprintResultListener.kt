/*
 * Reacts to the fingerprint dialog's fragment result. Only when the bundle's
 * "fingerprintAuthenticationResult" is true does it emit to fingerprintAuthenticationSuccessful,
 * and it waits until the page is started.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import android.os.Bundle

class FingerprintResultListener(private val fragment: MyStatementConnectCollectionPage.Fragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val success = bundle.getBoolean("fingerprintAuthenticationResult")
        if (success) {
            fragment.pageScope.launchWhenStarted {
                fragment.vm.fingerprintAuthenticationSuccessful.emit(Unit)
            }
        }
    }
}
