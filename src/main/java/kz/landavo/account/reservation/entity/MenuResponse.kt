/*
 * Holds a customer profile that Gson fills from JSON, with the SerializedName annotations mapping
 * snake_case keys onto the properties, and carries it between Android components as a Parcelable.
 * Every property has a default, so keys missing from the JSON leave empty strings, zeros or a null
 * clientTemporary. writeToParcel and CREATOR.createFromParcel form one contract: both walk the
 * twenty properties in the same constructor order, and clientTemporary goes behind a presence
 * flag. toRequisite copies the bank-related fields into a Requisite.
 */
package kz.landavo.account.reservation.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * customerName goes to the first positional parameter, beneficiary; bin becomes binIin, bankId
 * becomes bik and code becomes kbe, while number and currency stay null.
 */
fun MenuResponse.toRequisite() = Requisite(customerName, binIin = bin, bankName = bankName, bik = bankId, kbe = code, phoneNumber = phone)

class MenuResponse(
        var id: Int = 0,
        @field:SerializedName("userrealname") var userRealName: String = "",
        @field:SerializedName("customer_name") var customerName: String = "",
        @field:SerializedName("branch_name") var branchName: String = "",
        var lastvisit: String = "",
        var bin: String = "",
        var iin: String = "",
        @field:SerializedName("bank_name") var bankName: String = "",
        @field:SerializedName("bank_id") var bankId: String = "",
        @field:SerializedName("otp_type") var confirmType: String = "",
        @SerializedName("kod") var code: String = "",
        @field:SerializedName("approval_type") var approvalType: Int = 0,
        @field:SerializedName("mobile_phone") var phone: String = "",
        var city: String = "",
        var country: String = "",
        var address: String = "",
        @field:SerializedName("user_access") var userAccess: String = "",
        @field:SerializedName("client_type") var clientType: String = "",
        @field:SerializedName("consent_kls") var consentKls: Int = 0,
		@field:SerializedName("client_tempory") var clientTemporary: Int? = null
) : BaseResponse(),
        Parcelable {

    companion object {
        const val USER_IS_CHIEF = "1"
        const val USER_NOT_CHIEF = "0"
		const val CONSENT_KLS_PRESENT = 1
		const val CONSENT_KLS_NOT_PRESENT = 0

        @JvmField
        val CREATOR: Parcelable.Creator<MenuResponse> = object : Parcelable.Creator<MenuResponse> {
            // Each read must match the order and type of the matching write in writeToParcel, or
            // later fields shift. The !! reads cannot fail on this class's own output, because
            // every written string is a non-null property.
            override fun createFromParcel(parcel: Parcel) = MenuResponse(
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
                    parcel.readInt(),
					parcel.run {
						// Reads the presence flag first. A parcel holding 1 then 7 gives
						// clientTemporary 7, while a 0 gives null and reads nothing more.
						this.readInt().run { if (this != 0) parcel.readInt() else null }
					}
            )

            override fun newArray(size: Int) = arrayOfNulls<MenuResponse>(size)
        }
    }

    override fun describeContents() = 0

    // Adding or reordering a property means changing both this method and createFromParcel in
    // step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userRealName)
        parcel.writeString(customerName)
        parcel.writeString(branchName)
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
        parcel.writeString(userAccess)
        parcel.writeString(clientType)
        parcel.writeInt(consentKls)
		// Presence flag, followed by the value only when it is set
		clientTemporary.let {
			if (it != null) {
				parcel.writeInt(1)
				parcel.writeInt(it)
			} else parcel.writeInt(0)
		}
    }
}
