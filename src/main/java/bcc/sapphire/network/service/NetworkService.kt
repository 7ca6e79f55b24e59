/*
 * Declares the Retrofit calls the app makes to one server form dispatcher. Most methods target
 * pls/mib/!pkg_w_ib_framework.main, and the app_code and action_code pair picks the server
 * routine; that pair is either fixed in the annotation's query string or passed by the caller as
 * query values or multipart parts. Most calls carry an Authorization header whose default,
 * authValue(), is evaluated again on each Kotlin call, so the current value is read at call time.
 * The login, sign-up, temporary-password and public lookup calls send no token. Several order
 * kinds have matching add, approve and send actions, and their send calls put the one-time code in
 * the HTTP_OTP_VALUE header. Results come back as RxJava Observables or Singles, as suspend
 * results, or as plain Calls the caller must run.
 */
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
import retrofit2.http.Url
import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.add_employee.MadeSignatories
import bcc.sapphire.model.add_employee.UsersResponse
import bcc.sapphire.model.deposit_statement.DepositPercent
import bcc.sapphire.model.deposit_statement.DepositStatementDetails
import bcc.sapphire.model.deposit_statement.DepositStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.NDoc
import bcc.sapphire.model.introduction.account_reservation.AccountActivatedResponse
import bcc.sapphire.model.introduction.account_reservation.DocFileResponse
import bcc.sapphire.model.introduction.account_reservation.KlsResponse
import bcc.sapphire.model.introduction.news.News
import bcc.sapphire.model.not_grouped.DocumentTypeResponse
import bcc.sapphire.network.response.ATMResponse
import bcc.sapphire.network.response.AccountAccessResponse
import bcc.sapphire.network.response.AccountsKZTResponse
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.AvailableConfirmTypesResponse
import bcc.sapphire.network.response.BankResponse
import bcc.sapphire.network.response.BudgetOrganizationResponse
import bcc.sapphire.network.response.CardLimitsResponse
import bcc.sapphire.network.response.CentralizeCustListResponse
import bcc.sapphire.network.response.ClientInfoResponse
import bcc.sapphire.network.response.CollectionPointsResponse
import bcc.sapphire.network.response.CollectionStatementsResponse
import bcc.sapphire.network.response.ConfigResponse
import bcc.sapphire.network.response.CorrespondentsResponse
import bcc.sapphire.network.response.CountryCodeResponse
import bcc.sapphire.network.response.CreditsResponse
import bcc.sapphire.network.response.CurrencyAccount
import bcc.sapphire.network.response.CurrencyArchiveResponse
import bcc.sapphire.network.response.CurrencyContractResponse
import bcc.sapphire.network.response.CurrencyContractsResponse
import bcc.sapphire.network.response.CurrencyCourseResponse
import bcc.sapphire.network.response.CurrencyRatioResponse
import bcc.sapphire.network.response.CurrencyResponse
import bcc.sapphire.network.response.DealTargetResponse
import bcc.sapphire.network.response.DivisionResponse
import bcc.sapphire.network.response.DivisionsResponse
import bcc.sapphire.network.response.EachItemNewsTextResponse
import bcc.sapphire.network.response.EmptyResponse
import bcc.sapphire.network.response.FilesResponse
import bcc.sapphire.network.response.FinesReponse
import bcc.sapphire.network.response.ForeignBankResponse
import bcc.sapphire.network.response.GetContraGentListUNK
import bcc.sapphire.network.response.GetCountryListUNK
import bcc.sapphire.network.response.GetHelpMicroServicesInfo
import bcc.sapphire.network.response.GetHelpResponseAccount
import bcc.sapphire.network.response.GetLoadFilesResponseUNK
import bcc.sapphire.network.response.GetUNKDataUser
import bcc.sapphire.network.response.HistoryTransferResponse
import bcc.sapphire.network.response.HoldAmountsResponse
import bcc.sapphire.network.response.HoldingDepositAccountResponse
import bcc.sapphire.network.response.ImageFormatResponse
import bcc.sapphire.network.response.InformResponse
import bcc.sapphire.network.response.InformationCreditsResponse
import bcc.sapphire.network.response.KBKResponse
import bcc.sapphire.network.response.KNPResponse
import bcc.sapphire.network.response.LinksResponse
import bcc.sapphire.network.response.ListCreditsResponse
import bcc.sapphire.network.response.ListNewsID
import bcc.sapphire.network.response.LiteOrderingResponse
import bcc.sapphire.network.response.MadePaymentsResponse
import bcc.sapphire.network.response.MainAccountResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.MyApplicationsResponse
import bcc.sapphire.network.response.MyDevicesResponse
import bcc.sapphire.network.response.NearBranchResponse
import bcc.sapphire.network.response.NearestDeviceResponse
import bcc.sapphire.network.response.NewsResponseApi
import bcc.sapphire.network.response.NextWorkDayResponse
import bcc.sapphire.network.response.NotificationSettingsResponse
import bcc.sapphire.network.response.OTPCodeResponse
import bcc.sapphire.network.response.OTPResponse
import bcc.sapphire.network.response.OrderingResponse
import bcc.sapphire.network.response.PaymentHistoriesResponse
import bcc.sapphire.network.response.PaymentTypesResponse
import bcc.sapphire.network.response.PoStageListResponse
import bcc.sapphire.network.response.ProductCardsResponse
import bcc.sapphire.network.response.ReasonListResponse
import bcc.sapphire.network.response.RegisterResponse
import bcc.sapphire.network.response.RequestAccountResponse
import bcc.sapphire.network.response.RequestUNKResponse
import bcc.sapphire.network.response.ScheduleCreditsResponse
import bcc.sapphire.network.response.StatementReportsResponse
import bcc.sapphire.network.response.TaxCommitteeResponse
import bcc.sapphire.network.response.TemplateListResponse
import bcc.sapphire.network.response.TemplateResponse
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.network.response.UNKResponse
import bcc.sapphire.network.response.UnreadNewsApi
import bcc.sapphire.utils.authValue
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Declares the Retrofit endpoint methods for accounts, transfers, payments,
 * approvals and related requests.
 */
interface NetworkService {
    /**
     * Activates the customer for account20 with the SMS code in a form field. agree defaults to
     * true and Retrofit writes a Boolean with toString, so the form carries i_agree=true unless
     * the caller passes false.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=SYSTEM&action_code=activate_customer")
    fun accountActivation(
        @Header("Authorization") token: String = authValue(),
        @Field("i_agree") agree: Boolean = true,
        @Field("account20") account: String,
        @Field("sms_code") smsCode: String,
    ): Observable<BaseResponse>

    /**
     * Sends the old, new and confirmation passwords as three separate required fields. Nothing in
     * this declaration compares new_password with confirm_password; each goes out exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=password_change")
    fun changePassword(
        @Header("Authorization") token: String = authValue(),
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("confirm_password") confirmPassword: String,
    ): Observable<ChangePassResponse>

    /**
     * Ends the session through the pre_session logout action as a GET that carries only the
     * Authorization header. The logout method further down instead posts p_login to a different
     * package path and sends no token.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=logout")
    fun endSession(@Header("Authorization") token: String = authValue()): Observable<BaseResponse>

    /**
     * Fetches the account list into AccountsResponse. getAccountsBigDecimal hits the identical
     * action, so the two differ only in the model the converter fills.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_accounts")
    fun getAccounts(@Header("Authorization") token: String = authValue()): Observable<AccountsResponse>

    /**
     * Same request as getAccounts, read into AccountsResponseBigDecimal. A change to the server's
     * account payload has to be mirrored in both models, because both parse the same answer.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_accounts")
    fun getAccountsBigDecimal(@Header("Authorization") token: String = authValue()): Observable<AccountsResponseBigDecimal>

    /**
     * Removes a tenge payment by numeric id through remove_payments. deleteTemplateInTenge calls
     * the same action, with its app_code in lower case, but reads the answer as BaseResponse
     * instead of ConfirmTabicTransferResponse.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=PAYMENT_KZT&action_code=remove_payments")
    fun deleteTransferInKZT(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * Deletes one register receiver. The id is a String here; updateRegister uses the same id
     * field, and addToRegister and updateRegister use the same receiver field names.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=DELETE_RECEIVERS")
    fun deleteRegister(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: String
    ): Observable<BaseResponse>

    /**
     * Links a user to the current customer by phone and idn. The SMS code travels in the form
     * field sms_code, not in the HTTP_OTP_VALUE header that the send actions use.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=add_user_to_customer")
    fun addEmployee(
        @Header("Authorization") token: String = authValue(),
        @Field("phone") phone: String,
        @Field("sms_code") sms_code: String,
        @Field("idn") idn: String
    ): Observable<AddEmployeeResponse>

    /**
     * Adds a register receiver with eight required String fields. Because none is nullable, every
     * field always appears in the form, and a value the caller lacks still has to be passed as
     * some string.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=ADD_RECEIVER")
    fun addToRegister(
        @Header("Authorization") token: String = authValue(),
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
     * The data map is merged into the same form, and a null value in it
     * makes Retrofit throw before the request is sent.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=PAYMENT_KZT&action_code=edit_payment")
    fun editPaymentTransfer(
        @Header("Authorization") token: String = authValue(),
        @FieldMap data: Map<String, String?>,
        @Field("ri_operation") operationType: ArrayList<String>,
        @Field("ri_fm") lastname: ArrayList<String>,
        @Field("ri_nm") firstname: ArrayList<String>,
        @Field("ri_ft") middlename: ArrayList<String>,
        @Field("ri_dt") birthday: ArrayList<String>,
        @Field("ri_amount") amount: ArrayList<String>,
        @Field("ri_idn") iin: ArrayList<String>,
        @Field("ri_id") nds: ArrayList<String>,
        @Field("ri_period") period: ArrayList<String>,
        @Field("ri_account") accountCredit: ArrayList<String>
    ): Observable<TransferInsideBankResponse>

    /**
     * Unlike editCorrespondent, the delete goes out as a GET, with prnn and palien_account in the
     * URL query. Both are required, and Retrofit URL-encodes them.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=delete_correspondent")
    fun deleteCorrespondent(
        @Header("Authorization") token: String = authValue(),
        @Query("prnn") rowId: String,
        @Query("palien_account") alienAccountId: String,
    ): Observable<BaseResponse>

    /**
     * Rewrites a tenge correspondent that is identified by the same prnn and palien_account pair
     * deleteCorrespondent uses. The six fields after that pair have the same names as in
     * addCorrespondent.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=edit_correspondent")
    fun editCorrespondent(
        @Header("Authorization") token: String = authValue(),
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
     * Posts every key of the map as a form field to get_state_data. An empty map sends an empty
     * form. The map's type forbids null values, so Retrofit's null-value check cannot be triggered
     * from Kotlin.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=state&action_code=get_state_data")
    fun getAccountCardOrDebtDetails(
        @Header("Authorization") token: String = authValue(),
        @FieldMap account: Map<String, String>
    ): Observable<AccountCardOrDebtDetailsResponse>

    /**
     * Currency variant of addCorrespondent. It sends the same six fields plus address, country,
     * city and currency, all required, to add_correspondent_curr.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=add_correspondent_curr")
    fun addCurrCorrespondent(
        @Header("Authorization") token: String = authValue(),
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

    /**
     * Creates a tenge correspondent. iin and bin are both required Strings, so a caller holding
     * only one of them still sends the other field with some text.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=add_correspondent")
    fun addCorrespondent(
        @Header("Authorization") token: String = authValue(),
        @Field("bankId") bankId: String,
        @Field("account") accountNumber: String,
        @Field("iin") iin: String,
        @Field("bin") bin: String,
        @Field("kbe") kbe: String,
        @Field("description") description: String,
    ): Observable<BaseResponse>

    /**
     * Removes a currency transfer by id. deleteTemplateInCurrency posts to the identical URL and
     * field and differs only in reading the answer as BaseResponse.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=remove_curr_transfer")
    fun deleteCurrencyTransfer(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * Creates a place-funds order. amount is a Double that Retrofit's default conversion writes
     * with toString, so 2000 goes out as 2000.0 and 250.5 as 250.5. The valuedate field gets the
     * parameter named date_format.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_place_funds&action_code=add_place_funds")
    fun addCreditingOfFunds(
        @Header("Authorization") token: String = authValue(),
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

    /**
     * Creates a cash-withdrawal order. Unlike addCreditingOfFunds, the amount is already a String
     * here, so the caller fixes its exact text and no Double formatting takes place.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cash_get&action_code=add_cash_get")
    fun addCashAdvance(
        @Header("Authorization") token: String = authValue(),
        @Field("chief") chief: String,
        @Field("mainbk") mainBk: String,
        @Field("date_doc") dateDoc: String,
        @Field("valuedate") date_format: String,
        @Field("account_db") accDb: String,
        @Field("amount") amount: String,
        @Field("scurrency") scurrency: String,
    ): Observable<TransferInsideBankResponse>

    /**
     * Creates a certificate order. narrative, narrative1 and urgent are nullable and are left out
     * of the form when null. app_sign takes the Int parameter scan, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cert_get&action_code=add_cert_get")
    fun addGettingHelp(
        @Header("Authorization") token: String = authValue(),
        @Field("chief") chief: String,
        @Field("date_doc") dateDoc: String,
        @Field("valuedate") date_format: String,
        @Field("account_db") accDb: String,
        @Field("corr_acc_db") corrAccDb: String,
        @Field("narrative") reason: String?,
        @Field("narrative1") reason1: String?,
        @Field("app_sign") scan: Int,
        @Field("urgent") urgent: String?,
    ): Observable<BaseResponse>

    /**
     * Approves a HOLDINGS order by a single Int sent under id and returns MyStatementsResponse.
     * The ORDER_* approve calls below post an ids String instead.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=approve_order")
    fun approveStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("id") inputOrderId: Int
    ): Observable<MyStatementsResponse>

    /**
     * Sends a HOLDINGS order with the one-time code in the HTTP_OTP_VALUE header and the order id
     * in the form. An empty code string still produces the header, with an empty value.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=send_order")
    fun confirmStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") inputOrderId: Int
    ): Observable<MyStatementsResponse>

    /**
     * Sends a place-funds order with the code as a header and the id as a field. The cash and
     * certificate send calls below have the same shape.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=send_place_funds")
    fun confirmFundCreationStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * Cash-withdrawal counterpart of confirmFundCreationStatement. It targets send_cash_get, with
     * the code in a header and the Int id in the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=send_cash_get")
    fun confirmCashWithdrawalStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * Certificate-order counterpart of confirmFundCreationStatement. It targets send_cert_get with
     * the same header and field.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=send_cert_get")
    fun confirmIssuanceReferenceStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * Approves place-funds orders. ids is a single String field rather than a list, so the caller
     * builds its exact text; an Int id must be converted first.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=approve_place_funds")
    fun approveFundCreationStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    /**
     * Approves cash-withdrawal orders, using the same single ids String shape as
     * approveFundCreationStatement.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=approve_cash_get")
    fun approveCashWithdrawalStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    /**
     * Approves certificate orders, using the same single ids String shape as the other ORDER_*
     * approve calls.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=approve_cert_get")
    fun approveIssuanceReferenceStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    /**
     * Posts to the same remove_curr_transfer action as deleteCurrencyTransfer, with the same id
     * field. If that action or its field changes, both declarations have to change together.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=remove_curr_transfer")
    fun deleteTemplateInCurrency(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int
    ): Observable<BaseResponse>

    /**
     * Edits a currency correspondent. The prnn and palien_account pair comes first, followed by
     * the ten fields addCurrCorrespondent sends, in the same order and all required.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=edit_correspondent_curr")
    fun editCurrCorrespondent(
        @Header("Authorization") token: String = authValue(),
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
     * Posts orderId as id to the payment_kzt remove_payments action, which deleteTransferInKZT
     * also uses. Only the response model differs between the two.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=remove_payments")
    fun deleteTemplateInTenge(
        @Header("Authorization") token: String = authValue(),
        @Field("id") orderId: Int
    ): Observable<BaseResponse>

    /**
     * Approves account-opening orders with one ids String. confirmAccountStatement is the matching
     * send call that carries the one-time code.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=approve_open_account")
    fun approveAccountStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("ids") ids: String
    ): Observable<BaseResponse>

    /**
     * Sends an account-opening order by its Int id, with the code in HTTP_OTP_VALUE, in the same
     * shape as the other ORDER_* send calls.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=send_open_account")
    fun confirmAccountStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("id") statementId: Int
    ): Observable<BaseResponse>

    /**
     * Starts sign-up without an Authorization header. performSignUp posts the same phone, bin and
     * symbols fields together with the password and the SMS code.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=request_signup")
    fun checkRegistration(
        @Field("phone") phone: String,
        @Field("bin") bin: String,
        @Field("symbols") symbols: String,
    ): Observable<BaseResponse>

    /**
     * This checkSum overload posts a Double sum, a currency and a contract date to
     * CASE_OF_EXP_IMP, while the other overload targets CONVERSION. Because the first parameter is
     * the defaulted token, callers that rely on that default must name the other arguments, and
     * the names they use select the overload.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=check_sum")
    fun checkSum(
        @Header("Authorization") token: String = authValue(),
        @Field("sum") amount: Double,
        @Field("currency") currency: String,
        @Field("date_contract") dateContract: String
    ): Observable<BaseResponse>

    /**
     * Approves currency-control cases. The parameter named id is a String and is posted under the
     * field ids.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=approve_fxcontrol")
    fun approveUNKStatement(
        @Header("Authorization") token: String = authValue(),
        @Field("ids") id: String
    ): Observable<BaseResponse>

    /**
     * Sends a currency-control case with the code in the header. Here ids carries a single Int,
     * while approveUNKStatement posts a String under the same field name.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=send_fxcontrol")
    fun confirmUNKStatement(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Field("ids") id: Int
    ): Observable<BaseResponse>

    //fixCurrencyRates
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=fix_exc_rates_tr")
    fun fixCurrencyRate(
        @Header("Authorization") token: String = authValue(),
        @Field("type_ric") currencyRatioFullName: String,
        @Field("buy") buySell: String,
        @Field("amount") amount: Double,
        @Field("course_tr") courseTr: Double,
        @Field("id_course") rateId: Int
    ): Observable<BaseResponse>

    /**
     * Merges three maps into one form, converting the Int and Double values with toString. A key
     * that appears in two maps is sent twice rather than overwritten, and three empty maps give an
     * empty form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=add_fxcontrol")
    fun createNewRequestUNK(
        @Header("Authorization") token: String = authValue(),
        @FieldMap fieldMapString: Map<String, String>,
        @FieldMap fieldMapInt: Map<String, Int>,
        @FieldMap fieldMapDouble: Map<String, Double>
    ): Observable<UNKCreateResponse>

    /**
     * Creates a collection order from String fields plus Long amounts. The token is the last
     * parameter, so positional calls pass data and amounts and let the header take its default.
     * The Single ends with one response or one error.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=add_collection")
    fun createCollectionApplication(
        @FieldMap data: Map<String, String>,
        @FieldMap amounts: Map<String, Long>,
        @Header("Authorization") token: String = authValue(),
    ): Single<CollectionCreatedResponse>

    /**
     * Sends a collection order: the OTP code comes first, then the id, with the token last by
     * default. Under the RxJava 2 adapter the Single fails with HttpException on a non-2xx status.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=send_collection")
    fun confirmCollectionStatement(
        @Header("HTTP_OTP_VALUE") otpCode: String,
        @Field("id") id: Int,
        @Header("Authorization") token: String = authValue(),
    ): Single<BaseResponse>

    /**
     * Approves a collection order by a single Int id. The ORDER_* approvals post an ids String
     * instead.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=approve_collection")
    fun approveCollectionStatement(
        @Field("id") id: Int,
        @Header("Authorization") token: String = authValue(),
    ): Single<BaseResponse>

    /**
     * CONVERSION overload of checkSum. amount is a String here, so its text is sent exactly as
     * given, with no Double formatting.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=check_sum")
    fun checkSum(
        @Header("Authorization") token: String = authValue(),
        @Field("currency") currency: String,
        @Field("amount") amount: String
    ): Observable<BaseResponse>

    /**
     * Sends a conversion order with two headers, the code in HTTP_OTP_VALUE and its kind in
     * HTTP_OTP_TYPE, and the order id in the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=send_order")
    fun confirmConversion(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmConversionResponse>

    /**
     * Approves a conversion order. Unlike most approve calls here, it carries the same code and
     * type headers as confirmConversion.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=approve_order")
    fun approveConversionPayment(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int
    ): Observable<ConfirmConversionResponse>

    /**
     * Replaces a temporary password when there is no session token. It sends the login and both
     * passwords in the form and no Authorization header.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=change_tmp_password")
    fun changeTempPassword(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("new_password") newPassword: String,
    ): Observable<ChangePassResponse>

    /**
     * Suspends until the response arrives and returns the parsed body. A non-2xx status throws
     * HttpException, and a network failure throws IOException in the calling coroutine.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=check_comission")
    suspend fun checkCommission(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int
    ): ConfirmTransferResponse

    /**
     * Sends a tenge payment with the OTP code and type headers. Besides the id it posts knp, which
     * the approve calls for the same app do not send.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=send_payment")
    fun confirmTransfer(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
        @Field("knp") knp: String,
    ): Observable<ConfirmTransferResponse>

    /**
     * Sends a currency transfer with the code and type headers. The answer is parsed as
     * ConfirmTabicTransferResponse, the same model deleteCurrencyTransfer reads.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=send_curr_transfer")
    fun confirmTabicTransfer(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * Approves a tenge payment with the OTP headers. approveKZTPayment posts the same id field to
     * the same action without the headers, and both read ConfirmTransferResponse.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_payment")
    fun approvePayment(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int,
    ): Observable<ConfirmTransferResponse>

    /**
     * Header-free twin of approvePayment, using the same URL, the same id field and the same
     * response type.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_payment")
    fun approveKZTPayment(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int,
    ): Observable<ConfirmTransferResponse>

    /**
     * Approves a currency transfer with the OTP code and type headers. approveCurrTransfer is the
     * same request without them.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=approve_curr_transfer")
    fun approveTabic(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_OTP_VALUE") code: String,
        @Header("HTTP_OTP_TYPE") type: String,
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * OTP-free twin of approveTabic. Its URL, id field and response model are the same as
     * approveTabic's.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=approve_curr_transfer")
    fun approveCurrTransfer(
        @Header("Authorization") token: String = authValue(),
        @Field("id") id: Int
    ): Observable<ConfirmTabicTransferResponse>

    /**
     * Switches the current customer by pcustomer. The overload below adds sms_code; both start
     * with the defaulted token, so the named arguments decide which one is called.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=CHANGE_CURRENT_CUSTOMER")
    fun changeCurrentBranch(
        @Header("Authorization") token: String = authValue(),
        @Field("pcustomer") id: String
    ): Observable<ChangeBranchResponse>

    /**
     * Same action with an added SMS code field. smsCode is declared before id, so a positional
     * call that supplies the token must keep that order.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=CHANGE_CURRENT_CUSTOMER")
    fun changeCurrentBranch(
        @Header("Authorization") token: String = authValue(),
        @Field("sms_code") smsCode: String,
        @Field("pcustomer") id: String
    ): Observable<ChangeBranchResponse>

    /**
     * Lists HOLDINGS accounts filtered by currency, which is a required query value. An empty
     * string is still sent, as currency=.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_account_list")
    fun getAccountList(
        @Header("Authorization") token: String = authValue(),
        @Query("currency") currency: String
    ): Observable<DepositAccount>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=download_file")
    fun downloadFile(
        @Header("Authorization") token: String = authValue(),
        @Query("file_pk") file_pk: Int
    ): Observable<Response<ResponseBody>>

    /**
     * Overload that adds process_type to the same download query. The raw-response and buffering
     * behaviour described for the first overload applies here too.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=download_file")
    fun downloadFile(
        @Header("Authorization") token: String = authValue(),
        @Query("file_pk") file_pk: Int,
        @Query("process_type") process_type: String
    ): Observable<Response<ResponseBody>>


    /**
     * Документы (Авторизация)
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_confirm_device_list")
    fun getAvailableConfirmList(
        @Header("Authorization") token: String = authValue(),
        @Field("touchid") touchId: Int
    ): Observable<AvailableConfirmTypesResponse>

    /**
     * Настройки (Авторизация)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_links")
    fun getLinkList(
        @Header("Authorization") token: String = authValue()
    ): Observable<LinksResponse>

    /**
     * Меню (Авторизация)
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_main_account")
    fun getMainAccount(
        @Header("Authorization") token: String = authValue()
    ): Observable<MainAccountResponse>

    /**
     * Reads the mobile user info. secret_present is a required String, so the caller fixes its
     * exact text, and an empty string is still sent.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=GET_MOBILE_USER_INFO")
    fun getMenuParams(
        @Header("Authorization") token: String = authValue(),
        @Query("secret_present") isSecretPresent: String
    ): Observable<MenuResponse>

    /**
     * Fetches the get_config answer into ConfigResponse. setEmail writes the email through a
     * separate set_email action.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_config")
    fun getEmail(
        @Header("Authorization") token: String = authValue()
    ): Observable<ConfigResponse>

    /**
     * POST with no fields, so Retrofit sends an empty body and the Authorization header is the
     * only input.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_email_notification")
    fun getEnterInformStates(
        @Header("Authorization") token: String = authValue()
    ): Observable<InformResponse>

    /**
     * ОПЕРАЦИИ
     */

    /**
     * Валюта (Конвертация)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=print_rate_data")
    fun getCurrencyArchivePDFFile(
        @Header("Authorization") token: String = authValue(),
        @Query("rate_type") type: String,
        @Query("rate_curr") currency: String,
        @Query("date") date: String
    ): Call<ResponseBody>

    /**
     * Pages applications by page and limit. is_fl is a String flag, and a null dateFrom or dateTo
     * drops that bound from the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=application&action_code=get_applications")
    fun getMyApplications(
        @Header("Authorization") token: String = authValue(),
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("is_fl") isEntrepreneur: String,
        @Field("date_from") dateFrom: String?,
        @Field("date_to") dateTo: String?
    ): Observable<MyApplicationsResponse>


    /**
     * Reads CONVERSION get_credits as a plain GET that carries only the token.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_credits")
    fun getCredits(
        @Header("Authorization") token: String = authValue()
    ): Observable<CreditsResponse>


    /**
     * Открытие вклада (Открытие вклада)
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=holdings&action_code=get_deposit_account")
    fun getHoldingDepositAccount(
        @Header("Authorization") token: String = authValue(),
        @Field("account") account: String
    ): Observable<HoldingDepositAccountResponse>

    /**
     * Сайт (Реквизиты)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=banks&action_code=get_banks")
    fun getBankReference(
        @Header("Authorization") token: String = authValue(),
        @Query("code") bankCode: String
    ): Observable<BankResponse>

    /**
     * Lists loans for the session using only the token. The loan detail and schedule calls below
     * key on a dep_id and id pair.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_loan_list")
    fun getListСredits(
        @Header("Authorization") token: String = authValue()
    ): Observable<ListCreditsResponse>

    /**
     * Reads one loan's details by three required Int keys, dep_id, id and bop_id, each sent as its
     * decimal text in the query.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_loan_all_list")
    fun getInformationСredits(
        @Header("Authorization") token: String = authValue(),
        @Query("dep_id") dep_id: Int,
        @Query("id") id: Int,
        @Query("bop_id") bop_id: Int
    ): Observable<InformationCreditsResponse>

    /**
     * Документы (КД)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_files")
    fun getKLSFiles(
        @Header("Authorization") token: String = authValue(),
        @Query("app_type") appType: String? = null,
        @Query("create_doc") createDoc: String? = null
    ): Observable<FilesResponse>

    /**
     * Контроль операций (Заявления)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_foreign_banks")
    fun getForeignBank(
        @Header("Authorization") token: String = authValue(),
        @Query("commonText") swiftCode: String?
    ): Observable<ForeignBankResponse>

    /**
     * Сайт (Счета)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_loan_param")
    fun getKLS(
        @Query("loan_type") loan_type: String = "KLS",
        @Query("new_cl") new_cl: String
    ): Observable<KlsResponse>

    /**
     * Reads one account-opening order by its Int id. confirmAccountStatement and
     * getReportStatementAccountInPDFFile take an Int id for the same ORDER_OPEN_ACCOUNT app.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_open_account")
    fun getListRequestAccounts(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int
    ): Observable<RequestAccountResponse>

    /**
     * Сайт (Валютный контроль)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_list")
    fun getListUNKAccounts(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int,
        @Query("sapp_type") sapp_type: String
    ): Observable<RequestUNKResponse>

    /**
     * ФАЙЛЫ
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_doc_types")
    fun getDocumentsFile(
        @Header("Authorization") token: String = authValue(),
        @Query("app_type") app_type: String
    ): Observable<DocFileResponse>

    /**
     * Uses the same get_files action as getKLSFiles. Here by_client is always sent, 0 by default,
     * while that call's app_type and create_doc are dropped when null.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_files")
    fun getFileList(
        @Header("Authorization") token: String = authValue(),
        @Query("by_client") byClient: Int = 0
    ): Observable<FilesResponse>

    /**
     * НАПРАВЛЕНИЕ ОТДЕЛЬНЫХ ПОРУЧЕНИЙ
     */

    /**
     * Направленеи отдельного поручения на валютный обмен
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_doc_types")
    fun getDocumentTypes(
        @Header("Authorization") token: String = authValue()
    ): Observable<DocumentTypeResponse>

    /**
     * Lists the files loaded for one currency-control case, keyed by papp. uploadUNKFile sends a
     * papp part for the same app.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_load_files")
    fun getAllLoadFiles(
        @Header("Authorization") token: String = authValue(),
        @Query("papp") papp: Int
    ): Observable<GetLoadFilesResponseUNK>

    /**
     * Searches counterparties. query and country are both required, so an empty search still sends
     * query= and country=.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_contragent_data")
    fun getContraGentData(
        @Header("Authorization") token: String = authValue(),
        @Query("query") query: String,
        @Query("country") country: String
    ): Observable<GetContraGentListUNK>

    /**
     * Looks up countries by p_code. getCountryUNK calls the same action, with its app_code in
     * upper case, without a code and into a different model.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=country&action_code=get_country_data")
    fun getCountryCodeList(
        @Header("Authorization") token: String = authValue(),
        @Query("p_code") code: String
    ): Observable<CountryCodeResponse>

    /**
     * Lists countries without any filter into GetCountryListUNK.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COUNTRY&action_code=get_country_data")
    fun getCountryUNK(
        @Header("Authorization") token: String = authValue()
    ): Observable<GetCountryListUNK>

    /**
     * НАПРАВЛЕНИЕ ОТДЕЛЬНЫХ ПОРУЧЕНИЙ
     */

    /**
     * Раcчетные операции (Счет)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=get_cert_data")
    fun getIssuanceReferenceStatement(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int
    ): Observable<StatementReportsResponse>

    /**
     * Кассовые операции (Снятие наличных)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=get_place_funds_data")
    fun getFundCreationStatement(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int
    ): Observable<StatementReportsResponse>

    /**
     * Reads a cash-withdrawal order by id. The place-funds and certificate readers above share the
     * StatementReportsResponse model, so a change to that model affects all three.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=get_cash_data")
    fun getCashWithdrawalStatement(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int
    ): Observable<StatementReportsResponse>

    /**
     * ОТКРЫТЬ СЧЕТ/ВКЛАД
     */

    /**
     * Вклады (Выписки по вкладам)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_list")
    fun getMyStatement(
        @Header("Authorization") token: String = authValue(),
        @Query("id") statementId: Int,
        @Query("sapp_type") limit: Int = 17
    ): Observable<MyStatementsResponse>

    /**
     * Reads HOLDINGS get_data with only the token into DepositStatementsInfoResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_data")
    fun getChiefsAndDirectors(
        @Header("Authorization") token: String = authValue()
    ): Observable<DepositStatementsInfoResponse>

    /**
     * Looks up a rate for a deposit type, a currency and a period given as an Int. All three are
     * required query values.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_percent")
    fun getDepositPercent(
        @Header("Authorization") token: String = authValue(),
        @Query("dep_type") dep_type: String,
        @Query("currency") currency: String,
        @Query("period") period: Int
    ): Observable<DepositPercent>

    /**
     * Fetches HOLDINGS get_next_ndoc as NDoc with only the token. Several add calls in this
     * interface post a field named ndoc.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_next_ndoc")
    fun getNextNDoc(
        @Header("Authorization") token: String = authValue()
    ): Observable<NDoc>

    /**
     * Reads ORDER_OPEN_ACCOUNT get_user_data with only the token into
     * AccountOpeningStatementsInfoResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_user_data")
    fun getAllInfoAccountOpening(
        @Header("Authorization") token: String = authValue()
    ): Observable<AccountOpeningStatementsInfoResponse>

    /**
     * Lists signatories. excl_registered is an Int sent as its text, so the caller passes the
     * exact flag value.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CUSTOMER&action_code=get_signatories")
    fun getAssociatesList(
        @Header("Authorization") token: String = authValue(),
        @Query("excl_registered") excl_registered: Int
    ): Observable<MadeSignatories>


    /**
     * СПРАВОЧНИК
     */

    /**
     * Справочник
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=KNP&action_code=get_knp_list")
    fun getKNPReference(
        @Header("Authorization") token: String = authValue()
    ): Observable<KNPResponse>

    /**
     * Reads the taxcodes list into KBKResponse. makeTransferVer1 has a kbk parameter that it posts
     * under the field taxcode.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=taxcodes&action_code=get_list")
    fun getKBKList(
        @Header("Authorization") token: String = authValue()
    ): Observable<KBKResponse>

    /**
     * КЛИЕНТЫ
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=info&action_code=get_client_data")
    fun getClientInfo(
        @Header("Authorization") token: String = authValue(),
        @Field("idn") iin: String?,
        @Field("card_last_num") card_last_num: String?,
        @Field("account") account: String?,
        @Field("type") type: String?
    ): Observable<ClientInfoResponse>

    /**
     * Posts the options map as form fields. The parameter type is HashMap, so a read-only Map will
     * not compile here and has to be copied into a HashMap first.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=info&action_code=get_penalty_data")
    fun getFineList(
        @Header("Authorization") token: String = authValue(),
        @FieldMap options: HashMap<String, String>
    ): Observable<FinesReponse>

    /**
     * Reads the held amounts for one card by card_idn. getCardLimits, setCardState and
     * setCardLimit address the card by the same field.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_block_trans_details")
    fun getBlockAmounts(
        @Header("Authorization") token: String = authValue(),
        @Field("card_idn") card_idn: String
    ): Observable<HoldAmountsResponse>

    /**
     * Reads the limits for one card_idn. setCardLimit writes one limit by type and date range for
     * the same card key.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_card_limits")
    fun getCardLimits(
        @Header("Authorization") token: String = authValue(),
        @Field("card_idn") card_idn: String
    ): Observable<CardLimitsResponse>

    /**
     * Reads the light report for a date range. Both bounds are required Strings, and their format
     * is whatever the caller passes.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=get_rep_lite")
    fun getLiteOrderingList(
        @Header("Authorization") token: String = authValue(),
        @Query("date_from") date_from: String,
        @Query("date_to") date_to: String
    ): Observable<LiteOrderingResponse>

    /**
     * МЕНЮ
     */

    /**
     * Дата
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=get_next_workday")
    fun getNextWorkDay(
        @Header("Authorization") token: String = authValue(),
        @Query("type") type: String
    ): Observable<NextWorkDayResponse>

    /*Аккаунт*/

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=device&action_code=get_device_list")
    fun getMyDevices(
        @Header("Authorization") token: String = authValue()
    ): Observable<MyDevicesResponse>

    /**
     * Reads the SMS informing state for one account. setNotificationOn and setNotificationOff
     * change it for a given type.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=get_account_informing")
    fun getNotificationSettings(
        @Header("Authorization") token: String = authValue(),
        @Query("account") account: String
    ): Observable<NotificationSettingsResponse>

    /**
     * Reads contracts by currency through the CONVERSION app into CurrencyContractsResponse.
     * getCurrencyContractsList queries the valcontract app instead and reads
     * CurrencyContractResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_valcontract")
    fun getCurrencyContracts(
        @Header("Authorization") token: String = authValue(),
        @Query("currency") currency: String
    ): Observable<CurrencyContractsResponse>

    /**
     * Queries the valcontract action that getCurrencyContractsById also uses, by currency alone.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=valcontract&action_code=get_valcontract")
    fun getCurrencyContractsList(
        @Header("Authorization") token: String = authValue(),
        @Query("currency") currency: String
    ): Observable<CurrencyContractResponse>

    /**
     * Queries the same valcontract action by currency_op, oper and valcontracts_id, all required,
     * and sends no currency key.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=valcontract&action_code=get_valcontract")
    fun getCurrencyContractsById(
        @Header("Authorization") token: String = authValue(),
        @Query("currency_op") currencyOperation: String,
        @Query("oper") operand: String,
        @Query("valcontracts_id") contractsId: String
    ): Observable<CurrencyContractResponse>

    /**
     * Reads conversion purposes for a debit and credit account pair, their two currencies and a
     * priority. All five query values are required.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=get_purpose")
    fun getDealTargetList(
        @Header("Authorization") token: String = authValue(),
        @Query("account_cr") account_cr: String,
        @Query("account_db") account_db: String,
        @Query("priority") priority: String,
        @Query("scurrency_cr") scurrency_cr: String,
        @Query("scurrency_db") scurrency_db: String
    ): Observable<DealTargetResponse>

    /**
     * Posts a sell currency, a buy currency and a date to get_rate_data. getCurrencyArchivePDFFile
     * reads the printable version through a GET on a different action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=get_rate_data")
    fun getCurrencyArchive(
        @Header("Authorization") token: String = authValue(),
        @Field("currency_sell") currencySell: String,
        @Field("currency_buy") currencyBuy: String,
        @Field("date") date: String
    ): Observable<CurrencyArchiveResponse>

    /**
     * Reads the conversion rates. fixCurrencyRate posts a rate id back under id_course, together
     * with an amount and a course value.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_exc_rates_tr")
    fun getCurrencyRate(
        @Header("Authorization") token: String = authValue()
    ): Observable<CurrencyCourseResponse>

    /**
     * Reads the available currency pairs into CurrencyRatioResponse, a model separate from the
     * rates.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=GET_CURR_PAIRS")
    fun getCurrencyPairs(
        @Header("Authorization") token: String = authValue()
    ): Observable<CurrencyRatioResponse>

    /**
     * Reads contract data by registration number, sent as reg_number from the parameter unk.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_contract_data")
    fun getDataUNK(
        @Header("Authorization") token: String = authValue(),
        @Query("reg_number") unk: String
    ): Observable<UNKResponse>

    //Cassa
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=get_coll_points")
    fun getCollectionPoints(
        @Header("Authorization") token: String = authValue()
    ): Single<CollectionPointsResponse>

    /**
     * Reads one collection order by id as a Single. The id comes first and the token defaults
     * last.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=get_collection_list")
    fun getMyCollectionStatement(
        @Query("id") id: Int,
        @Header("Authorization") token: String = authValue()
    ): Single<CollectionStatementsResponse>

    @Multipart
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getCasheFile(
        @Header("Authorization") token: String = authValue(),
        @Part("app_code") app_code: RequestBody,
        @Part("action_code") action_code: RequestBody,
        @Part("doc_type") doc: RequestBody,
        @Part("process_type") process_type: RequestBody,
        @Part asdf: MultipartBody.Part
    ): Observable<BaseResponse>

    /**
     * Reads tenge accounts through get_accounts_kzt, a separate action from the get_accounts
     * action getAccounts uses.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_accounts_kzt")
    fun getAccountsKzt(
        @Header("Authorization") token: String = authValue()
    ): Observable<AccountsKZTResponse>

    /**
     * Adds each map entry as a URL-encoded query pair after the fixed codes. The map's type rules
     * out null values, and an empty map sends only the app and action codes.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_list")
    fun getMadePaymentsList(
        @Header("Authorization") token: String = authValue(),
        @QueryMap options: Map<String, String>
    ): Observable<MadePaymentsResponse>

    /**
     * Reads correspondents get_signatory_list with only the token. The getHelp calls below each
     * require a signatory String.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_signatory_list")
    fun getAllInfoMicroServices(
        @Header("Authorization") token: String = authValue()
    ): Observable<GetHelpMicroServicesInfo>


    /**
     *
     *Help for Microservices
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpAccounts(
        @Header("Authorization") token: String = authValue(),
        @Field("app_code") app_code: String,
        @Field("action_code") action_code: String,
        @Field("language") language: String,
        @Field("accounts") accounts: String,
        @Field("signatory") signatory: String
    ): Observable<GetHelpResponseAccount>

    /**
     *
     *Help for Microservices
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpReference(
        @Header("Authorization") token: String = authValue(),
        @Field("app_code") app_code: String,
        @Field("action_code") action_code: String,
        @Field("accounts") accounts: String,
        @Field("language") language: String,
        @Field("date_doc") date_doc: String,
        @Field("signatory") signatory: String
    ): Observable<GetHelpResponseAccount>


    /**
     *
     *Help for Microservices
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpDaily(
        @Header("Authorization") token: String = authValue(),
        @Field("app_code") app_code: String,
        @Field("action_code") action_code: String,
        @Field("accounts") accounts: String,
        @Field("language") language: String,
        @Field("date_from") date_start: String,
        @Field("date_to") date_end: String,
        @Field("signatory") signatory: String
    ): Observable<GetHelpResponseAccount>

    /**
     *
     *Help for Microservices
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpCard(
        @Header("Authorization") token: String = authValue(),
        @Field("app_code") app_code: String,
        @Field("action_code") action_code: String,
        @Field("accounts") accounts: String,
        @Field("language") language: String,
        @Field("signatory") signatory: String
    ): Observable<GetHelpResponseAccount>

    /**
     *
     *Help for Microservices
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpPeriod(
        @Header("Authorization") token: String = authValue(),
        @Field("app_code") app_code: String,
        @Field("action_code") action_code: String,
        @Field("accounts") accounts: String,
        @Field("language") language: String,
        @Field("date_from") dateStart: String,
        @Field("date_to") dateEnd: String,
        @Field("signatory") signatory: String
    ): Observable<GetHelpResponseAccount>

    /**
     * BURGER
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_correspondents_data")
    fun getCorrespondents(
        @Header("Authorization") token: String = authValue(),
        @Field("field") field: String?,
        @Field("query") query: String?,
        @Field("start") start: Int,
        @Field("limit") limit: Int
    ): Observable<CorrespondentsResponse>

    /**
     * start and limit page the results (a null field is left out of the form); corrfield carries the filter text.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_directories_data")
    fun getBudgetOrganizationList(
        @Header("Authorization") token: String = authValue(),
        @Field("account_cr") account: String? = null,
        @Field("bank_id_cr") bank_id: String? = null,
        @Field("start") start: Int? = null,
        @Field("limit") limit: Int? = null,
        @Field("corrfield") filter: String
    ): Observable<BudgetOrganizationResponse>

    // Retrofit service interface. It declares the endpoint methods that cover
    // orders, payments, templates, news, ATM and branch lookups, devices,
    // authorization and transfers.

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_card_products")
    fun getProductCardList(@Header("Authorization") authorization: String = authValue(), @Field("type") type: String):
            Observable<ProductCardsResponse>

    /**
     * Reads INFO get_info_data with only the token into UnreadNewsApi.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=INFO&action_code=get_info_data")
    fun loadUnreadNews(@Header("Authorization") authorization: String = authValue()):
            Observable<UnreadNewsApi>


    /**
     * Fetches one news item's text by its Int news_id. loadImageEachNews takes the same id for the
     * image.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_data")
    fun loadDetailedTextEachItem( @Header("Authorization") authorization: String = authValue(),
                                  @Query("news_id") newsId: Int):
            Observable<EachItemNewsTextResponse>



    /**
     * Reads the image for one news item into ImageFormatResponse, keyed by the same news_id as the
     * text call.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_image")
    fun loadImageEachNews( @Header("Authorization") authorization: String = authValue(),
                                  @Query("news_id") newsId: Int):
            Observable<ImageFormatResponse>




    /**
     * Reads the rate list with no Authorization header and no parameters at all.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=get_rate_list")
    fun loadCurrencyExchange(): Observable<CurrencyResponse>

    /**
     * Posts a login and password with no token and returns the customer list as
     * CentralizeCustListResponse.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=get_centralize_cust_list")
    fun loadCentralizeCustList(@Field("login")login: String,
                               @Field("password")password: String
    ): Observable<CentralizeCustListResponse>

    /**
     * Reads the news list into ListNewsID with only the token. The detail and image calls take one
     * Int news_id each.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=news&action_code=get_news_list")
    fun loadListOfID(@Header("Authorization") authorization: String = authValue()):
            Observable<ListNewsID>




    /**
     * Reads deposit type details for a dep_type and currency, the same pair getDepositPercent
     * sends together with a period.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_dep_type")
    fun loadDepositStatementDetails(@Header("Authorization") authorization: String = authValue(),
                                    @Query("dep_type") dep_type: String,
                                    @Query("currency")currency: String): Observable<DepositStatementDetails>

    /**
     * The item's address comes from the caller through url, as Retrofit takes no empty path.
     */
    @POST
    fun loadNewsItem(@Url url: String): Observable<News>


    /**
     * Pages messages, sending page, start and limit together with msg_type. sendRead addresses one
     * message by msg_type and a Long id.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=get_msg_data")
    fun loadNews(@Header("Authorization") authorization: String = authValue(),
                 @Query("page") page : Int,
                 @Query("start") start : Int,
                @Query("limit") limit: Int,
                @Query("msg_type") msg_type: String ): Observable<NewsResponseApi>




    /**
     * The caller supplies app_code and action_code. A null latitude or longitude is dropped from
     * the query, so the server then receives no position for that axis.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadATM(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?): Observable<ATMResponse>

    /**
     * Reads USER_CONFIG GET_ACCOUNTS into CurrencyAccount. getUserAccounts reads a named user's
     * accounts through a different action.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=GET_ACCOUNTS")
    fun loadAccountUser(@Header("Authorization") authorization: String = authValue()):
            Observable<CurrencyAccount>


    /**
     * Lists results for one division with caller-given codes and no token. division is a required
     * Long sent as its decimal text.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadATMbyCity(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("division") division: Long): Observable<ATMResponse>

    /**
     * Reads divisions with caller-given codes and no token into DivisionsResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadDepartments(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String
    ): Observable<DivisionsResponse>

    /**
     * The caller chooses the codes, and the parameter called name fills action_code. Null
     * coordinates are left out of the query.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadPdivision(
        @Query("app_code") appCode: String,
        @Query("action_code") name: String,
        @Query("latitude") user_lat: Double?,
        @Query("longitude") user_lng: Double?
    ): Observable<DivisionResponse>

    /**
     * Lists branches for one division as NearBranchResponse, the same model loadNearDepartments
     * returns.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadDepsByCity(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("division") divisionId: Long
    ): Observable<NearBranchResponse>





    /**
     * Position-based branch search. Both coordinates are optional and are dropped when null, which
     * leaves only the two codes in the query.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun loadNearDepartments(
        @Query("app_code") appCode: String,
        @Query("action_code") actionCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?): Observable<NearBranchResponse>

    /**
     * Logs in with eight device headers plus pwd, language and auth_method. The Result wrapper
     * means the Observable does not signal onError: network failures and HTTP statuses both arrive
     * in onNext and have to be checked there. OkHttp rejects header values that contain characters
     * outside printable ASCII.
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
     * Same login with an extra sms_code field. Since the overloads differ only by that String,
     * Kotlin chooses between them by argument count or by a named smsCode.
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

    /**
     * Reads system get_cell_request with only the token into OTPCodeResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_cell_request")
    fun getOTPCodes(@Header("Authorization") authorization: String = authValue()):
            Observable<OTPCodeResponse>

    /**
     * POST with no fields, so Retrofit sends an empty body along with the token header.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_touchid_request")
    fun getTouchIdRequest(@Header("Authorization") authorization: String = authValue()):
            Observable<TouchIDRequestResponse>

    /**
     * Reads report rows using the caller's query map. getOrderPDFFile takes a map for the file
     * action of the same reports_extract app.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=get_rep_extr_data")
    fun getOrderingList(
        @Header("Authorization") authorization: String = authValue(),
        @QueryMap params: Map<String, String>
    ): Observable<OrderingResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=file_rep_extr")
    fun getOrderPDFFile(
        @Header("Authorization") authorization: String = authValue(),
        @QueryMap params: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * Reads a loan schedule. act_change_god fills dep_id, depCode fills id and typeShdu fills
     * type_shd.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_schedule")
    fun getScheduleСredits(@Header("Authorization") authorization: String = authValue(),
                           @Query("dep_id") act_change_god: Int,
                           @Query("id") depCode: Int,
                           @Query("type_shd") typeShdu: String): Observable<ScheduleCreditsResponse>

    /**
     * Reads all payment types. getPaymentType hits the same action with a code filter.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_payment_types")
    fun getPaymentTypes(@Header("Authorization") authorization: String = authValue()): Observable<PaymentTypesResponse>

    /**
     * Reads payment_kzt get_po_stage_list with only the token.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_po_stage_list")
    fun loadPoStageList(@Header("Authorization") authorization: String = authValue()): Observable<PoStageListResponse>

    /**
     * Filtered form of getPaymentTypes. code is required, so an empty string still sends code=.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_payment_types")
    fun getPaymentType(@Header("Authorization") authorization: String = authValue(),
                       @Query("code") code: String): Observable<PaymentTypesResponse>

    /**
     * Reads the status history of one currency transfer, keyed by the Int papp.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_gpi_status_hist")
    fun getPaymentHistory(@Header("Authorization") authorization: String = authValue(),
                          @Query("papp") id: Int): Observable<PaymentHistoriesResponse>

    /**
     * Pages recent operations. itemsPerPage is sent under page_limit, next to page.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_list_last_operation")
    fun getTransferHistoryList(@Header("Authorization") authorization: String = authValue(),
                               @Query("page") page: Int,
                               @Query("page_limit") itemsPerPage: Int): Observable<HistoryTransferResponse>

    /**
     * Reads through payment_kzt get_templates_list with a mode and an id. getTemplateDetails reads
     * through the template app by id alone; both fill TemplateResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_templates_list")
    fun getTemplateDetailsNew(@Header("Authorization") authorization: String = authValue(),
                           @Query("mode") mode: String,
                           @Query("id") id: Int): Observable<TemplateResponse>

    /**
     * Pages templates with page and limit, where itemsPerPage fills limit.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=template&action_code=get_template_list")
    fun getTemplateList(@Header("Authorization") authorization: String = authValue(),
                        @Query("page") page: Int,
                        @Query("limit") itemsPerPage: Int): Observable<TemplateListResponse>

    /**
     * Reads one template by id through the template app into TemplateResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=template&action_code=get_template")
    fun getTemplateDetails(@Header("Authorization") authorization: String = authValue(),
                           @Query("id") templateID: Int): Observable<TemplateResponse>


    /**
     * POST with no fields, so the body is empty. The reasons come from order_cert_get, the same
     * app addGettingHelp posts to.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_cert_get&action_code=get_reason_list")
    fun getReasonList( @Header("Authorization") authorization: String = authValue()): Observable<ReasonListResponse>

    /**
     * Downloads HOLDINGS printouts selected by the query map. The body is buffered in memory and
     * must be read or closed.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=print_orders")
    fun getReportStatementInPDFFile(@Header("Authorization") authorization: String = authValue(),
                                     @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Downloads one account-opening order's file by its Int id as a raw body.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_file")
    fun getReportStatementAccountInPDFFile(@Header("Authorization") authorization: String = authValue(),
                                    @Query("id") id: Int): Observable<ResponseBody>

    /**
     * Downloads a collection document as a Single, with the id first and the token last by
     * default.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=download_doc")
    fun getReportStatementCollectionInPdfFile(@Query("id") id: Int,
                     @Header("Authorization") authorization: String = authValue()): Single<ResponseBody>

    /**
     * Downloads a currency-transfer PDF selected by the query map as a raw body.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CURR_TRANSFER_EXT&action_code=print_curr_transfer_pdf")
    fun getReportForCurrencyInPDFFile(@Header("Authorization") authorization: String = authValue(),
                                    @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Downloads tenge payment printouts selected by the query map. A null QueryMap value would
     * make Retrofit throw, which the map's non-null value type rules out.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=print_payments")
    fun getReportInPDFFile(@Header("Authorization") authorization: String = authValue(),
                                    @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Empty-body POST that reads the payment informing flags. setPaymentsInformState changes one
     * flag by type and action.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_payment_inform")
    fun getPaymentsInformStates( @Header("Authorization") authorization: String = authValue()): Observable<InformResponse>

    /**
     * Returns the requisites for one account as a raw body rather than a parsed model.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=get_requisites")
    fun getRequisite( @Header("Authorization") authorization: String = authValue(),
                      @Query("account") account: String): Observable<ResponseBody>

    /**
     * Lists register receivers. A null payType drops the filter from the query.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_reestr_client_list")
    fun getRegisterList( @Header("Authorization") authorization: String = authValue(),
                               @Query("pay_type") payType: String?): Observable<RegisterResponse>

    /**
     * Lists customer users. exclude_self is an Int flag sent as its text.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CUSTOMER&action_code=get_users")
    fun getUsersList( @Header("Authorization") authorization: String = authValue(),
                      @Query("exclude_self") excludeSelf: Int ): Observable<UsersResponse>

    /**
     * Acts on a device through block_device. The action value is passed through as given, id is
     * required and device_id is dropped when null.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=device&action_code=block_device")
    fun makeDeviceAction( @Header("Authorization") authorization: String = authValue(),
                          @Query("device_id") deviceId: String? = null,
                          @Query("id") id: String,
                          @Query("action") action: String): Observable<MyDevicesResponse>



    /**
     * Reads currency-control user data for one sapp_type into GetUNKDataUser.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_user_data")
    fun getUserDataUNK(@Header("Authorization") authorization: String = authValue(),
                   @Query ("sapp_type") sappType: String): Observable<GetUNKDataUser>


    /**
     * Pages budget organisations with start and limit. A null query drops budgetfield from the
     * form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=budget&action_code=get_budget_data")
    fun getTaxCommittee( @Header("Authorization") authorization: String = authValue(),
                         @Field("start") start: Int,
                         @Field("limit") limit: Int,
                         @Field("budgetfield") query: String?): Observable<TaxCommitteeResponse>

    /**
     * Reads account access for one username. saveUserAccess writes limits and acc_access for the
     * same username.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=get_user_accounts")
    fun getUserAccounts(@Header("Authorization") authorization: String = authValue(),
                   @Query("username" ) username: String): Observable<AccountAccessResponse>

    /**
     * amount is a Double and is converted with its string form, so 1500 is sent as "1500.0" and
     * 10000000 as "1.0E7". nds and kbk are left out of the form when null.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransferVer1(@Header("Authorization") authorization: String = authValue(),
                     @Field("amount") amount: Double,
                     @Field("valuedate") valueDate: String,
                         @Field("acc_own_db") accOwnDB: String,
                         @Field("datedoc") docDate: String,
                         @Field("knp") knp: String,
                         @Field("sub_knp") subKnp: String,
                         @Field("nds") nds: String? = null,
                         @Field("pay_type") payType: String,
                         @Field("narrative") narrative: String,
                         @Field("note") note: String,
                         @Field("bank_id_cr") bank_id_cr: String,
                         @Field("account_cr") accountCR: String,
                         @Field("account_db") accountDB: String,
                         @Field("idn_cr") iinCR: String,
                         @Field("kod") bankTokenSgn: String,
                         @Field("kbe") kbe: String,
                         @Field("acc_own_cr") accOwnCR: String,
                         @Field("ndoc") ndoc: String,
                         @Field("chief") chief: String,
                         @Field("mainbk") mainbk: String,
                         @Field("taxcode") kbk: String? = null
    ): Observable<TransferInsideBankResponse>

    /**
     * Posts add_payment with the data map plus seven ri_* lists, each sent as repeated fields in
     * list order. Unlike makeTransfer it has ri_account but no ri_operation, ri_dt or ri_period.
     * Retrofit does not compare list lengths, so keeping the lists aligned row by row is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransferAnotherBank(@Header("Authorization") authorization: String = authValue(),
                                @FieldMap dataMap: HashMap<String, String>,
                                @Field("ri_fm") ri_fm: ArrayList<String>,
                                @Field("ri_nm") ri_nm: ArrayList<String>,
                                @Field("ri_ft") ri_ft: ArrayList<String>,
                                @Field("ri_account") ri_account: ArrayList<String>,
                                @Field("ri_amount") ri_amount: ArrayList<String>,
                                @Field("ri_idn") ri_idn: ArrayList<String>,
                                @Field("ri_id") ri_id: ArrayList<String> ): Observable<TransferInsideBankResponse>

    /**
     * Posts add_payment with the data map and nine ri_* lists. An empty list contributes no field
     * at all. makeTransferVer1 posts to the same action with single named fields instead.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment")
    fun makeTransfer(@Header("Authorization") authorization: String = authValue(),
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
     * Returns a Call, so nothing is sent until execute or enqueue is called. One Call runs only
     * once, and a retry needs clone.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=approve_all")
    fun makeMultiApproveOrders(@Header("Authorization") authorization: String = authValue(),
                               @Header("HTTP_OTP_VALUE") confirmValue: String,
                               @Header("HTTP_OTP_TYPE") confirmType: String,
                               @Field("ids") ids: String): Call<BaseResponse>

    /**
     * Same shape as makeMultiApproveOrders for send_all: one ids String, the OTP headers, and a
     * Call that runs only once.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=send_all")
    fun makeMultiConfirmOrders(@Header("Authorization") authorization: String = authValue(),
                               @Header("HTTP_OTP_VALUE") confirmValue: String,
                               @Header("HTTP_OTP_TYPE") confirmType: String,
                               @Field("ids") ids: String): Call<BaseResponse>



    /**
     * Creates a currency transfer. Every field before fl_doc_type is a required String and always
     * appears in the form. fl_doc_type, fl_doc_num, fl_doc_date and valcontracts are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=add_curr_transfer")
    fun makeTransferTabic(@Header("Authorization") authorization: String = authValue(),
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
                          @Field("fl_doc_type") fl_doc_type: String?,
                          @Field("fl_doc_num") fl_doc_num: String?,
                          @Field("fl_doc_date") fl_doc_date: String?,
                          @Field("valcontracts") currencyContracts: String?): Observable<TransferInsideBankResponse>

    /**
     * Creates a conversion order. buildDate, sapp_type and bank_id_cr default to null and, like
     * the other nullable fields, are left out of the form. Both amounts are Strings, so their text
     * is sent as given.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=add_order")
    fun makeConverting(@Header("Authorization") authorization: String = authValue(),
                       @Field("app_build_date") buildDate: String? = null,
                       @Field("sapp_type") sapp_type: String? = null,
                       @Field("date_doc") date_doc: String,
                       @Field("ndoc") ndoc: String,
                       @Field("idn_cr") idn_cr: String,
                       @Field("bank_id_cr") bank_id_cr: String? = null,
                       @Field("valuedate") valuedate: String,
                       @Field("chief") chief: String,
                       @Field("mainbk") mainbk: String,
                       @Field("account_com") account_com: String?,
                       @Field("scurrency_db") scurrency_db: String,
                       @Field("amount_db") amount_db: String,
                       @Field("amount_cr") amount_cr: String,
                       @Field("priority") priority: String,
                       @Field("account_db") account_db: String,
                       @Field("account_cr") account_cr: String,
                       @Field("scurrency_cr") scurrency_cr: String,
                       @Field("trans_types") trans_types: String,
                       @Field("purpose") purpose: String,
                       @Field("credit") credit: String?,
                       @Field("sum_val_contr_check") currencyContractsSum: String?,
                       @Field("val_contract_id") currencyContractId: String?,
                       @Field("fix_rate_id") fixedRateId: String?,
                       @Field("narrative") narrative: String): Observable<TransferInsideBankResponse>

    /**
     * Posts only p_login to a package path outside the main dispatcher, with no Authorization
     * header, and returns the raw body.
     */
    @FormUrlEncoded
    @POST("pls/mib/PKG_W_IB_SIBMOBILE_ADMIN.set_tmp_state")
    fun logout(@Field("p_login") login: String): Observable<ResponseBody>


    /**
     * Requests an SMS code. verify_type and mobile_phone default to null and are left out, so a
     * call with no arguments sends an empty form with only the token.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_sms_request")
    fun sendSMSCode(
        @Header("Authorization") value: String = authValue(),
        @Field("verify_type") verify_type: String? = null,
        @Field("mobile_phone") phone: String? = null
    ): Observable<BaseResponse>

    /**
     * Completes sign-up with the checkRegistration fields plus password and sms_code, all required
     * and sent without a token.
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

    /**
     * Changes card state through block_card using card_idn and action. reason defaults to null and
     * is then left out of the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=block_card")
    fun setCardState(
        @Header("Authorization") value: String = authValue(),
        @Field("card_idn") card_idn: String,
        @Field("action") action: String,
        @Field("reason") reason: String? = null
    ): Observable<BaseResponse>

    /**
     * Sets one limit for a card between date_begin and date_end. amount is a String, sent exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=set_card_limit")
    fun setCardLimit(
        @Header("Authorization") value: String = authValue(),
        @Field("limit_type") limit_type: String,
        @Field("date_begin") date_begin: String,
        @Field("date_end") date_end: String,
        @Field("card_idn") card_idn: String,
        @Field("amount") amount: String
    ): Observable<BaseResponse>

    /**
     * action and sapp_type default to the card-release codes that OpenCardApi sends to the same action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=cards_action")
    fun releaseCC(
        @Header("Authorization") value: String = authValue(),
        @Field("action") action: String = "add",
        @Field("card_type") card_type: String,
        @Field("scurrency") scurrency: String,
        @Field("code_word") code_word: String,
        @Field("account_com") account_com: String,
        @Field("sapp_type") sapp_type: String = "39",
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
     * Refreshes the token, sending the current Authorization value and the HTTP_DEVICE_APP_VERSION
     * header, and reads the result into AuthResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=pre_session&action_code=refresh_token")
    fun updateAccessToken(
        @Header("Authorization") token: String = authValue(),
        @Header("HTTP_DEVICE_APP_VERSION") appVersion: String
    ): Observable<AuthResponse>

    /**
     * Posts a single action field to the reports_extract email_report action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=email_report")
    fun setMonthlyNotification(
        @Header("Authorization") value: String = authValue(),
        @Field("action") action: String
    ): Observable<BaseResponse>

    /**
     * Sets the main account by account number. getMainAccount reads it through get_main_account.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_main_account")
    fun setMainAccount(
        @Header("Authorization") value: String = authValue(),
        @Field("account") account: String
    ): Observable<BaseResponse>

    /**
     * Changes one payment informing flag, identified by type, with the given action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_payment_inform")
    fun setPaymentsInformState(
        @Header("Authorization") value: String = authValue(),
        @Field("type") type: String,
        @Field("action") action: String
    ): Observable<BaseResponse>

    /**
     * Changes one login informing flag, identified by type, with the given action.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_enter_inform")
    fun setEnterInformState(
        @Header("Authorization") value: String = authValue(),
        @Field("type") type: String,
        @Field("action") action: String
    ): Observable<BaseResponse>

    /**
     * Updates a receiver by id with the same eight fields addToRegister sends, all required.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CORRESPONDENTS&action_code=UPDATE_RECEIVER")
    fun updateRegister(
        @Header("Authorization") value: String = authValue(),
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
        @Header("Authorization") authValue: String = authValue(),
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
     * Suspends and returns the full Response, so a non-2xx status does not throw. Check
     * isSuccessful before reading body, which can be null.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=perform_change_status")
    suspend fun changeClientStatus(
        @Header("Authorization") authValue: String = authValue()
    ): Response<BaseResponse>

    /**
     * Looks up devices with caller-given codes, no token and optional coordinates that are dropped
     * when null.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main")
    fun nearestDevice(
        @Query("app_code") app_code: String,
        @Query("action_code") action_code: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<NearestDeviceResponse>

    /**
     * Calls edit_msg for one message, identified by msg_type and a Long id, and parses the answer
     * as EmptyResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=MSG&action_code=edit_msg")
    fun sendRead(
        @Header("Authorization") value: String = authValue(),
        @Query("msg_type") msg_type: String,
        @Query("id") id: Long
    ): Observable<EmptyResponse>

    /**
     * Suspends and returns the parsed body for one currency. A non-2xx status throws
     * HttpException.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=is_need_upload_file")
    suspend fun checkExpectedDocument(
        @Header("Authorization") auth: String = authValue(),
        @Field("currency") currency: String
    ): IsNeedUploadFileResponse

    /**
     * Deletes a customer file by its Int pk as a GET.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=delete_customer_file")
    fun removeUploadedFile(
        @Header("Authorization") value: String = authValue(),
        @Query("pk") pk: Int
    ): Observable<BaseResponse>


    /**
     * Deletes a currency-control file by id as a form POST, unlike the GET that removeUploadedFile
     * uses.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=del_file")
    fun removeUploadedUNKFile(
        @Header("Authorization") value: String = authValue(),
        @Field("id") id: Int
    ): Observable<BaseResponse>

    /**
     * Multipart upload like getCasheFile, with an added papp text part that ties the file to a
     * case. The text parts are RequestBody values the caller builds.
     */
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

    /**
     * Sends the uploaded files for an app_type, "30" by default. Unlike the other send actions
     * here, it carries no OTP header.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=send_files_to_dossier")
    fun sendFilesToDossier(
        @Header("Authorization") value: String = authValue(),
        @Field("app_type") app_type: String = "30"
    ): Observable<AccountActivatedResponse>

    /**
     * Sets the OTP device type, with the confirming code in the HTTP_OTP_VALUE header as in the
     * send calls.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_otp_device")
    fun setApproveType(
        @Header("Authorization") value: String = authValue(),
        @Header("HTTP_OTP_VALUE") confirmValue: String,
        @Field("otp_type") otpType: String
    ): Observable<OTPResponse>

    /**
     * Saves an existing payment, given by id, as a template with a note.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=add_payment_as_template")
    fun saveTemplate(
        @Header("Authorization") value: String = authValue(),
        @Field("id") id: Int,
        @Field("note") note: String
    ): Observable<BaseResponse>

    /**
     * Writes one user's limits and account access. acc_access is repeated once per list element,
     * and null limits are left out. The raw Response lets non-2xx statuses arrive in onNext.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=set_user_accounts_access")
    fun saveUserAccess(
        @Header("Authorization") value: String = authValue(),
        @Field("username") username: String,
        @Field("approval_limit") approval_limit: String?,
        @Field("input_limit") input_limit: String?,
        @Field("acc_access") ac: java.util.ArrayList<String>
    ): Observable<Response<ResponseBody>>

    /**
     * Enables SMS informing for one account and type with a GET.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=set_on_account_informing")
    fun setNotificationOn(
        @Header("Authorization") value: String = authValue(),
        @Query("account") account: String,
        @Query("type") type: String
    ): Observable<BaseResponse>

    /**
     * Disables SMS informing for the same account and type pair that setNotificationOn takes.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=set_off_account_informing")
    fun setNotificationOff(
        @Header("Authorization") value: String = authValue(),
        @Query("account") account: String,
        @Query("type") type: String
    ): Observable<BaseResponse>

    /**
     * Posts the new email as a single form field.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=set_email")
    fun setEmail(
        @Header("Authorization") value: String = authValue(),
        @Field("email") email: String
    ): Observable<BaseResponse>

    /**
     * Creates a deposit order. period_month, period_day and the two indiv_ values are nullable and
     * are dropped when null. The other Int and Double values are written with toString, so an
     * account_sgv of 0 goes out as 0.0.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=add_order")
    fun setDepositStatement(
        @Header("Authorization") value: String = authValue(),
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
        @Field("indiv_comm_rate_year") indiv_comm_rate_year: Double?,
        @Field("indiv_account_sev") indiv_account_sev: Double?,
        @Field("individ_rate") individ_rate: String,
        @Field("narrative") narrative: String,
        @Field("chief") chief: String,
        @Field("period_code") period_code: String,
        @Field("mainbk") mainbk: String
    ): Observable<BaseResponse>

    /**
     * Sends a KLS request with the OTP code in the header and pre_calc and account in the form.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=send_kls")
    fun sendKlsForClients(
        @Header("Authorization") value: String = authValue(),
        @Header("HTTP_OTP_VALUE") otp: String,
        @Field("pre_calc") pre_calc: String,
        @Field("account") account: String
    ): Observable<BaseResponse>

    /**
     * POST whose values all travel in the URL query, so Retrofit sends an empty body. loanName is
     * URL-encoded along with dep_id and id.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=edit_loan_name")
    fun setLoanName(
        @Header("Authorization") value: String = authValue(),
        @Query("dep_id") dep_id: String,
        @Query("id") id: String,
        @Query("loan_name") loanName: String
    ): Observable<BaseResponse>

    /**
     * Suspending POST with no fields. Retrofit sends an empty body and returns the parsed
     * BaseResponse, or throws HttpException on a non-2xx status.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=finaly_upload")
    suspend fun finalUpload(
        @Header("Authorization") auth: String = authValue()
    ): BaseResponse

    /**
     * Posts a whole file as base64 text in one form field. The encoding grows the data by about a
     * third, and the file is held in memory as a single String.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=profile&action_code=add_customer_file")
    suspend fun addBuhFile(
        @Header("Authorization") auth: String = authValue(),
        @Field("doc_type") doc_type: String,
        @Field("base64_file") base64_file: String,
        @Field("year") year: String? // DOC_RS --> "NONE", DOC_RS_BUH --> year year
    ): AddBuhFileResponse

    /**
     * Removes the applications named in one ids String and returns the parsed BaseResponse. A
     * non-2xx status throws HttpException.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=application&action_code=remove_applications")
    suspend fun removeMyApplications(
        @Header("Authorization") value: String = authValue(),
        @Field("ids") idList: String
    ): BaseResponse
}
