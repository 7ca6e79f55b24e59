/*
 * Holds one division record whose JSON keys are mapped by Gson's @SerializedName, so "pdivision",
 * "shedule" and "homephone" land in id, schedule and phone, and lets it travel through an Android
 * Parcel. writeToParcel and the private Parcel constructor must handle the fourteen fields in the
 * same order, because a Parcel is read back purely by position. Nullable id, latitude and
 * longitude go out as an int presence flag followed by the value, and the three booleans go out as
 * ints.
 */
package kz.landavo.maps.data.remote.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DivisionResponse(
	@SerializedName("pdivision")
	val id: Long?,
	val description: String?,
	val address: String?,
	@SerializedName("shedule")
	val schedule: String?,
	val distance: String?,
	val latitude: Double?,
	val longitude: Double?,
	val state: String?,
	val open: Boolean = false,
	val cashWithdrawal: Boolean = false,
	val acceptanceOfCash: Boolean = false,
	val about: String?,
	@SerializedName("homephone")
	val phone: String?,
	val city: String?
): Parcelable {

	/**
	 * Reads each field back in writeToParcel's order. A flag of 0 gives null and skips the value
	 * read, so a null id consumes only one int.
	 */
	private constructor(source: Parcel) : this(
	source.readInt().takeIf {it != 0}?.let {source.readLong()},
	source.readString(),
	source.readString(),
	source.readString(),
	source.readString(),
	source.readInt().takeIf {it != 0}?.let {source.readDouble()},
	source.readInt().takeIf {it != 0}?.let {source.readDouble()},
	source.readString(),
	source.readInt() != 0,
	source.readInt() != 0,
	source.readInt() != 0,
	source.readString(),
	source.readString(),
	source.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
	    // nullable values are prefixed with a 1/0 presence flag
	    id?.let {
	        writeInt(1)
	        writeLong(it)
	    } ?: writeInt(0)
	    writeString(description)
	    writeString(address)
	    writeString(schedule)
	    writeString(distance)
	    latitude?.let {
	        writeInt(1)
	        writeDouble(it)
	    } ?: writeInt(0)
	    longitude?.let {
	        writeInt(1)
	        writeDouble(it)
	    } ?: writeInt(0)
	    writeString(state)
	    // Booleans are written as 1 or 0 and read back with != 0, so any nonzero int becomes true.
	    writeInt((if (open) 1 else 0))
	    writeInt((if (cashWithdrawal) 1 else 0))
	    writeInt((if (acceptanceOfCash) 1 else 0))
	    writeString(about)
	    writeString(phone)
	    writeString(city)
	    // Unit makes the with block's result match the Unit return type writeToParcel needs.
	    Unit
    }

    override fun describeContents() = 0

    companion object {
	@JvmField
	val CREATOR = object : Parcelable.Creator<DivisionResponse> {
	    override fun createFromParcel(source: Parcel): DivisionResponse = DivisionResponse(source)
	    override fun newArray(size: Int): Array<DivisionResponse?> = arrayOfNulls(size)
	}
    }
}
