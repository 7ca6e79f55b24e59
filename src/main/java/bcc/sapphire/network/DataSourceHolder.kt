package bcc.sapphire.network

import android.content.SharedPreferences
import retrofit2.Retrofit

/** Generalizes retrofit source and [SharedPreferences]. */
interface DataSourceHolder {

    /** The retrofit instance to be used while working with network request. */
    val retrofit: Retrofit

    /** The SharedPreferences to be used for extracting/storing the variety of parameters and other persistent data. */
    val sharedPreferences: SharedPreferences

    companion object {

        /**
         * Preference key for the access token. Renaming it leaves tokens stored under the old key
         * unread.
         */
        const val KEY_SHARED_ACCESS_TOKEN = "access_token"
    }
}
