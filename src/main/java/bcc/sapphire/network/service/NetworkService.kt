package bcc.sapphire.network.service

import bcc.sapphire.model.add_employee.AddEmployeeResponse
import bcc.sapphire.model.deposit_statement.DepositAccount
import bcc.sapphire.model.not_grouped.MyStatementsResponse
import bcc.sapphire.network.response.AccountCardOrDebtDetailsResponse
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.AccountsResponseBigDecimal
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.ChangeBranchResponse
import bcc.sapphire.network.response.ChangePassResponse
import bcc.sapphire.network.response.CollectionCreatedResponse
import bcc.sapphire.network.response.ConfirmConversionResponse
import bcc.sapphire.network.response.ConfirmTabicTransferResponse
import bcc.sapphire.network.response.ConfirmTransferResponse
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.network.response.UNKCreateResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Declares the Retrofit endpoint methods for accounts, transfers, payments,
 * approvals and related requests.
 */
interface NetworkService {
    /**
     * Every endpoint goes through the same server entry point, and the app_code and action_code in
     * the path pick the operation. FormUrlEncoded needs at least one Field or FieldMap parameter,
     * or Retrofit rejects the method. The Boolean agree is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=SYSTEM&action_code=activate_customer")
    fun accountActivation(
        @Header("Authorization") token: String,
        @Field("i_agree") agree: Boolean,
        @Field("account20") account: String,
        @Field("sms_code") smsCode: String,
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=password_change")
    fun changePassword(
        @Header("Authorization") token: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("confirm_password") confirmPassword: String,
    ): Observable<ChangePassResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=logout")
    fun endSession(@Header("Authorization") token: String): Observable<BaseResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_accounts")
    fun getAccounts(@Header("Authorization") token: String): Observable<AccountsResponse>

    /**
     * Same endpoint as getAccounts. Only the model the response is parsed into differs.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_accounts")
    fun getAccountsBigDecimal(@Header("Authorization") token: String): Observable<AccountsResponseBigDecimal>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=PAYMENT_KZT&action_code=remove_payments")
    fun deleteTransferInKZT(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=DELETE_RECEIVERS")
    fun deleteRegister(
        @Header("Authorization") token: String,
        @Field("id") id: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=add_user_to_customer")
    fun addEmployee(
        @Header("Authorization") token: String,
        @Field("phone") phone: String,
        @Field("sms_code") sms_code: String,
        @Field("idn") idn: String
    ): Observable<AddEmployeeResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=ADD_RECEIVER")
    fun addToRegister(
        @Header("Authorization") token: String,
        @Field("idn") iin: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("middlename") middlename: String,
        @Field("card_num") cardNum: String,
        @Field("account") account: String,
        @Field("birthdate") birthDate: String,
        @Field("pay_type") payType: String
    ): Observable<BaseResponse>

    /**
     * Each list goes out as repeated form fields, one ri_* entry per element, in list order.
     * Retrofit leaves out a null element, so a null in one list shifts that list's later entries
     * against the other lists. The body map is merged into the same form, and a null value in it
     * makes Retrofit throw before the request is sent.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=PAYMENT_KZT&action_code=edit_payment")
    fun editPaymentTransfer(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String?>,
        @Field("ri_operation") piOperation: ArrayList<String?>,
        @Field("ri_fm") piFm: ArrayList<String?>,
        @Field("ri_nm") piNm: ArrayList<String?>,
        @Field("ri_ft") piFt: ArrayList<String?>,
        @Field("ri_dt") piDt: ArrayList<String?>,
        @Field("ri_amount") piAmount: ArrayList<String?>,
        @Field("ri_idn") piIdn: ArrayList<String?>,
        @Field("ri_id") piId: ArrayList<String?>,
        @Field("ri_period") piPeriod: ArrayList<String?>,
        @Field("ri_account") piAccount: ArrayList<String?>
    ): Observable<TransferInsideBankResponse>

    /**
     * rowId and alienAccountId are appended to the query string after app_code and action_code,
     * and Retrofit URL-encodes them.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=delete_correspondent")
    fun deleteCorrespondent(
        @Header("Authorization") token: String,
        @Query("prnn") rowId: String,
        @Query("palien_account") alienAccountId: String,
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=edit_correspondent")
    fun editCorrespondent(
        @Header("Authorization") token: String,
        @Field("prnn") prnn: String,
        @Field("palien_account") palienAccount: String,
        @Field("bankId") bankId: String,
        @Field("account") accountNumber: String,
        @Field("iin") iin: String,
        @Field("bin") bin: String,
        @Field("kbe") kbe: String,
        @Field("description") description: String,
    ): Observable<BaseResponse>

    /**
     * The map's keys become the form field names as given. An empty map sends an empty body.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=state&action_code=get_state_data")
    fun getAccountCardOrDebtDetails(
        @Header("Authorization") token: String,
        @FieldMap account: Map<String, String>
    ): Observable<AccountCardOrDebtDetailsResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=add_correspondent_curr")
    fun addCurrCorrespondent(
        @Header("Authorization") token: String,
        @Field("bankId") bankId: String,
        @Field("account") accountNumber: String,
        @Field("iin") iin: String,
        @Field("bin") bin: String,
        @Field("address") address: String,
        @Field("country") country: String,
        @Field("city") city: String,
        @Field("kbe") kbe: String,
        @Field("description") description: String,
        @Field("currency") currency: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=add_correspondent")
    fun addCorrespondent(
        @Header("Authorization") token: String,
        @Field("bankId") bankId: String,
        @Field("account") accountNumber: String,
        @Field("iin") iin: String,
        @Field("bin") bin: String,
        @Field("kbe") kbe: String,
        @Field("description") description: String,
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=remove_curr_transfer")
    fun deleteCurrencyTransfer(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * amount is a Double, so with the default string conversion 10000000.0 is sent as "1.0E7"
     * rather than "10000000". addCashAdvance takes its amount as a String instead, which leaves
     * the formatting to the caller.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_place_funds&action_code=add_place_funds")
    fun addCreditingOfFunds(
        @Header("Authorization") token: String,
        @Field("app_sign") appSign: String,
        @Field("acc_own_cr") accOwnCr: String,
        @Field("chief") chief: String,
        @Field("mainbk") mainBk: String,
        @Field("date_doc") dateDoc: String,
        @Field("valuedate") date_format: String,
        @Field("amount") amount: Double,
        @Field("scurrency") scurrency: String,
        @Field("knp") knp: String,
        @Field("sub_knp") subKnp: String,
        @Field("scountry") countryCode: String,
        @Field("account_cr") accCr: String,
        @Field("narrative") reason: String,
    ): Observable<TransferInsideBankResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cash_get&action_code=add_cash_get")
    fun addCashAdvance(
        @Header("Authorization") token: String,
        @Field("chief") chief: String,
        @Field("mainbk") mainBk: String,
        @Field("date_doc") dateDoc: String,
        @Field("valuedate") date_format: String,
        @Field("account_db") accDb: String,
        @Field("amount") amount: String,
        @Field("scurrency") scurrency: String,
    ): Observable<TransferInsideBankResponse>

    /**
     * app_sign is an Int here but a String in addCreditingOfFunds. Both are sent as text in the
     * form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cert_get&action_code=add_cert_get")
    fun addGettingHelp(
        @Header("Authorization") token: String,
        @Field("chief") chief: String,
        @Field("date_doc") dateDoc: String,
        @Field("valuedate") date_format: String,
        @Field("account_db") accDb: String,
        @Field("corr_acc_db") corrAccDb: String,
        @Field("narrative") reason: String,
        @Field("narrative1") reason1: String,
        @Field("app_sign") scan: Int,
        @Field("urgent") urgent: String,
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=approve_order")
    fun approveStatement(
        @Header("Authorization") token: String,
        @Field("id") inputOrderId: Int
    ): Observable<MyStatementsResponse>

    /**
     * The one-time code travels in the HTTP_OTP_VALUE header, not in the form body.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=send_order")
    fun confirmStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") inputOrderId: Int
    ): Observable<MyStatementsResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=send_place_funds")
    fun confirmFundCreationStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=send_cash_get")
    fun confirmCashWithdrawalStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=send_cert_get")
    fun confirmIssuanceReferenceStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * ids is a single string, so several ids have to be joined by the caller into whatever form
     * the server reads.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=approve_place_funds")
    fun approveFundCreationStatement(
        @Header("Authorization") token: String,
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=approve_cash_get")
    fun approveCashWithdrawalStatement(
        @Header("Authorization") token: String,
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=approve_cert_get")
    fun approveIssuanceReferenceStatement(
        @Header("Authorization") token: String,
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    /**
     * Same action as deleteCurrencyTransfer. Only the response model differs.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=remove_curr_transfer")
    fun deleteTemplateInCurrency(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=edit_correspondent_curr")
    fun editCurrCorrespondent(
        @Header("Authorization") token: String,
        @Field("prnn") id: String,
        @Field("palien_account") alienAccount: String,
        @Field("bankId") bankId: String,
        @Field("account") account: String,
        @Field("iin") iin: String,
        @Field("bin") bin: String,
        @Field("address") address: String,
        @Field("country") country: String,
        @Field("city") city: String,
        @Field("kbe") kbe: String,
        @Field("description") description: String,
        @Field("currency") currency: String
    ): Observable<BaseResponse>

    /**
     * Same action as deleteTransferInKZT, where the app_code differs only in letter case. The
     * response is parsed as BaseResponse here.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=remove_payments")
    fun deleteTemplateInTenge(
        @Header("Authorization") token: String,
        @Field("id") orderId: Int
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=approve_open_account")
    fun approveAccountStatement(
        @Header("Authorization") token: String,
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=send_open_account")
    fun confirmAccountStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * No Authorization header is sent. The call carries only the form fields.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=request_signup")
    fun checkRegistration(
        @Field("phone") phone: String,
        @Field("bin") bin: String,
        @Field("symbols") symbols: String,
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=check_sum")
    fun checkSum(
        @Header("Authorization") token: String,
        @Field("sum") amount: Double,
        @Field("currency") currency: String,
        @Field("date_contract") dateContract: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=approve_fxcontrol")
    fun approveUNKStatement(
        @Header("Authorization") token: String,
        @Field("ids") id: String
    ): Observable<BaseResponse>

    /**
     * Unlike the approve call, the "ids" field here carries one Int.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=send_fxcontrol")
    fun confirmUNKStatement(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Field("ids") id: Int
    ): Observable<BaseResponse>

    //fixCurrencyRates
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=fix_exc_rates_tr")
    fun fixCurrencyRate(
        @Header("Authorization") token: String,
        @Field("type_ric") currencyRatioFullName: String,
        @Field("buy") buySell: String,
        @Field("amount") amount: Double,
        @Field("course_tr") courseTr: Double,
        @Field("id_course") rateId: Int
    ): Observable<BaseResponse>

    /**
     * All three maps are merged into one form body, so a key present in more than one map is sent
     * more than once. With the default string conversion a Double is written by toString, so
     * 1500.0 goes out as "1500.0" and 10000000.0 as "1.0E7".
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=add_fxcontrol")
    fun createNewRequestUNK(
        @Header("Authorization") token: String,
        @FieldMap fieldMapString: Map<String, String>,
        @FieldMap fieldMapInt: Map<String, Int>,
        @FieldMap fieldMapDouble: Map<String, Double>
    ): Observable<UNKCreateResponse>

    /**
     * Returns Single, so exactly one result or one error reaches the subscriber. Retrofit binds
     * parameters by annotation, so placing the Authorization header last changes nothing.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=add_collection")
    fun createCollectionApplication(
        @FieldMap data: Map<String, String>,
        @FieldMap amounts: Map<String, Long>,
        @Header("Authorization") token: String,
    ): Single<CollectionCreatedResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=send_collection")
    fun confirmCollectionStatement(
        @Header("HTTP_OTP_VALUE") otpCode: String,
        @Field("id") id: Int,
        @Header("Authorization") token: String,
    ): Single<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=approve_collection")
    fun approveCollectionStatement(
        @Field("id") id: Int,
        @Header("Authorization") token: String,
    ): Single<BaseResponse>

    /**
     * Kotlin picks between the two checkSum overloads by parameter types. This one takes (String,
     * String) and the CASE_OF_EXP_IMP one takes (Double, String, String). This one also sends the
     * amount as text and targets the CONVERSION app_code.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=check_sum")
    fun checkSum(
        @Header("Authorization") token: String,
        @Field("currency") currency: String,
        @Field("amount") amount: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=send_order")
    fun confirmConversion(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmConversionResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=approve_order")
    fun approveConversionPayment(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int
    ): Observable<ConfirmConversionResponse>

    /**
     * Also sends no token. The login and the current password go in the form instead.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=change_tmp_password")
    fun changeTempPassword(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("new_password") newPassword: String,
    ): Observable<ChangePassResponse>

    /**
     * As a suspend function this returns the parsed body directly. A non-2xx status is thrown as
     * HttpException instead of being returned.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=check_comission")
    suspend fun checkCommission(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): ConfirmTransferResponse

    /**
     * knp is sent again at confirmation, alongside the id.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=send_payment")
    fun confirmTransfer(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
        @Field("knp") knp: String,
    ): Observable<ConfirmTransferResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=send_curr_transfer")
    fun confirmTabicTransfer(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * Same action as approveKZTPayment. This overload also sends the one-time code and its type as
     * headers.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_payment")
    fun approvePayment(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmTransferResponse>

    /**
     * Same action as approvePayment, but without the OTP headers.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_payment")
    fun approveKZTPayment(
        @Header("Authorization") token: String,
        @Field("id") id: Int,
    ): Observable<ConfirmTransferResponse>

    /**
     * Same action as approveCurrTransfer, plus the OTP headers.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=approve_curr_transfer")
    fun approveTabic(
        @Header("Authorization") token: String,
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=approve_curr_transfer")
    fun approveCurrTransfer(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=CHANGE_CURRENT_CUSTOMER")
    fun changeCurrentBranch(
        @Header("Authorization") token: String,
        @Field("pcustomer") id: String
    ): Observable<ChangeBranchResponse>

    /**
     * Overload of changeCurrentBranch that adds sms_code to the form. Both overloads call the same
     * action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=CHANGE_CURRENT_CUSTOMER")
    fun changeCurrentBranch(
        @Header("Authorization") token: String,
        @Field("sms_code") smsCode: String,
        @Field("pcustomer") id: String
    ): Observable<ChangeBranchResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_account_list")
    fun getAccountList(
        @Header("Authorization") token: String,
        @Query("currency") currency: String
    ): Observable<DepositAccount>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=download_file")
    fun downloadFile(
        @Header("Authorization") token: String,
        @Query("file_pk") file_pk: Int
    ): Observable<Response<ResponseBody>>

    /**
     * Same endpoint as the overload above, with process_type added to the query string.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=download_file")
    fun downloadFile(
        @Header("Authorization") token: String,
        @Query("file_pk") file_pk: Int,
        @Query("process_type") process_type: String
    ): Observable<Response<ResponseBody>>
}
