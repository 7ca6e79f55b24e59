/*
 * Describes one object near the device, such as an ATM, terminal or branch, with JSON keys
 * "pdevice" and "period" mapped to deviceId and workingTime. It also implements Parcelable. Unlike
 * DivisionResponse its fields are mutable vars. The private Parcel constructor reads values in
 * exactly the order writeToParcel writes them. Nullable deviceId, latitude, longitude and status
 * are each preceded by a 1/0 presence flag, while the strings are written directly.
 */
package kz.landavo.maps.data.remote.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObjectNearDevice(
    @SerializedName("pdevice")
    var deviceId: Long?,
    var description: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var status: Int?,
    var homephone: String?,
    var scheduled: String?,
    var distance: String?,
    var type: String?,
    var name: String?,
    @SerializedName("period")
    var workingTime: String?
    ) : Parcelable {

    /**
     * Each flagged value reads its int flag first. For example, status 0 was written as 1 then 0
     * and comes back as 0, while a null status was written as a single 0 and comes back as null.
     */
    private constructor(source: Parcel) : this (
    source.readInt().takeIf {it != 0}?.let {source.readLong()},
    source.readString(),
    source.readString(),
    source.readInt().takeIf {it != 0}?.let {source.readDouble()},
    source.readInt().takeIf {it != 0}?.let {source.readDouble()},
    source.readInt().takeIf {it != 0}?.let {source.readInt()},
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // nullable values are prefixed with a 1/0 presence flag
        deviceId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeString(description)
        writeString(address)
        latitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        longitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        // The flag is what separates a null status from a real 0, which is the value of
        // STATUS_OPEN.
        status?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(homephone)
        writeString(scheduled)
        writeString(distance)
        writeString(type)
        writeString(name)
        writeString(workingTime)
        Unit
    }

    override fun describeContents() = 0

    companion object {
        /**
         * These are String values for type. Nothing in this class restricts type to them, so any
         * String still parcels the same way.
         */
        const val TYPE_ATM = "ATM"
        const val TYPE_TERMINAL = "terminal"
        const val TYPE_CASH_IN = "cash_in"
        const val TYPE_CASH_OUT = "cash_out"
        const val TYPE_BRANCH = "branch"
        const val STATUS_OPEN = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<ObjectNearDevice> {
            override fun createFromParcel(source: Parcel): ObjectNearDevice = ObjectNearDevice(source)
            override fun newArray(size: Int): Array<ObjectNearDevice?> = arrayOfNulls(size)
        }
    }
}
