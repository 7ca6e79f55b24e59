package bcc.sapphire.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

/** Told the confirmation code of an incoming SMS. */
interface MessageListener {
    fun messageReceived(message: String)
}

/** Reads incoming SMS and hands the code in it to the screen that waits for one (bindListener). */
class MessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        for (sms in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            val code = Regex("\\d{4,6}").find(sms.messageBody.orEmpty())?.value ?: continue
            listener?.messageReceived(code)
        }
    }

    companion object {
        private var listener: MessageListener? = null

        fun bindListener(listener: MessageListener) {
            this.listener = listener
        }
    }
}
