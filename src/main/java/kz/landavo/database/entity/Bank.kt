/*
 * Room entity for bank_list that can also pass between Android components as a Parcelable. The
 * parcel carries code and name, and Room assigns id on insert.
 */
package kz.landavo.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "bank_list")
class Bank() : Parcelable {

    /**
     * With autoGenerate, Room assigns an id on insert whenever this is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id: Int = 0

    @ColumnInfo(name = "code")
    var code: String = ""

    /**
     * Stored in the bank_name column and matched to the JSON key bank_name, though the property
     * itself is called name.
     */
    @ColumnInfo(name = "bank_name")
    @SerializedName("bank_name")
    var name: String = ""

    /**
     * Reads the strings in the order writeToParcel wrote them: code, then name.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString().toString()
        name = parcel.readString().toString()
    }

    constructor(code: String, name: String) : this() {
        this.code = code
        this.name = name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            return Bank(parcel)
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }


}
