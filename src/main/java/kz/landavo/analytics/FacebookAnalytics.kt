/*
 * Sends named events to the Facebook SDK's AppEventsLogger, with or without a parameter bundle,
 * but only after the SDK is initialized. Event names are string constants. TypeConverter turns a
 * deposit code into a success or error name by checking the top-level deposit code lists.
 * TelegramAnalyticsNotifier is a separate AsyncTask that posts an event name and its parameter
 * text as a Telegram Bot API sendMessage call on a background thread.
 */
package kz.landavo.analytics

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import java.net.URL
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

//deposits
internal val shortDeposits = listOf("0.100.2.1.49")
internal val urgentDeposits = listOf("0.100.2.1.22", "0.100.2.1.21", "0.100.2.1.1")
internal val urgentPlusDeposits = listOf("0.100.2.1.43", "0.100.2.1.44", "0.100.2.1.42")
internal val cumulativeDeposits = listOf("0.100.2.1.120", "0.100.2.1.87", "0.100.2.1.86")

class FacebookAnalytics {

    // Does its blocking HTTP call in doInBackground, off the thread that calls execute; it reports
    // no progress and returns no result.
    class TelegramAnalyticsNotifier : AsyncTask<String, Unit, Unit>() {
        companion object {
            private const val TELEGRAM_BOT_TOKEN = "TELEGRAM_BOT_TOKEN_PLACEHOLDER"
            private const val TELEGRAM_CHAT_ID = "TELEGRAM_CHAT_ID_PLACEHOLDER"
        }

        /**
         * Builds the sendMessage URL with the token in the path and chat_id and text in the query,
         * then posts an empty form body, so all data travels in the URL. execute blocks until the
         * reply arrives.
         */
        private fun notifyDebugAnalytics(eventName: String, paramsText: String) {
            val client = OkHttpClient()

            // %0D%0A is a URL-encoded line-break pair, so the message shows the event name, a
            // blank line, "-params:" and the parameter text on separate lines.
            val text = "Event name: $eventName %0D%0A%0D%0A-params: %0D%0A$paramsText"
            val url = URL(
                StringBuilder().apply {
                    append("https://api.telegram.org/bot")
                    append(TELEGRAM_BOT_TOKEN)
                    append("/sendMessage")
                    append("?chat_id=")
                    append(TELEGRAM_CHAT_ID)
                    append("&text=")
                    append(text)
                }.toString()
            )

            val payload = FormBody.Builder()
                .build()

            val request = Request.Builder()
                .url(url)
                .post(payload)
                .build()

            val response = client.newCall(request).execute()

            // The reply body goes to standard output; a null body prints "null".
            println(response.body()?.string())

        }

        /**
         * Pass the event name first and the parameter text last. With one argument, both take that
         * value; with none, first() throws NoSuchElementException.
         */
        override fun doInBackground(vararg params: String) = notifyDebugAnalytics(
            eventName = params.first(),
            paramsText = params.last()
        )
    }

    object Params {
        const val PHONE_NUMBER = "phonenumber"
    }

    class TypeConverter {
        /**
         * Checks the lists in the order short, cumulative, urgent, urgent plus, and returns the
         * first match. No code sits in two lists, so the order never changes the result. For
         * example, "0.100.2.1.43" gives OPEN_DEPOSIT_URGENT_PLUS_SUCCESS, and a code in no list
         * gives UNKNOWN.
         */
        fun convertDepositTypeToSuccessEvent(depositType: String) = when {
            depositType in shortDeposits -> OPEN_DEPOSIT_SHORT_SUCCESS
            depositType in cumulativeDeposits -> OPEN_DEPOSIT_CUMULATIVE_SUCCESS
            depositType in urgentDeposits -> OPEN_DEPOSIT_URGENT_SUCCESS
            depositType in urgentPlusDeposits -> OPEN_DEPOSIT_URGENT_PLUS_SUCCESS
            else -> UNKNOWN
        }

        /**
         * Same lookup as the success mapping, but it returns the matching _ERROR name.
         */
        fun convertDepositTypeToErrorEvent(depositType: String) = when {
            depositType in shortDeposits -> OPEN_DEPOSIT_SHORT_ERROR
            depositType in cumulativeDeposits -> OPEN_DEPOSIT_CUMULATIVE_ERROR
            depositType in urgentDeposits -> OPEN_DEPOSIT_URGENT_ERROR
            depositType in urgentPlusDeposits -> OPEN_DEPOSIT_URGENT_PLUS_ERROR
            else -> UNKNOWN
        }
    }

    companion object {

        private const val IS_ANALYTICS_LOGGED_TELEGRAM = "analytics_to_telegram"

        //unknown
        const val UNKNOWN = "unknown"

        // login
        const val LOGIN_EVENT = "login"

        // open account event
        const val OPEN_ACCOUNT_WITH_CREDIT_LIMIT_SUCCESS = "otkrytiye_scheta_kls"
        const val OPEN_ACCOUNT_WITH_CREDIT_LIMIT_ERROR = "otkrytiye_scheta_kls_error"
        const val OPEN_ACCOUNT_WITHOUT_CREDIT_LIMIT_SUCCESS = "otkrytiye_scheta"
        const val OPEN_ACCOUNT_WITHOUT_CREDIT_LIMIT_ERROR = "otkrytiye_scheta_error"

        // registration event
        const val REGISTER_SUCCESS = "registratsiya"
        const val REGISTER_ERROR = "registratsiya_error"

        const val OPEN_ACCOUNT_SUCCESS = "otkrytiye_scheta_inapp"
        const val OPEN_ACCOUNT_ERROR = "otkrytiye_scheta_inapp_error"

        const val ONLINE_CONVERSION_SELL_SUCCESS = "online_konvertatsiya_prodazha"
        const val ONLINE_CONVERSION_SELL_ERROR = "online_konvertatsiya_prodazha_error"

        const val ONLINE_CONVERSION_BUY_SUCCESS = "online_konvertatsiya_pokupka"
        const val ONLINE_CONVERSION_BUY_ERROR = "online_konvertatsiya_pokupka_error"

        /**
         * Deposits
         */
        const val OPEN_DEPOSIT_SHORT_SUCCESS = "depozit_kratkosrochniyt"
        const val OPEN_DEPOSIT_SHORT_ERROR = "depozit_kratkosrochniy_error"
        const val OPEN_DEPOSIT_URGENT_SUCCESS = "depozit_srochniy"
        const val OPEN_DEPOSIT_URGENT_ERROR = "depozit_srochniy_error"
        const val OPEN_DEPOSIT_CUMULATIVE_SUCCESS = "depozit_nakopitelniy plus"
        const val OPEN_DEPOSIT_CUMULATIVE_ERROR = "depozit_nakopitelniy plus_error"
        const val OPEN_DEPOSIT_URGENT_PLUS_SUCCESS = "depozit_srochniy plus"
        const val OPEN_DEPOSIT_URGENT_PLUS_ERROR = "depozit_srochniy plus_error"

        fun enableLogging() {
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }

        /**
         * Logs eventName through a new AppEventsLogger for this context; when params is null, the
         * event is sent with no parameters.
         */
        fun sendCustomLogEvent(context: Context, eventName: String, params: Bundle? = null) {
            val dataSourceHolder by lazy {
                val applicationContext = context.applicationContext
                applicationContext as? DataSourceHolder
                    ?: throw WrongInstanceException(
                        DataSourceHolder::class,
                        applicationContext::class
                    )
            }


            // Returns silently before the SDK is initialized, so events sent then are dropped, not
            // queued.
            if (!FacebookSdk.isInitialized()) return

            AppEventsLogger.newLogger(context).run {
                if (params == null)
                    logEvent(eventName)
                else
                    logEvent(eventName, params)
            }
        }
    }
}
