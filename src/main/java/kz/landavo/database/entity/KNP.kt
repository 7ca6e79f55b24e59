/*
 * Room entity for payment_purpose, parcelable so it can be handed between components. Besides code
 * and description it stores a leaf flag, which is written to the parcel as one byte.
 */
package kz.landavo.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "payment_purpose")
class KNP() : Parcelable {

    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id: Int = 0

    @ColumnInfo(name = "code")
    var code: String = ""

    @ColumnInfo(name = "description")
    var description: String = ""

    /**
     * Room stores this Boolean in an INTEGER column, as the migration's leaf INTEGER NOT NULL
     * shows, with true stored as 1.
     */
    @ColumnInfo(name = "leaf")
    var leaf: Boolean = false

    /**
     * Order matches writeToParcel: id, code, description, leaf. A null string reads as empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        code = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        leaf = parcel.readByte() != 0.toByte()
    }

    /**
     * id stays 0 and leaf stays false until they are set.
     */
    constructor(code: String, description: String) : this() {
        this.code = code
        this.description = description
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(description)
        // Any non-zero byte reads back as true, so 1 and 0 round-trip as true and false.
        parcel.writeByte(if (leaf) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KNP> {
        override fun createFromParcel(parcel: Parcel): KNP {
            return KNP(parcel)
        }

        override fun newArray(size: Int): Array<KNP?> {
            return arrayOfNulls(size)
        }
    }

}
