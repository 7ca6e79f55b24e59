package kz.landavo.pin.login

import android.os.Bundle
import androidx.fragment.app.Fragment

const val EXTRA_KEY_ON_APP_START = "onAppStart"

/**
 * Named like a class, this builds the fragment and stores onAppStart in its arguments.
 */
fun PinLoginPage(onAppStart: Boolean = false) : Fragment {
    return PinLoginPage.Fragment().apply {
        arguments = Bundle(1).apply { putBoolean(EXTRA_KEY_ON_APP_START, onAppStart) }
    }
}
