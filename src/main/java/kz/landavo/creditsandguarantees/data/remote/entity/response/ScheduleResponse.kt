/*
 * Holds one loan repayment schedule entry that Gson fills from JSON, with every value kept as a
 * nullable string. Implementing Parcelable lets the entry be passed between Android components:
 * writeToParcel writes all 19 properties in constructor order, and CREATOR rebuilds an instance by
 * reading them back in that same order.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(

    @SerializedName("num")
    var number: String?,

    @SerializedName("doper")
    var repaymentDate: String?,

    var month: String?,

    var year: String?,

    @SerializedName("all_sum")
    var repaymentAmount: String?,

    @SerializedName("principal_debt")
    var mainDeptAmount: String?,

    @SerializedName("percent_by_credit")
    var percentAmount: String?,

    @SerializedName("raschet")
    var plannedDate: String?,

    @SerializedName("od_pcn")
    var clientPayableAmount: String?,

    @SerializedName("od")
    var loanRemaining: String?,

    @SerializedName("date_od")
    var nearestPayDate: String?,

    @SerializedName("date_inter")
    var nearestRemunerationDate: String?,

    @SerializedName("sum_od")
    var nearestPayAmount: String?,

    @SerializedName("sum_inter")
    var nearestRemunerationAmount: String?,

    @SerializedName("principal_kred")
    var paymentAmount: String?,

    @SerializedName("code")
    var loanCode: String?,

    @SerializedName("sum_prc")
    var percent: String?,

    @SerializedName("sum_stat")
    var status: String?,

    @SerializedName("val_code")
    var currency: String?

) : Parcelable {

    /**
     * The read side is positional, so this write order must match the constructor's parameter
     * order. A new property needs a write and a read at the same position, or every later value
     * shifts into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(repaymentDate)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeString(repaymentAmount)
        parcel.writeString(mainDeptAmount)
        parcel.writeString(percentAmount)
        parcel.writeString(plannedDate)
        parcel.writeString(clientPayableAmount)
        parcel.writeString(loanRemaining)
        parcel.writeString(nearestPayDate)
        parcel.writeString(nearestRemunerationDate)
        parcel.writeString(nearestPayAmount)
        parcel.writeString(nearestRemunerationAmount)
        parcel.writeString(paymentAmount)
        parcel.writeString(loanCode)
        parcel.writeString(percent)
        parcel.writeString(status)
        parcel.writeString(currency)

    }

    /**
     * Returns 0 because the entry writes only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleResponse> {
        /**
         * The 19 reads fill the parameters in the order writeToParcel wrote them, and a string
         * written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleResponse {
            return ScheduleResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array starts with every slot null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
