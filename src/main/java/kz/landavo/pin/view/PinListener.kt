/*
 * Callback contracts for two PIN flows: setup reports the created PIN and confirmation requests,
 * and login reports the entered PIN and taps on login or touch-ID.
 */
package kz.landavo.pin.view

interface PinListener {
    interface Setup : PinListener {
        fun onPinCreated(pin: String)
        fun onPinConfirmRequested()
    }

    interface Login : PinListener {
        fun onPinEntered(pin: String)
        fun onLoginClicked()
        fun onTouchIdClicked()
    }
}
