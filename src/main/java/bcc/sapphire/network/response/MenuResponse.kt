/*
 * Holds the user, customer and bank profile read from JSON, with @SerializedName mapping
 * differently named keys onto the Kotlin properties, and lets it be passed through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the constructor fields in the same order
 * and with the same types, since a Parcel carries no field names. branchList and anything
 * BaseResponse holds are not written, so a recreated copy has an empty branchList. The companion
 * constants name string and int values that some fields carry, and two of them serve as
 * constructor defaults.
 */
package bcc.sapphire.network.response

import android.os.Parcel
import android.os.Parcelable
import bcc.sapphire.model.category.Branch
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MenuResponse(
    @Expose(
        serialize = false,
        deserialize = false
    )
    var id: Int = 0,

    var userrealname: String = "",
    var customer_name: String = "",
    var branch_name: String = "",
    var lastvisit: String = "",
    var bin: String = "",
    var iin: String = "",

    @SerializedName(value = "bank_name")
    var bankName: String = "",

    @SerializedName(value = "bank_id")
    var bankId: String = "",

    @SerializedName(value = "otp_type")
    var confirmType: String = "",

    @SerializedName(value = "kod")
    var code: String = "",

    @SerializedName(value = "approval_type")
    var approvalType: Int = 0,

    @SerializedName(value = "mobile_phone")
    var phone: String = "",

    var city: String = "",

    var country: String = "",

    var address: String = "",

    var user_access: String = "",

    var client_type: String = "",

    @SerializedName(value = "client_trf")
    var clientRate: String = "",

    @SerializedName(value = "consent_kls")
    var consentKls: Int = CONSENT_KLS_NOT_PRESENT,

    @SerializedName(value = "client_tempory")
    var client_temporary: Int? = null,

    @SerializedName(value = "user_is_chief")
    val isUserChief: String = USER_NOT_CHIEF
) : BaseResponse(), Parcelable {


    /**
     * Declared outside the constructor, so it is set only by deserialization or assignment and
     * never by the constructor call in createFromParcel.
     */
    @SerializedName("branch_list")
    var branchList: ArrayList<Branch> = ArrayList()

    /**
     * Writes each constructor value in declaration order, ints with writeInt and strings with
     * writeString; the reader must use the matching call at each position, or every later field
     * shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userrealname)
        parcel.writeString(customer_name)
        parcel.writeString(branch_name)
        parcel.writeString(lastvisit)
        parcel.writeString(bin)
        parcel.writeString(iin)
        parcel.writeString(bankName)
        parcel.writeString(bankId)
        parcel.writeString(confirmType)
        parcel.writeString(code)
        parcel.writeInt(approvalType)
        parcel.writeString(phone)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(address)
        parcel.writeString(user_access)
        parcel.writeString(client_type)
        parcel.writeString(clientRate)
        parcel.writeInt(consentKls)
        // presence flag, followed by the value when present
        val client_temporary = client_temporary
        if (client_temporary != null) {
            parcel.writeInt(1)
            parcel.writeInt(client_temporary)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isUserChief)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuResponse> {
        override fun createFromParcel(parcel: Parcel): MenuResponse {
            // Arguments are positional and follow the constructor order. Each !! relies on
            // writeToParcel never writing a null string and throws on a Parcel written in another
            // layout.
            return MenuResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MenuResponse?> {
            return arrayOfNulls(size)
        }

        const val CLIENT_TYPE_JURISTIC = "corporate"
        const val CONFIRM_TYPE_TOUCH_ID = "TOUCHID"
        const val CONFIRM_TYPE_OTP_SMS = "OTPSMS"
        const val CONFIRM_TYPE_OTP_TOKEN = "OTPTOKEN"
        const val CONFIRM_TYPE_OTP_CARD = "OTPCARD"
        const val USER_ACCESS_FIRST_SIGNATURE = "firstsignature"
        const val USER_ACCESS_SECOND_SIGNATURE = "secondsignature"
        const val KEY_MOBILE_MENU_INFO = "menuResponse"
        /**
         * Since every constructor parameter has a default, a response without a consent_kls key
         * leaves consentKls at 0.
         */
        const val CONSENT_KLS_NOT_PRESENT = 0
        const val CONSENT_KLS_PRESENT = 1
        /**
         * isUserChief holds these as strings, not ints, and starts as USER_NOT_CHIEF.
         */
        const val USER_IS_CHIEF = "1"
        const val USER_NOT_CHIEF = "0"
    }
}
