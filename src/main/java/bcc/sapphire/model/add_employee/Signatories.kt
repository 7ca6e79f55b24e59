/*
 * Holds eight string fields of a signatory record so it can be passed between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. The CREATOR companion is the entry point Android uses to
 * rebuild instances and arrays.
 */
package bcc.sapphire.model.add_employee

import android.os.Parcel
import android.os.Parcelable

class Signatories() : Parcelable {
    var code: String = ""
    var idn: String = ""
    var title: String = ""
    var name: String = ""
    var description: String = ""
    var sgnname: String = ""
    var sgn_type: String = ""
    var main_mobile: String = ""

    /**
     * Any string read back as null becomes an empty string, so no field is null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        idn = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        sgnname = parcel.readString() ?: ""
        sgn_type = parcel.readString() ?: ""
        main_mobile = parcel.readString() ?: ""
    }

    /**
     * Keep this order in step with the Parcel constructor, because a swap silently moves values
     * into the wrong fields. The flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(idn)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(sgnname)
        parcel.writeString(sgn_type)
        parcel.writeString(main_mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Signatories> {
        override fun createFromParcel(parcel: Parcel): Signatories {
            return Signatories(parcel)
        }

        override fun newArray(size: Int): Array<Signatories?> {
            return arrayOfNulls(size)
        }
    }
}
