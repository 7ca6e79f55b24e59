/*
 * Callbacks the presenter uses to push request outcomes to the screen. Success results and
 * failures arrive through separate methods, and errors arrive as plain strings.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import bcc.sapphire.model.not_grouped.CollectionStatement
import bcc.sapphire.network.response.OTPCodeResponse
import bcc.sapphire.network.response.TouchIDRequestResponse

import com.hannesdorfmann.mosby.mvp.MvpView

import java.io.File

interface MyStatementCollectionView : MvpView {
    fun showStatement(statement: CollectionStatement)

    fun onSmsCodeSent(isSuccess: Boolean)

    fun onTouchIdLoaded(secret: String, response: TouchIDRequestResponse)

    fun showError(message: String)

    fun showOtpCodes(response: OTPCodeResponse)

    fun onApproved(isSuccess: Boolean, messageRes: Int = 0)

    fun onConfirmed(message: String?)

    fun shareFile(file: File)

    companion object {
        // The presenter passes this value to showError when the downloaded file could not be
        // written.
        const val FILE_ERROR = "fileIOError"
    }
}
