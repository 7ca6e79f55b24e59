/*
 * Carries an id and value string pair through Android Parcels. CREATOR rebuilds instances using
 * the private Parcel constructor, which reads the fields in the same order that writeToParcel
 * writes them.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable

data class TypeFile(
    var id: String?,
    var value: String?
) :  Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeFile> = object : Parcelable.Creator<TypeFile> {
            override fun createFromParcel(source: Parcel): TypeFile = TypeFile(source)
            override fun newArray(size: Int): Array<TypeFile?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * Writes id before value; reordering these lines would swap the two fields when the
     * constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(value)
    }
}
