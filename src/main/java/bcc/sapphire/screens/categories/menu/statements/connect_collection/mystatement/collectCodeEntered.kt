/*
 * Copies each entered code into httpOtpValue and enables the accept button once the code has at
 * least five characters.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectCodeEntered() {
    codeEntered.collect { otp ->
        isAcceptButtonEnabled.emit(otp.length >= 5)
        httpOtpValue.emit(otp)
    }
}
