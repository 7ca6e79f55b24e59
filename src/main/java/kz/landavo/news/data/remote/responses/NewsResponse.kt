/*
 * Holds one news entry that Gson fills from JSON, taking message from the key "msg", and
 * @Parcelize makes it writable to a Parcel.
 */
package kz.landavo.news.data.remote.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsResponse(
    var id: Long?,
    var data: String?,
    @SerializedName("msg")
    var message: String?,      //News body
    @SerializedName("read")
    var read: Int?,             //News status, 0-unread, 1-read
    var direction: Int?,
    var clerkname: String?,
    var stage: Int?

) : Parcelable {

    companion object {
        const val NEWS_MESSAGE_TYPE = "USER"

        /**
         * Values for read; a null or any other number matches neither.
         */
        const val MESSAGE_IS_READ = 1
        const val MESSAGE_IS_UNREAD = 0
    }
}
