package bcc.sapphire.network.service

import bcc.sapphire.model.add_employee.UsersResponse
import bcc.sapphire.model.deposit_statement.DepositStatementDetails
import bcc.sapphire.model.introduction.news.News
import bcc.sapphire.network.response.ATMResponse
import bcc.sapphire.network.response.AccountAccessResponse
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.CentralizeCustListResponse
import bcc.sapphire.network.response.CurrencyAccount
import bcc.sapphire.network.response.CurrencyResponse
import bcc.sapphire.network.response.DivisionResponse
import bcc.sapphire.network.response.DivisionsResponse
import bcc.sapphire.network.response.EachItemNewsTextResponse
import bcc.sapphire.network.response.GetUNKDataUser
import bcc.sapphire.network.response.HistoryTransferResponse
import bcc.sapphire.network.response.ImageFormatResponse
import bcc.sapphire.network.response.InformResponse
import bcc.sapphire.network.response.ListNewsID
import bcc.sapphire.network.response.MyDevicesResponse
import bcc.sapphire.network.response.NearBranchResponse
import bcc.sapphire.network.response.NewsResponseApi
import bcc.sapphire.network.response.OTPCodeResponse
import bcc.sapphire.network.response.OrderingResponse
import bcc.sapphire.network.response.PaymentHistoriesResponse
import bcc.sapphire.network.response.PaymentTypesResponse
import bcc.sapphire.network.response.PoStageListResponse
import bcc.sapphire.network.response.ProductCardsResponse
import bcc.sapphire.network.response.ReasonListResponse
import bcc.sapphire.network.response.RegisterResponse
import bcc.sapphire.network.response.ScheduleCreditsResponse
import bcc.sapphire.network.response.TaxCommitteeResponse
import bcc.sapphire.network.response.TemplateListResponse
import bcc.sapphire.network.response.TemplateResponse
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.network.response.UnreadNewsApi

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit service interface. It declares the endpoint methods that cover
// orders, payments, templates, news, ATM and branch lookups, devices,
// authorization and transfers.
interface NetworkService {

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_card_products")
    fun getProductCardList(@Header("Authorization") authorization: String, @Field("type") type: String):
            Observable<ProductCardsResponse>

    /**
     * No form fields are sent. The token travels only in the Authorization header.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=INFO&action_code=get_info_data")
    fun loadUnreadNews(@Header("Authorization") authorization: String):
            Observable<UnreadNewsApi>


    /**
     * newsId is sent as its decimal text, for example 42 becomes news_id=42.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_data")
    fun loadDetailedTextEachItem( @Header("Authorization") authorization: String,
                                  @Query("news_id") newsId: Int):
            Observable<EachItemNewsTextResponse>



    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_image")
    fun loadImageEachNews( @Header("Authorization") authorization: String,
                                  @Query("news_id") newsId: Int):
            Observable<ImageFormatResponse>




    /**
     * This method sends no Authorization header, so the call carries no session token.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=get_rate_list")
    fun loadCurrencyExchange(): Observable<CurrencyResponse>

    /**
     * The login and password go in the form body rather than the query string, so they are not
     * part of the request URL.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=get_centralize_cust_list")
    fun loadCentralizeCustList(@Field("login")login: String,
                               @Field("password")password: String
    ): Observable<CentralizeCustListResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_list")
    fun loadListOfID(@Header("Authorization") authorization: String):
            Observable<ListNewsID>




    /**
     * app_code here is upper case, unlike the news and rate calls. The fixed query string is sent
     * exactly as written.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_dep_type")
    fun loadDepositStatementDetails(@Header("Authorization") authorization: String,
                                    @Query("dep_type") dep_type: String,
                                    @Query("currency")currency: String): Observable<DepositStatementDetails>

    @POST("")
    fun loadNewsItem(): Observable<News>


    /**
     * page, start and limit are all sent. This interface does not derive one from another, so the
     * caller must keep them consistent.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=get_msg_data")
    fun loadNews(@Header("Authorization") authorization: String,
                 @Query("page") page : Int,
                 @Query("start") start : Int,
                @Query("limit") limit: Int,
                @Query("msg_type") msg_type: String ): Observable<NewsResponseApi>




    /**
     * The path has no fixed query, so the caller must supply both app_code and action_code. A null
     * latitude or longitude is left out of the URL entirely rather than sent empty.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadATM(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?): Observable<ATMResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=GET_ACCOUNTS")
    fun loadAccountUser(@Header("Authorization") authorization: String):
            Observable<CurrencyAccount>


    /**
     * division is a Long and is sent as its decimal text.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadATMbyCity(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("division") division: Long): Observable<ATMResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadDepartments(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String
    ): Observable<DivisionsResponse>

    /**
     * The parameter named name is bound to action_code, and user_lat and user_lng go out as
     * latitude and longitude. As in loadATM, a null coordinate is omitted.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadPdivision(
        @Query("app_code") appCode: String,
        @Query("action_code") name: String,
        @Query("latitude") user_lat: Double?,
        @Query("longitude") user_lng: Double?
    ): Observable<DivisionResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadDepsByCity(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("division") divisionId: Long
    ): Observable<NearBranchResponse>





    /**
     * Each null coordinate is dropped from the query, so a call with both null sends only app_code
     * and action_code.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadNearDepartments(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?): Observable<NearBranchResponse>

    /**
     * This overload and the next share one path and differ only by sms_code, and Kotlin picks
     * between them by argument count. Wrapping the response in Result means HTTP errors and
     * network failures arrive as a Result value rather than as onError. The caller must check it
     * for an error and for the response status.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=login")
    fun makeAuthorization(
        @Header("FCM_TOKEN") fcmToken: String,
        @Header("DEVICE_ID") deviceId: String,
        @Header("DEVICE_OS") deviceOs: String,
        @Header("DEVICE_MANUFACTURER") deviceManufacturer: String,
        @Header("DEVICE_PRODUCT") deviceProduct: String,
        @Header("DEVICE_SCREEN") deviceScreen: String,
        @Header("DEVICE_VERSION") deviceVersion: String,
        @Header("DEVICE_APP_VERSION") deviceAppVersion: String,
        @Field("pwd") password: String,
        @Field("language") language: String,
        @Field("auth_method") authMethod: String
    ): Observable<Result<AuthResponse>>

    /**
     * This is the same as the previous overload plus the sms_code form field. The auth_method
     * field remains last in both.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=login")
    fun makeAuthorization(
        @Header("FCM_TOKEN") fcmToken: String,
        @Header("DEVICE_ID") deviceId: String,
        @Header("DEVICE_OS") deviceOs: String,
        @Header("DEVICE_MANUFACTURER") deviceManufacturer: String,
        @Header("DEVICE_PRODUCT") deviceProduct: String,
        @Header("DEVICE_SCREEN") deviceScreen: String,
        @Header("DEVICE_VERSION") deviceVersion: String,
        @Header("DEVICE_APP_VERSION") deviceAppVersion: String,
        @Field("pwd") password: String,
        @Field("language") language: String,
        @Field("sms_code") smsCode: String,
        @Field("auth_method") authMethod: String
    ): Observable<Result<AuthResponse>>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_cell_request")
    fun getOTPCodes(@Header("Authorization") authorization: String):
            Observable<OTPCodeResponse>

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_touchid_request")
    fun getTouchIdRequest(@Header("Authorization") authorization: String):
            Observable<TouchIDRequestResponse>

    /**
     * The params entries are appended after the fixed app_code and action_code. A key repeating
     * either name adds a second value rather than replacing it.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=get_rep_extr_data")
    fun getOrderingList(
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<OrderingResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=file_rep_extr")
    fun getOrderPDFFile(
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * Binding goes by annotation, not by parameter name. The first Int is sent as dep_id and the
     * second as id.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_schedule")
    fun getScheduleСredits(@Header("Authorization") authorization: String,
                           @Query("dep_id") act_change_god: Int,
                           @Query("id") depCode: Int,
                           @Query("type_shd") typeShdu: String): Observable<ScheduleCreditsResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_payment_types")
    fun getPaymentTypes(@Header("Authorization") authorization: String): Observable<PaymentTypesResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_po_stage_list")
    fun loadPoStageList(@Header("Authorization") authorization: String): Observable<PoStageListResponse>

    /**
     * This uses the same action as getPaymentTypes, with an added code query parameter.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_payment_types")
    fun getPaymentType(@Header("Authorization") authorization: String,
                       @Query("code") code: String): Observable<PaymentTypesResponse>

    /**
     * The id is sent under the name papp.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_gpi_status_hist")
    fun getPaymentHistory(@Header("Authorization") authorization: String,
                          @Query("papp") id: Int): Observable<PaymentHistoriesResponse>

    /**
     * itemsPerPage is sent as page_limit. getTemplateList sends the same value under limit, so the
     * names are not interchangeable.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_list_last_operation")
    fun getTransferHistoryList(@Header("Authorization") authorization: String,
                               @Query("page") page: Int,
                               @Query("page_limit") itemsPerPage: Int): Observable<HistoryTransferResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_templates_list")
    fun getTemplateDetailsNew(@Header("Authorization") authorization: String,
                           @Query("mode") mode: String,
                           @Query("id") id: Int): Observable<TemplateResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=template&action_code=get_template_list")
    fun getTemplateList(@Header("Authorization") authorization: String,
                        @Query("page") page: Int,
                        @Query("limit") itemsPerPage: Int): Observable<TemplateListResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=template&action_code=get_template")
    fun getTemplateDetails(@Header("Authorization") authorization: String,
                           @Query("id") templateID: Int): Observable<TemplateResponse>


    /**
     * This POST carries no form fields, so the body is empty and the only input is the
     * Authorization header.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cert_get&action_code=get_reason_list")
    fun getReasonList( @Header("Authorization") authorization: String): Observable<ReasonListResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=print_orders")
    fun getReportStatementInPDFFile(@Header("Authorization") authorization: String,
                                     @QueryMap params: Map<String, String>): Observable<ResponseBody>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_file")
    fun getReportStatementAccountInPDFFile(@Header("Authorization") authorization: String,
                                    @Query("id") id: Int): Observable<ResponseBody>

    /**
     * The query parameter comes before the header here, unlike the other calls, so positional
     * callers must pass id first. A Single emits one value or one error.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=download_doc")
    fun getReportStatementCollectionInPdfFile(@Query("id") id: Int,
                     @Header("Authorization") authorization: String): Single<ResponseBody>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=print_curr_transfer_pdf")
    fun getReportForCurrencyInPDFFile(@Header("Authorization") authorization: String,
                                    @QueryMap params: Map<String, String>): Observable<ResponseBody>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=print_payments")
    fun getReportInPDFFile(@Header("Authorization") authorization: String,
                                    @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Like getReasonList, this is a POST with an empty body.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_payment_inform")
    fun getPaymentsInformStates( @Header("Authorization") authorization: String): Observable<InformResponse>

    /**
     * The requisites come back as an unparsed ResponseBody, which the caller must read and close.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=get_requisites")
    fun getRequisite( @Header("Authorization") authorization: String,
                      @Query("account") account: String): Observable<ResponseBody>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_reestr_client_list")
    fun getRegisterList( @Header("Authorization") authorization: String,
                               @Query("pay_type") payType: String): Observable<RegisterResponse>

    /**
     * excludeSelf is an Int and is sent as its decimal text.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CUSTOMER&action_code=get_users")
    fun getUsersList( @Header("Authorization") authorization: String,
                      @Query("exclude_self") excludeSelf: Int ): Observable<UsersResponse>

    /**
     * The action_code is fixed in the path, and the separate action query parameter is sent
     * alongside it, for example ...&action_code=block_device&device_id=..&id=..&action=...
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=device&action_code=block_device")
    fun makeDeviceAction( @Header("Authorization") authorization: String,
                          @Query("device_id") deviceId: String,
                          @Query("id") id: String,
                          @Query("action") action: String): Observable<MyDevicesResponse>



    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_user_data")
    fun getUserDataUNK(@Header("Authorization") authorization: String,
                   @Query ("sapp_type") sappType: String): Observable<GetUNKDataUser>


    /**
     * start and limit are form fields here, not query parameters. The search text goes under
     * budgetfield.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=budget&action_code=get_budget_data")
    fun getTaxCommittee( @Header("Authorization") authorization: String,
                         @Field("start") start: Int,
                         @Field("limit") limit: Int,
                         @Field("budgetfield") query: String): Observable<TaxCommitteeResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=get_user_accounts")
    fun getUserAccounts(@Header("Authorization") authorization: String,
                   @Query("username" ) username: String): Observable<AccountAccessResponse>

    /**
     * amount is a Double and is converted with its string form, so 1500 is sent as "1500.0" and
     * 10000000 as "1.0E7". Several fields are named differently from their parameters, for example
     * acc_own_db comes from senderName and taxcode from kbk.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransferVer1(@Header("Authorization") authorization: String,
                     @Field("amount") amount: Double,
                     @Field("valuedate") valueDate: String,
                         @Field("acc_own_db") senderName: String,
                         @Field("datedoc") docDate: String,
                         @Field("knp") knpCode: String,
                         @Field("sub_knp") subKnp: String,
                         @Field("nds") nds: String,
                         @Field("pay_type") payType: String,
                         @Field("narrative") purposeDesc: String,
                         @Field("note") note: String,
                         @Field("bank_id_cr") receiverBankCode: String,
                         @Field("account_cr") receiverAccNumb: String,
                         @Field("account_db") senderAccNumber: String,
                         @Field("idn_cr") receiverIndNumber: String,
                         @Field("kod") senderCode: String,
                         @Field("kbe") receiverCode: String,
                         @Field("acc_own_cr") receiverName: String,
                         @Field("ndoc") docNumb: String,
                         @Field("chief") director: String,
                         @Field("mainbk") chiefAccountant: String,
                         @Field("taxcode") kbk: String
    ): Observable<TransferInsideBankResponse>

    /**
     * The dataMap entries and the ri_* lists all go into one form body. Each list element is sent
     * as a repeated field in list order, for example ri_fm=a&ri_fm=b. A dataMap key that also
     * appears as a ri_* name is sent twice.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransferAnotherBank(@Header("Authorization") authorization: String,
                                @FieldMap dataMap: HashMap<String, String>,
                                @Field("ri_fm") ri_fm: ArrayList<String>,
                                @Field("ri_nm") ri_nm: ArrayList<String>,
                                @Field("ri_ft") ri_ft: ArrayList<String>,
                                @Field("ri_account") ri_account: ArrayList<String>,
                                @Field("ri_amount") ri_amount: ArrayList<String>,
                                @Field("ri_idn") ri_idn: ArrayList<String>,
                                @Field("ri_id") ri_id: ArrayList<String> ): Observable<TransferInsideBankResponse>

    /**
     * This has the same encoding as makeTransferAnotherBank, with ri_operation, ri_dt and
     * ri_period added and ri_account removed. Each element of every list is sent as its own
     * repeated field.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransfer(@Header("Authorization") authorization: String,
                     @FieldMap dataMap: HashMap<String, String>,
                     @Field("ri_operation") ri_operation: ArrayList<String>,
                     @Field("ri_fm") ri_fm: ArrayList<String>,
                     @Field("ri_nm") ri_nm: ArrayList<String>,
                     @Field("ri_ft") ri_ft: ArrayList<String>,
                     @Field("ri_dt") ri_dt: ArrayList<String>,
                     @Field("ri_amount") ri_amount: ArrayList<String>,
                     @Field("ri_idn") ri_idn: ArrayList<String>,
                     @Field("ri_id") ri_id: ArrayList<String>,
                     @Field("ri_period") ri_period: ArrayList<String>): Observable<TransferInsideBankResponse>

    /**
     * This returns a Call, so nothing is sent until execute() or enqueue() runs, and a Call can
     * run only once. The OTP value and type travel as headers, while the ids go as one form field.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_all")
    fun makeMultiApproveOrders(@Header("Authorization") authorization: String,
                               @Header("HTTP_OTP_VALUE") confirmValue: String,
                               @Header("HTTP_OTP_TYPE") confirmType: String,
                               @Field("ids") ids: String): Call<BaseResponse>

    /**
     * This has the same shape as makeMultiApproveOrders, but action_code is send_all. The OTP
     * headers and the single ids field are required in the same way.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=send_all")
    fun makeMultiConfirmOrders(@Header("Authorization") authorization: String,
                               @Header("HTTP_OTP_VALUE") confirmValue: String,
                               @Header("HTTP_OTP_TYPE") confirmType: String,
                               @Field("ids") ids: String): Call<BaseResponse>



    /**
     * amount and every other field are Strings, so the caller controls the number formatting and
     * no Double conversion takes place. The date goes under date_doc here, not datedoc as in
     * makeTransferVer1.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=add_curr_transfer")
    fun makeTransferTabic(@Header("Authorization") authorization: String,
                          @Field("app_sign") app_sign: String,
                          @Field("ndoc") ndoc: String,
                          @Field("valuedate") valueDate: String,
                          @Field("date_doc") datedoc: String,
                          @Field("amount") amount: String,
                          @Field("scurrency") scurrency: String,
                          @Field("detail_of_charge") detail_of_charge: String,
                          @Field("account_db") account_db: String,
                          @Field("comm_account") comm_account: String,
                          @Field("address") address: String,
                          @Field("city") city: String,
                          @Field("acc_own_cr") acc_own_cr: String,
                          @Field("address_ben") address_ben: String,
                          @Field("city_ben") city_ben: String,
                          @Field("idn_cr") idn_cr: String,
                          @Field("account_cr") account_cr: String,
                          @Field("kpp") kpp: String,
                          @Field("kbe") kbe: String,
                          @Field("scountry") scountry: String,
                          @Field("bank_id_cr") bank_id_cr: String,
                          @Field("bank_account_cr") bank_account_cr: String,
                          @Field("bank_cr") bank_cr: String,
                          @Field("city_bank_ben") city_bank_ben: String,
                          @Field("bcountry") bcountry: String,
                          @Field("bank_id_cor") bank_id_cor: String,
                          @Field("bank_cor_account") bank_cor_account: String,
                          @Field("bank_cor") bank_cor: String,
                          @Field("passport") passport: String,
                          @Field("contract_num") contract_num: String,
                          @Field("contract_date") contract_date: String,
                          @Field("knp") knp: String,
                          @Field("narrative") narrative: String,
                          @Field("info_72") info_72: String,
                          @Field("chief") chief: String,
                          @Field("mainbk") mainbk: String,
                          @Field("sapp_type") sapp_type: String,
                          @Field("code_vo") code_vo: String,
                          @Field("code_narr_cny") code_narr_cny: String,
                          @Field("budgetcode") budgetcode: String,
                          @Field("octoCode") octoCode: String,
                          @Field("paymentperiod") paymentperiod: String,
                          @Field("budgetdate") budgetdate: String,
                          @Field("mainpaymentreason") mainpaymentreason: String,
                          @Field("budgettype") budgettype: String,
                          @Field("paymenttype") paymenttype: String,
                          @Field("inn") inn: String,
                          @Field("oper_type") oper_type: String,
                          @Field("fl_doc_type") fl_doc_type: String,
                          @Field("fl_doc_num") fl_doc_num: String,
                          @Field("fl_doc_date") fl_doc_date: String,
                          @Field("valcontracts") currencyContracts: String): Observable<TransferInsideBankResponse>

    /**
     * All values are Strings, and the caller formats amount_db and amount_cr. Some names differ
     * from their parameters: sum_val_contr_check, val_contract_id and fix_rate_id.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=add_order")
    fun makeConverting(@Header("Authorization") authorization: String,
                       @Field("app_build_date") buildDate: String,
                       @Field("sapp_type") sapp_type: String,
                       @Field("date_doc") date_doc: String,
                       @Field("ndoc") ndoc: String,
                       @Field("idn_cr") idn_cr: String,
                       @Field("bank_id_cr") bank_id_cr: String,
                       @Field("valuedate") valuedate: String,
                       @Field("chief") chief: String,
                       @Field("mainbk") mainbk: String,
                       @Field("account_com") account_com: String,
                       @Field("scurrency_db") scurrency_db: String,
                       @Field("amount_db") amount_db: String,
                       @Field("amount_cr") amount_cr: String,
                       @Field("priority") priority: String,
                       @Field("account_db") account_db: String,
                       @Field("account_cr") account_cr: String,
                       @Field("scurrency_cr") scurrency_cr: String,
                       @Field("trans_types") trans_types: String,
                       @Field("purpose") purpose: String,
                       @Field("credit") credit: String,
                       @Field("sum_val_contr_check") currencyContractsSum: String,
                       @Field("val_contract_id") currencyContractId: String,
                       @Field("fix_rate_id") fixedRateId: String,
                       @Field("narrative") narrative: String): Observable<TransferInsideBankResponse>

    /**
     * Unlike every other call here, this targets a different procedure path with no app_code or
     * action_code. It sends only the login field and no Authorization header.
     */
    @FormUrlEncoded
    @POST("pls/mib/PKG_W_IB_SIBMOBILE_ADMIN.set_tmp_state")
    fun logout(@Field("p_login") login: String): Observable<ResponseBody>
}
