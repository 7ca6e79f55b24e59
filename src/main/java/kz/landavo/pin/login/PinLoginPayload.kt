/*
 * Navigation outcomes the login page sends to its Router activity.
 */
package kz.landavo.pin.login

import kz.landavo.pin.router.Router

enum class PinLoginPayload : Router.Payload {
    ToMainPage, ToLoginPage, Relogin, SignOut
}
