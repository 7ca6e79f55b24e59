/*
 * A document type as an id and a value, made Parcelable by hand: writeToParcel writes id then
 * value, and the private Parcel constructor reads them back in that order.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class TypeDoc(
    var id: String?,
    var value: String?
) :  Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeDoc> = object : Parcelable.Creator<TypeDoc> {
            override fun createFromParcel(source: Parcel): TypeDoc = TypeDoc(source)
            override fun newArray(size: Int): Array<TypeDoc?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The reads in the Parcel constructor must follow this order, or id and value come back
        // swapped.
        writeString(id)
        writeString(value)
    }
}
