package bcc.sapphire.network.service

import bcc.sapphire.model.introduction.account_reservation.AccountActivatedResponse
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.EmptyResponse
import bcc.sapphire.network.response.NearestDeviceResponse
import bcc.sapphire.network.response.OTPResponse
import bcc.sapphire.utils.authValue

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every call targets the same framework path, and app_code plus action_code choose the server
 * operation, so changing either value changes which operation runs.
 */
interface NetworkService {

    /**
     * The Authorization value is passed in by the caller, since this call has no default.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_sms_request")
    fun sendSMSCode(
        @Header("Authorization") value: String,
        @Field("verify_type") verify_type: String,
        @Field("mobile_phone") phone: String
    ): Observable<BaseResponse>

    /**
     * This call has no Authorization header, unlike the session calls below.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=perform_signup")
    fun performSignUp(
        @Field("phone") phone: String,
        @Field("bin") bin: String,
        @Field("symbols") symbols: String,
        @Field("password") password: String,
        @Field("sms_code") sms_code: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=block_card")
    fun setCardState(
        @Header("Authorization") value: String,
        @Field("card_idn") card_idn: String,
        @Field("action") action: String,
        @Field("reason") reason: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=set_card_limit")
    fun setCardLimit(
        @Header("Authorization") value: String,
        @Field("limit_type") limit_type: String,
        @Field("date_begin") date_begin: String,
        @Field("date_end") date_end: String,
        @Field("card_idn") card_idn: String,
        @Field("amount") amount: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=cards_action")
    fun releaseCC(
        @Header("Authorization") value: String,
        @Field("action") action: String,
        @Field("card_type") card_type: String,
        @Field("scurrency") scurrency: String,
        @Field("code_word") code_word: String,
        @Field("account_com") account_com: String,
        @Field("sapp_type") sapp_type: String,
        @Field("iin") iin: String,
        @Field("client") client: String,
        @Field("division") division: String,
        @Field("phone") phone: String
    ): Observable<BaseResponse>

    // order openAccount
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=add_open_account")
    fun orderOpenAccount(
        @Header("Authorization") value: String = authValue(),
        @Field("valuedate") value_date: String,
        @Field("corr_acc_db") corr_acc_db: String,
        @Field("type_pko") type_pko: String,
        @Field("ndoc") nDoc: String,
        @Field("special_cond") special_cond: String,
        @Field("chief") chief: String,
        @Field("mainbk") mainbk: String,
        @Field("scurrency") scurrency: String
    ): Observable<BaseResponse>

    /**
     * The token is passed in explicitly rather than taken from authValue(), together with the app
     * version header.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=refresh_token")
    fun updateAccessToken(
        @Header("Authorization") token: String,
        @Header("HTTP_DEVICE_APP_VERSION") appVersion: String
    ): Observable<AuthResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=email_report")
    fun setMonthlyNotification(
        @Header("Authorization") value: String,
        @Field("action") action: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_main_account")
    fun setMainAccount(
        @Header("Authorization") value: String,
        @Field("account") account: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_payment_inform")
    fun setPaymentsInformState(
        @Header("Authorization") value: String,
        @Field("type") type: String,
        @Field("action") action: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_enter_inform")
    fun setEnterInformState(
        @Header("Authorization") value: String,
        @Field("type") type: String,
        @Field("action") action: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=UPDATE_RECEIVER")
    fun updateRegister(
        @Header("Authorization") value: String,
        @Field("id") id: String,
        @Field("idn") iin: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("middlename") middlename: String,
        @Field("card_num") card_num: String,
        @Field("account") account: String,
        @Field("birthdate") birthdate: String,
        @Field("pay_type") pay_type: String
    ): Observable<BaseResponse>

    /**
     * @param card_type: CHIP_CC - Чиповая, MAIN_CC - Основная, ADDITIONAL_CC - Дополнительная, UNEMBOSSED_CC - Неэмбоссированная, KPZ - КПЗ бонусная
     * @param scurrency: у ЮЛ всегда "Бонусы" лежит в основном счету
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=order_card_ul")
    suspend fun addCard(
        @Header("Authorization") authValue: String,
        @Field("card_type")  card_type: String,
        @Field("scurrency")  scurrency: String,
        @Field("code_word")  code_word: String,
        @Field("account")  account: String?,
        @Field("doc_idn_type")  doc_idn_type: String?,
        @Field("doc_idn_id")  doc_idn_id: String?,
        @Field("account_com")  account_com: String?,
        @Field("setstate")  setstate: String?
    ): Response<BaseResponse>


    /**
     * As with addCard, the Response wrapper returns HTTP errors to the caller instead of throwing.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=perform_change_status")
    suspend fun changeClientStatus(
        @Header("Authorization") authValue: String
    ): Response<BaseResponse>

    /**
     * This call has no Authorization header, and the app_code and action_code go as query values
     * rather than in the path. Retrofit leaves out a null latitude or longitude, so a missing fix
     * sends neither coordinate.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun nearestDevice(
        @Query("app_code") app_code: String,
        @Query("action_code") action_code: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<NearestDeviceResponse>

    /**
     * msg_type and id are appended after the fixed query in the path.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=edit_msg")
    fun sendRead(
        @Header("Authorization") value: String,
        @Query("msg_type") msg_type: String,
        @Query("id") id: Long
    ): Observable<EmptyResponse>

    /**
     * This suspend function returns the body directly, so a non-2xx reply throws HttpException at
     * the call site. The default authValue() is evaluated again on every Kotlin call.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=is_need_upload_file")
    suspend fun checkExpectedDocument(
        @Header("Authorization") auth: String = authValue(),
        @Field("currency") currency: String
    ): IsNeedUploadFileResponse

    /**
     * The file key travels as a GET query value, while removeUploadedUNKFile sends its id as a
     * POST form field.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=delete_customer_file")
    fun removeUploadedFile(
        @Header("Authorization") value: String,
        @Query("pk") pk: Int
    ): Observable<BaseResponse>


    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=del_file")
    fun removeUploadedUNKFile(
        @Header("Authorization") value: String = authValue(),
        @Field("id") id: Int
    ): Observable<BaseResponse>

    @Multipart
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun uploadUNKFile(
        @Header("Authorization") value: String = authValue(),
        @Part("app_code") app_code: RequestBody,
        @Part("action_code") action_code: RequestBody,
        @Part("process_type") process_type: RequestBody,
        @Part("papp") papp: RequestBody,
        @Part("doc_type") doc_type: RequestBody,
        @Part asdf: MultipartBody.Part
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=send_files_to_dossier")
    fun sendFilesToDossier(
        @Header("Authorization") value: String,
        @Field("app_type") app_type: String
    ): Observable<AccountActivatedResponse>

    /**
     * The confirmation value goes in the HTTP_OTP_VALUE header, not in the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_otp_device")
    fun setApproveType(
        @Header("Authorization") value: String,
        @Header("HTTP_OTP_VALUE") confirmValue: String,
        @Field("otp_type") otpType: String
    ): Observable<OTPResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment_as_template")
    fun saveTemplate(
        @Header("Authorization") value: String,
        @Field("id") id: Int,
        @Field("note") note: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=set_user_accounts_access")
    fun saveUserAccess(
        @Header("Authorization") value: String,
        @Field("username") username: String,
        @Field("approval_limit") approval_limit: String,
        @Field("input_limit") input_limit: String,
        @Field("acc_access") ac: java.util.ArrayList<String>
    ): Observable<Response<ResponseBody>>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=set_on_account_informing")
    fun setNotificationOn(
        @Header("Authorization") value: String,
        @Query("account") account: String,
        @Query("type") type: String
    ): Observable<BaseResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=set_off_account_informing")
    fun setNotificationOff(
        @Header("Authorization") value: String,
        @Query("account") account: String,
        @Query("type") type: String
    ): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_email")
    fun setEmail(
        @Header("Authorization") value: String,
        @Field("email") email: String
    ): Observable<BaseResponse>

    /**
     * A null Int? field is left out of the form rather than sent empty. Double fields use
     * toString, so 1.5 goes as "1.5" but 1.0E7 goes in exponent form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=add_order")
    fun setDepositStatement(
        @Header("Authorization") value: String,
        @Field("sapp_type") sapp_type: String,
        @Field("acc_own_db") acc_own_db: String,
        @Field("idn_db") idn_db: String,
        @Field("kod") kod: String,
        @Field("ndoc") ndoc: String,
        @Field("scurrency") scurrency: String,
        @Field("account_com") account_com: String,
        @Field("account_db_f") account_db_f: String,
        @Field("hold_type_code") hold_type_code: String,
        @Field("hold_type") hold_type: String,
        @Field("period_month") period_month: Int?,
        @Field("period_day") period_day: Int?,
        @Field("amount") amount: String,
        @Field("interval_capital") interval_capital: String,
        @Field("basic_calc") basic_calc: Int,
        @Field("min_balance") min_balance: Int,
        @Field("threshold") threshold: Int,
        @Field("account_sgv") account_sgv: Double,
        @Field("part_seizures") part_seizures: Int,
        @Field("add_contribut") add_contribut: Int,
        @Field("comm_rate_year") comm_rate_year: String,
        @Field("account_sev") account_sev: Double,
        @Field("indiv_comm_rate_year") indiv_comm_rate_year: Int?,
        @Field("indiv_account_sev") indiv_account_sev: Int?,
        @Field("individ_rate") individ_rate: String,
        @Field("narrative") narrative: String,
        @Field("chief") chief: String,
        @Field("period_code") period_code: String,
        @Field("mainbk") mainbk: String
    ): Observable<BaseResponse>

    /**
     * As with setApproveType, the one-time code rides in the HTTP_OTP_VALUE header.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=send_kls")
    fun sendKlsForClients(
        @Header("Authorization") value: String,
        @Header("HTTP_OTP_VALUE") otp: String,
        @Field("pre_calc") pre_calc: String,
        @Field("account") account: String
    ): Observable<BaseResponse>

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=edit_loan_name")
    fun setLoanName(
        @Header("Authorization") value: String = authValue(),
        @Query("dep_id") dep_id: String,
        @Query("id") id: String,
        @Query("loan_name") loanName: String
    ): Observable<BaseResponse>

    /**
     * There are no fields or parts here, so the POST goes out with an empty body. A non-2xx reply
     * throws, as the return type is the bare body.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=finaly_upload")
    suspend fun finalUpload(
        @Header("Authorization") auth: String = authValue()
    ): BaseResponse

    /**
     * The file travels inside a form field, so the body is about 4/3 of the file size; for
     * example, a 3 MB file becomes roughly 4 MB. A null year is omitted from the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=profile&action_code=add_customer_file")
    suspend fun addBuhFile(
        @Header("Authorization") auth: String = authValue(),
        @Field("doc_type") doc_type: String,
        @Field("base64_file") base64_file: String,
        @Field("year") year: String? // DOC_RS --> "NONE", DOC_RS_BUH --> year year
    ): AddBuhResponseFirst

    /**
     * All ids share one field, so the caller must join them into a single string beforehand.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=application&action_code=remove_applications")
    suspend fun removeMyApplications(
        @Header("Authorization") value: String,
        @Field("ids") idList: String
    ): BaseResponse
}
