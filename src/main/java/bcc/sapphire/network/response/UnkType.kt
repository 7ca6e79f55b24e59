/*
 * Parcelable pair of nullable id and value strings. CREATOR passes the incoming Parcel to the
 * private constructor, which reads the strings back positionally in the order writeToParcel wrote
 * them.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class UnkType(
    var id: String?,
    var value: String?
) :  Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnkType> = object : Parcelable.Creator<UnkType> {
            override fun createFromParcel(source: Parcel): UnkType = UnkType(source)
            override fun newArray(size: Int): Array<UnkType?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * The id-then-value order here must match the two readString calls in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(value)
    }
}
