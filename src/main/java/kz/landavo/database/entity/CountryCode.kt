/*
 * Room entity for country_code, also Parcelable so instances can pass through Intents or Bundles.
 * The parcel carries id, code and description in that order.
 */
package kz.landavo.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "country_code")
class CountryCode() : Parcelable {

    /**
     * At 0, Room treats id as unset and generates one on insert. The Expose flags exclude it from
     * Gson only when Gson is configured to honour Expose annotations.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id : Int = 0

    @ColumnInfo(name = "code")
    var code : String = ""

    @ColumnInfo(name = "description")
    var description : String = ""

    /**
     * For example, id 7, code "A" and description "B", written as an int and two strings, come
     * back as the same three values when read in this order.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        code = parcel.readString().toString()
        description = parcel.readString().toString()
    }

    constructor(code : String, description : String) : this() {
        this.code = code
        this.description = description
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(parcel)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }

}
