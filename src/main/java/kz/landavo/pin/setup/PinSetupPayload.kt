/*
 * Router payload that carries the entered PIN code.
 */
package kz.landavo.pin.setup

import kz.landavo.pin.router.Router

data class PinSetupPayload(val pinCode: String) : Router.Payload
