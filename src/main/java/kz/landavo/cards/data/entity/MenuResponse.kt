/*
 * Maps the server's JSON reply for the menu call into a typed object, building on BaseResponse.
 * The success, reason and authMethod values are passed straight to the BaseResponse constructor.
 * Every other value is a property of this class.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a JSON key to a Kotlin property, so "userrealname" fills userRealName
 * and "otp_type" fills confirmType. The Kotlin defaults are empty strings and 0. clientTemporary
 * alone is nullable and defaults to null, so it can carry "no value" apart from 0.
 */
class MenuResponse(success: Boolean,
                   reason: String,
                   authMethod: String,
                   val id: Int = 0,
                   @SerializedName("userrealname") val userRealName: String = "",
                   @SerializedName("customer_name") val customerName: String = "",
                   @SerializedName("branch_name") val branchName: String = "",
                   @SerializedName("lastvisit") val lastVisit: String = "",
                   val bin: String = "",
                   val iin: String = "",
                   @SerializedName("bank_name") val bankName: String = "",
                   @SerializedName("bank_id") val bankId: String = "",
                   @SerializedName("otp_type") val confirmType: String = "",
                   @SerializedName("kod") val code: String = "",
                   @SerializedName("approval_type") val approvalType: Int = 0,
                   @SerializedName("mobile_phone") val phone: String = "",
                   val city: String = "",
                   val country: String = "",
                   val address: String = "",
                   @SerializedName("user_access") val userAccess: String = "",
                   @SerializedName("client_type") val clientType: String = "",
                   @SerializedName("consent_kls") val consentKls: Int = 0,
                   @SerializedName("client_tempory") val clientTemporary: Int? = null) : BaseResponse(success, reason, authMethod)
