/*
 * Parcelable wrapper around a single name string.
 */
package bcc.sapphire.model.not_grouped

import android.os.Parcel
import android.os.Parcelable

data class Person(
    var name: String
) : Parcelable {

    /**
     * Rebuilds a Person from the one string writeToParcel writes, and toString() gives the primary
     * constructor the non-null String it needs.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(parcel)
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
