/*
 * Holds one correspondent record as nineteen mutable string fields, each defaulting to "", so a
 * freshly built instance never has a null field. Gson fills it from JSON, and the Parcelable
 * methods let Android copy it between components through a Parcel. Parcelling depends on
 * writeToParcel and the Parcel constructor handling the same fields in the same order, since a
 * Parcel keeps no field names.
 */
package bcc.sapphire.model.prefs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class  Correspondent() : Parcelable
{
    var bankId = ""
    var bankCr = ""
    var account = ""
    var rnn = ""
    var iin = ""
    var bin = ""
    var description = ""
    var prnn = ""
    var kbe = ""
    var palien_account = ""
    var bankIdCor = ""
    var bankCor = ""
    var inn = ""
    var kpp = ""
    var timestamp = ""
    // Gson reads and writes this field under the JSON key "country" instead of its own name.
    @SerializedName("country")
    var countryCode = ""
    var address = ""
    var city = ""
    var currency = ""

    // Reads the strings back in exactly the order writeToParcel wrote them. A null read becomes ""
    // through the elvis fallback, so the fields stay non-null. Any new field must be added at the
    // same position here and in writeToParcel, or every later field gets the wrong value.
    constructor(parcel: Parcel) : this() {
        bankId = parcel.readString()?:""
        bankCr = parcel.readString()?:""
        account = parcel.readString()?:""
        rnn = parcel.readString()?:""
        iin = parcel.readString()?:""
        bin = parcel.readString()?:""
        description = parcel.readString()?:""
        prnn = parcel.readString()?:""
        kbe = parcel.readString()?:""
        palien_account = parcel.readString()?:""
        bankIdCor = parcel.readString()?:""
        bankCor = parcel.readString()?:""
        inn = parcel.readString()?:""
        kpp = parcel.readString()?:""
        timestamp = parcel.readString()?:""
        countryCode = parcel.readString()?:""
        address = parcel.readString()?:""
        city = parcel.readString()?:""
        currency = parcel.readString()?:""
    }

    // Writes all nineteen fields in fixed order and ignores flags. The Parcel constructor depends
    // on this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankId)
        parcel.writeString(bankCr)
        parcel.writeString(account)
        parcel.writeString(rnn)
        parcel.writeString(iin)
        parcel.writeString(bin)
        parcel.writeString(description)
        parcel.writeString(prnn)
        parcel.writeString(kbe)
        parcel.writeString(palien_account)
        parcel.writeString(bankIdCor)
        parcel.writeString(bankCor)
        parcel.writeString(inn)
        parcel.writeString(kpp)
        parcel.writeString(timestamp)
        parcel.writeString(countryCode)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the companion named CREATOR to rebuild instances. createFromParcel hands
    // off to the Parcel constructor, and newArray returns a null-filled array of the requested
    // size.
    companion object CREATOR : Parcelable.Creator<Correspondent> {
        override fun createFromParcel(parcel: Parcel): Correspondent {
            return Correspondent(parcel)
        }

        override fun newArray(size: Int): Array<Correspondent?> {
            return arrayOfNulls(size)
        }
    }

}
