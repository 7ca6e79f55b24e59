/*
 * Describes one document type, with limits on copies and files and a mandatory flag. It is filled
 * from JSON by Gson and passed between Android components as a Parcelable.
 */
package kz.landavo.account.reservation.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocFile(
    val code: String = "",
    val description: String = "",
    @SerializedName("max_ndoc")
    val maxCopies: Int = 0,
    @SerializedName("max_count")
    val maxFiles: Int = 0,
    val mandatory: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the five fields in a fixed order that createFromParcel must read back identically;
     * reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(description)
            writeInt(maxCopies)
            writeInt(maxFiles)
            writeInt(mandatory)
        }
    }

    class Creator : Parcelable.Creator<DocFile> {
        /**
         * The non-null assertions hold because code and description are non-null Strings when
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = DocFile(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DocFile>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocFile> = Creator()
    }
}
