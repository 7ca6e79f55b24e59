package bcc.sapphire.utils

import bcc.sapphire.base.preferences

/**
 * The Authorization header value: the access token stored at login, as the server gave it.
 */
fun authValue(): String = preferences.accessToken
