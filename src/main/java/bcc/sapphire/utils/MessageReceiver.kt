package bcc.sapphire.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import java.lang.ref.WeakReference

/** A confirmation screen that takes the code of an incoming SMS. */
interface MessageListener {
    fun messageReceived(message: String)
}

/**
 * Reads each incoming SMS (registered in the manifest for SMS_RECEIVED) and hands the first run of
 * digits in it, the code, to the screen bound last.
 */
class MessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val body = Telephony.Sms.Intents.getMessagesFromIntent(intent).joinToString("") { it.messageBody.orEmpty() }
        val target = listener?.get()?.takeUnless { it is Activity && (it.isFinishing || it.isDestroyed) }
        Regex("\\d{4,}").find(body)?.let { target?.messageReceived(it.value) }
    }

    companion object {
        private var listener: WeakReference<MessageListener>? = null

        fun bindListener(listener: MessageListener) {
            this.listener = WeakReference(listener)
        }
    }
}
