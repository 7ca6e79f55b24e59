/*
 * Models one loan as the loan list returns it, with each field kept as a nullable string under its
 * JSON key. An extension sorts the loan into a type by comparing its scene id and product code
 * with the companion constants.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import com.google.gson.annotations.SerializedName
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_CHILD_BOP_ID
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_DCL_CODE
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_TYPE_CHILD
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_TYPE_DEFAULT
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_TYPE_GUARANTEE
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.CREDIT_TYPE_PARENT
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.GUARANTEE_BOP_ID
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse.Companion.PARENT_BOP_ID
import java.io.Serializable

/**
 * Ids and amounts stay strings here, while getLoanInformation and getLoanSchedule take Int ids.
 */
data class LoanResponse(
    @SerializedName("dea_dep_id")
    var parentDepartmentId: String?,
    @SerializedName("dea_id")
    var parentId: String?,
    @SerializedName("dep_id")
    var departmentId: String?,
    @SerializedName("id")
    var loanId: String?,
    @SerializedName("bop_id")
    var sceneId: String?,
    @SerializedName("dcl_code")
    var productCode: String?,
    @SerializedName("dcl_name")
    var productName: String?,
    @SerializedName("loan_code")
    var loanCode: String?,
    @SerializedName("sdok")
    var loanAmount: String?,
    @SerializedName("balance_001")
    var remainingAmount: String?,
    @SerializedName("val_code")
    var loanCurrency: String?,
    @SerializedName("fromdate")
    var startDate: String?,
    @SerializedName("todate")
    var endDate: String?,
    @SerializedName("type_shd")
    var scheduleType: String?
) : Serializable {
    companion object {
        /**
         * Pins the serialization version instead of letting Java compute one from the class shape.
         */
        const val serialVersionUID = 1L

        const val PARENT_BOP_ID = 5025
        /**
         * A 5025 loan with exactly this product code is not treated as a parent loan.
         */
        const val CREDIT_DCL_CODE = "0.203.3.0101"

        const val CREDIT_TYPE_DEFAULT = "credit"
        const val CREDIT_TYPE_PARENT = "parent"
        const val CREDIT_TYPE_COMMON = "common"
        const val CREDIT_TYPE_CHILD = "child"

        const val CREDIT_CHILD_BOP_ID = 5024

        const val GUARANTEE_BOP_ID = 5443
        const val CREDIT_TYPE_GUARANTEE = "guarantee"
    }
}

// Derives the loan type from the scene (bop) id and, for parent loans, the product code.
fun LoanResponse.getLoanType() =
    if (sceneId?.toIntOrNull() == PARENT_BOP_ID && productCode != CREDIT_DCL_CODE) {
        CREDIT_TYPE_PARENT
    } else if (sceneId?.toIntOrNull() == GUARANTEE_BOP_ID) {
        CREDIT_TYPE_GUARANTEE
    } else if (sceneId?.toIntOrNull() == CREDIT_CHILD_BOP_ID) {
        CREDIT_TYPE_CHILD
    } else {
        // Also reached when sceneId is null or not numeric, since toIntOrNull then gives null. For
        // example, sceneId "5025" with productCode "0.203.3.0101" matches no branch and yields
        // "credit".
        CREDIT_TYPE_DEFAULT
    }

// The property form its callers read (loan.loanType).
val LoanResponse.loanType: String
    /**
     * The default getter name, getLoanType, would clash with the extension function of the same
     * JVM signature, so it is renamed.
     */
    @JvmName("loanTypeOf") get() = getLoanType()
