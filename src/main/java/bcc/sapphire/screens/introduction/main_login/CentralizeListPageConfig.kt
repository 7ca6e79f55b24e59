/*
 * Saves the refresh token after a branch login: as plain text in a temporary preference when there
 * is no pin, otherwise encrypted with the pin.
 */
package bcc.sapphire.screens.introduction.main_login

import android.content.Context
import bcc.sapphire.base.App
import bcc.sapphire.utils.encrypt

class CentralizeListPageConfig : CentralizeListActivity.PageConfig {
    override fun updateRefreshToken(token: String, pin: String, context: Context) {
        if (pin.isEmpty()) App.prefs!!.refreshTokenTemp = token
        else App.prefs!!.refreshToken = token.encrypt(pin)
    }
}
