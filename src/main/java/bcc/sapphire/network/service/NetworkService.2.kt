package bcc.sapphire.network.service

import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.add_employee.MadeSignatories
import bcc.sapphire.model.deposit_statement.DepositPercent
import bcc.sapphire.model.deposit_statement.DepositStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.NDoc
import bcc.sapphire.model.introduction.account_reservation.DocFileResponse
import bcc.sapphire.model.introduction.account_reservation.KlsResponse
import bcc.sapphire.model.not_grouped.DocumentTypeResponse
import bcc.sapphire.model.not_grouped.MyStatementsResponse
import bcc.sapphire.network.response.AccountsKZTResponse
import bcc.sapphire.network.response.AvailableConfirmTypesResponse
import bcc.sapphire.network.response.BankResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.BudgetOrganizationResponse
import bcc.sapphire.network.response.CardLimitsResponse
import bcc.sapphire.network.response.ClientInfoResponse
import bcc.sapphire.network.response.CollectionPointsResponse
import bcc.sapphire.network.response.CollectionStatementsResponse
import bcc.sapphire.network.response.ConfigResponse
import bcc.sapphire.network.response.CorrespondentsResponse
import bcc.sapphire.network.response.CountryCodeResponse
import bcc.sapphire.network.response.CreditsResponse
import bcc.sapphire.network.response.CurrencyArchiveResponse
import bcc.sapphire.network.response.CurrencyContractResponse
import bcc.sapphire.network.response.CurrencyContractsResponse
import bcc.sapphire.network.response.CurrencyCourseResponse
import bcc.sapphire.network.response.CurrencyRatioResponse
import bcc.sapphire.network.response.DealTargetResponse
import bcc.sapphire.network.response.FilesResponse
import bcc.sapphire.network.response.FinesReponse
import bcc.sapphire.network.response.ForeignBankResponse
import bcc.sapphire.network.response.GetContraGentListUNK
import bcc.sapphire.network.response.GetCountryListUNK
import bcc.sapphire.network.response.GetHelpMicroServicesInfo
import bcc.sapphire.network.response.GetHelpResponseAccount
import bcc.sapphire.network.response.GetLoadFilesResponseUNK
import bcc.sapphire.network.response.HoldAmountsResponse
import bcc.sapphire.network.response.HoldingDepositAccountResponse
import bcc.sapphire.network.response.InformResponse
import bcc.sapphire.network.response.InformationCreditsResponse
import bcc.sapphire.network.response.KBKResponse
import bcc.sapphire.network.response.KNPResponse
import bcc.sapphire.network.response.LinksResponse
import bcc.sapphire.network.response.ListCreditsResponse
import bcc.sapphire.network.response.LiteOrderingResponse
import bcc.sapphire.network.response.MadePaymentsResponse
import bcc.sapphire.network.response.MainAccountResponse
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.MyApplicationsResponse
import bcc.sapphire.network.response.MyDevicesResponse
import bcc.sapphire.network.response.NextWorkDayResponse
import bcc.sapphire.network.response.NotificationSettingsResponse
import bcc.sapphire.network.response.RequestAccountResponse
import bcc.sapphire.network.response.RequestUNKResponse
import bcc.sapphire.network.response.StatementReportsResponse
import bcc.sapphire.network.response.UNKResponse

import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every endpoint hits the same framework path and is routed by app_code and action_code. Those are
 * fixed in the URL, or passed as fields or parts where the path has none. The token is passed
 * explicitly on each call as the Authorization header. Observable and Single results emit at most
 * one response and then complete.
 */
interface NetworkService {

    /**
     * Документы (Авторизация)
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_confirm_device_list")
    fun getAvailableConfirmList(
        @Header("Authorization") token: String,
        @Field("touchid") touchId: Int
    ): Observable<AvailableConfirmTypesResponse>

    /**
     * Настройки (Авторизация)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_links")
    fun getLinkList(
        @Header("Authorization") token: String
    ): Observable<LinksResponse>

    /**
     * Меню (Авторизация)
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_main_account")
    fun getMainAccount(
        @Header("Authorization") token: String
    ): Observable<MainAccountResponse>

    /**
     * secret_present is sent as a String query parameter, exactly as the caller supplies it.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=GET_MOBILE_USER_INFO")
    fun getMenuParams(
        @Header("Authorization") token: String,
        @Query("secret_present") isSecretPresent: String
    ): Observable<MenuResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_config")
    fun getEmail(
        @Header("Authorization") token: String
    ): Observable<ConfigResponse>

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=user_config&action_code=get_email_notification")
    fun getEnterInformStates(
        @Header("Authorization") token: String
    ): Observable<InformResponse>

    /**
     * ОПЕРАЦИИ
     */

    /**
     * Валюта (Конвертация)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=print_rate_data")
    fun getCurrencyArchivePDFFile(
        @Header("Authorization") token: String,
        @Query("rate_type") type: String,
        @Query("rate_curr") currency: String,
        @Query("date") date: String
    ): Call<ResponseBody>

    /**
     * page and limit are form fields, so paging is posted rather than put in the query string. The
     * date bounds and is_fl are sent as given; the caller fixes their format.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=application&action_code=get_applications")
    fun getMyApplications(
        @Header("Authorization") token: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("is_fl") isEntrepreneur: String,
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String
    ): Observable<MyApplicationsResponse>


    /**
     * Shares the CONVERSION app_code with getCurrencyRate and getCurrencyPairs.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_credits")
    fun getCredits(
        @Header("Authorization") token: String
    ): Observable<CreditsResponse>


    /**
     * Открытие вклада (Открытие вклада)
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=holdings&action_code=get_deposit_account")
    fun getHoldingDepositAccount(
        @Header("Authorization") token: String,
        @Field("account") account: String
    ): Observable<HoldingDepositAccountResponse>

    /**
     * Сайт (Реквизиты)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=banks&action_code=get_banks")
    fun getBankReference(
        @Header("Authorization") token: String,
        @Query("code") bankCode: String
    ): Observable<BankResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_loan_list")
    fun getListСredits(
        @Header("Authorization") token: String
    ): Observable<ListCreditsResponse>

    /**
     * All three ids are required Ints and are sent in decimal form, e.g.
     * dep_id=12&id=345&bop_id=6.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=loan&action_code=get_loan_all_list")
    fun getInformationСredits(
        @Header("Authorization") token: String,
        @Query("dep_id") dep_id: Int,
        @Query("id") id: Int,
        @Query("bop_id") bop_id: Int
    ): Observable<InformationCreditsResponse>

    /**
     * Документы (КД)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_files")
    fun getKLSFiles(
        @Header("Authorization") token: String,
        @Query("app_type") appType: String,
        @Query("create_doc") createDoc: String
    ): Observable<FilesResponse>

    /**
     * Контроль операций (Заявления)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_foreign_banks")
    fun getForeignBank(
        @Header("Authorization") token: String,
        @Query("commonText") swiftCode: String
    ): Observable<ForeignBankResponse>

    /**
     * Сайт (Счета)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=system&action_code=get_loan_param")
    fun getKLS(
        @Query("loan_type") loan_type: String,
        @Query("new_cl") new_cl: String
    ): Observable<KlsResponse>

    /**
     * The statement id is sent as an Int query parameter.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_open_account")
    fun getListRequestAccounts(
        @Header("Authorization") token: String,
        @Query("id") statementId: Int
    ): Observable<RequestAccountResponse>

    /**
     * Сайт (Валютный контроль)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_list")
    fun getListUNKAccounts(
        @Header("Authorization") token: String,
        @Query("id") statementId: Int,
        @Query("sapp_type") sapp_type: String
    ): Observable<RequestUNKResponse>

    /**
     * ФАЙЛЫ
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_doc_types")
    fun getDocumentsFile(
        @Header("Authorization") token: String,
        @Query("app_type") app_type: String
    ): Observable<DocFileResponse>

    /**
     * Same action as getKLSFiles, but filtered by the by_client flag instead of app_type and
     * create_doc; both are parsed as FilesResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=FILES&action_code=get_files")
    fun getFileList(
        @Header("Authorization") token: String,
        @Query("by_client") byClient: Int
    ): Observable<FilesResponse>

    /**
     * НАПРАВЛЕНИЕ ОТДЕЛЬНЫХ ПОРУЧЕНИЙ
     */

    /**
     * Направленеи отдельного поручения на валютный обмен
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_doc_types")
    fun getDocumentTypes(
        @Header("Authorization") token: String
    ): Observable<DocumentTypeResponse>

    /**
     * papp is sent as an Int query parameter.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_load_files")
    fun getAllLoadFiles(
        @Header("Authorization") token: String,
        @Query("papp") papp: Int
    ): Observable<GetLoadFilesResponseUNK>

    /**
     * The free-text query is URL-encoded by Retrofit, so spaces and non-Latin characters are safe
     * to pass as they are.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CASE_OF_EXP_IMP&action_code=get_contragent_data")
    fun getContraGentData(
        @Header("Authorization") token: String,
        @Query("query") query: String,
        @Query("country") country: String
    ): Observable<GetContraGentListUNK>

    /**
     * The p_code value is URL-encoded by Retrofit; an empty string is still sent as "p_code=".
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=country&action_code=get_country_data")
    fun getCountryCodeList(
        @Header("Authorization") token: String,
        @Query("p_code") code: String
    ): Observable<CountryCodeResponse>

    /**
     * Same action_code as getCountryCodeList, but the app_code is upper case, no p_code is sent,
     * and the reply is read as GetCountryListUNK.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COUNTRY&action_code=get_country_data")
    fun getCountryUNK(
        @Header("Authorization") token: String
    ): Observable<GetCountryListUNK>

    /**
     * НАПРАВЛЕНИЕ ОТДЕЛЬНЫХ ПОРУЧЕНИЙ
     */

    /**
     * Раcчетные операции (Счет)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=get_cert_data")
    fun getIssuanceReferenceStatement(
        @Header("Authorization") token: String,
        @Query("id") statementId: Int
    ): Observable<StatementReportsResponse>

    /**
     * Кассовые операции (Снятие наличных)
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_PLACE_FUNDS&action_code=get_place_funds_data")
    fun getFundCreationStatement(
        @Header("Authorization") token: String,
        @Query("id") statementId: Int
    ): Observable<StatementReportsResponse>

    /**
     * Same id-based lookup as getIssuanceReferenceStatement and getFundCreationStatement, and
     * likewise parsed as StatementReportsResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CASH_GET&action_code=get_cash_data")
    fun getCashWithdrawalStatement(
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
        @Query("id") statementId: Int,
        @Query("sapp_type") limit: Int
    ): Observable<MyStatementsResponse>

    /**
     * Calls HOLDINGS get_data with only the token and returns DepositStatementsInfoResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_data")
    fun getChiefsAndDirectors(
        @Header("Authorization") token: String
    ): Observable<DepositStatementsInfoResponse>

    /**
     * period is sent as an Int; dep_type and currency are sent as given.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_percent")
    fun getDepositPercent(
        @Header("Authorization") token: String,
        @Query("dep_type") dep_type: String,
        @Query("currency") currency: String,
        @Query("period") period: Int
    ): Observable<DepositPercent>

    /**
     * Sends only the token and returns an NDoc.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=HOLDINGS&action_code=get_next_ndoc")
    fun getNextNDoc(
        @Header("Authorization") token: String
    ): Observable<NDoc>

    /**
     * Sends only the token; the reply is read as AccountOpeningStatementsInfoResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_user_data")
    fun getAllInfoAccountOpening(
        @Header("Authorization") token: String
    ): Observable<AccountOpeningStatementsInfoResponse>

    /**
     * excl_registered is sent as an Int flag.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CUSTOMER&action_code=get_signatories")
    fun getAssociatesList(
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String
    ): Observable<KNPResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=taxcodes&action_code=get_list")
    fun getKBKList(
        @Header("Authorization") token: String
    ): Observable<KBKResponse>

    /**
     * КЛИЕНТЫ
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=info&action_code=get_client_data")
    fun getClientInfo(
        @Header("Authorization") token: String,
        @Field("idn") iin: String,
        @Field("card_last_num") card_last_num: String,
        @Field("account") account: String,
        @Field("type") type: String
    ): Observable<ClientInfoResponse>

    /**
     * Each map entry becomes one url-encoded form field next to the app_code and action_code
     * already in the URL. Retrofit throws IllegalArgumentException at call time for a null key or
     * value. An empty map posts an empty form body.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=info&action_code=get_penalty_data")
    fun getFineList(
        @Header("Authorization") token: String,
        @FieldMap options: HashMap<String, String>
    ): Observable<FinesReponse>

    /**
     * Posts card_idn as a form field, as getCardLimits does.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_block_trans_details")
    fun getBlockAmounts(
        @Header("Authorization") token: String,
        @Field("card_idn") card_idn: String
    ): Observable<HoldAmountsResponse>

    /**
     * Same card_idn form field as getBlockAmounts, with a different action_code.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=cards&action_code=get_card_limits")
    fun getCardLimits(
        @Header("Authorization") token: String,
        @Field("card_idn") card_idn: String
    ): Observable<CardLimitsResponse>

    /**
     * The date range is sent as two plain query strings; their format is the caller's to supply.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=reports_extract&action_code=get_rep_lite")
    fun getLiteOrderingList(
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
        @Query("type") type: String
    ): Observable<NextWorkDayResponse>

    /*Аккаунт*/

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=device&action_code=get_device_list")
    fun getMyDevices(
        @Header("Authorization") token: String
    ): Observable<MyDevicesResponse>

    /**
     * Per-account lookup; the account goes in the query string.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=sms&action_code=get_account_informing")
    fun getNotificationSettings(
        @Header("Authorization") token: String,
        @Query("account") account: String
    ): Observable<NotificationSettingsResponse>

    /**
     * CONVERSION variant of get_valcontract; see getCurrencyContractsList for the valcontract one,
     * which returns another response type.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_valcontract")
    fun getCurrencyContracts(
        @Header("Authorization") token: String,
        @Query("currency") currency: String
    ): Observable<CurrencyContractsResponse>

    /**
     * Differs from getCurrencyContracts only in app_code (valcontract rather than CONVERSION), and
     * maps the reply to CurrencyContractResponse instead of CurrencyContractsResponse.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=valcontract&action_code=get_valcontract")
    fun getCurrencyContractsList(
        @Header("Authorization") token: String,
        @Query("currency") currency: String
    ): Observable<CurrencyContractResponse>

    /**
     * Same app_code and action_code as getCurrencyContractsList; only the query parameters differ.
     * Retrofit appends currency_op, oper and valcontracts_id to the query string already in the
     * path.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=valcontract&action_code=get_valcontract")
    fun getCurrencyContractsById(
        @Header("Authorization") token: String,
        @Query("currency_op") currencyOperation: String,
        @Query("oper") operand: String,
        @Query("valcontracts_id") contractsId: String
    ): Observable<CurrencyContractResponse>

    /**
     * All five parameters are non-null Strings, so every key is always sent; an empty string goes
     * out as "key=" rather than being dropped.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=conversion&action_code=get_purpose")
    fun getDealTargetList(
        @Header("Authorization") token: String,
        @Query("account_cr") account_cr: String,
        @Query("account_db") account_db: String,
        @Query("priority") priority: String,
        @Query("scurrency_cr") scurrency_cr: String,
        @Query("scurrency_db") scurrency_db: String
    ): Observable<DealTargetResponse>

    /**
     * Posted as form fields rather than query parameters; the currency pair and date go in the
     * body.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=get_rate_data")
    fun getCurrencyArchive(
        @Header("Authorization") token: String,
        @Field("currency_sell") currencySell: String,
        @Field("currency_buy") currencyBuy: String,
        @Field("date") date: String
    ): Observable<CurrencyArchiveResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=get_exc_rates_tr")
    fun getCurrencyRate(
        @Header("Authorization") token: String
    ): Observable<CurrencyCourseResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CONVERSION&action_code=GET_CURR_PAIRS")
    fun getCurrencyPairs(
        @Header("Authorization") token: String
    ): Observable<CurrencyRatioResponse>

    /**
     * The contract number is sent as the reg_number query parameter.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=order_curr_transfer_ext&action_code=get_contract_data")
    fun getDataUNK(
        @Header("Authorization") token: String,
        @Query("reg_number") unk: String
    ): Observable<UNKResponse>

    //Cassa
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=get_coll_points")
    fun getCollectionPoints(
        @Header("Authorization") token: String
    ): Single<CollectionPointsResponse>

    /**
     * Retrofit binds arguments by annotation, not by position, so the id can come before the token
     * here.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=COLLECTION&action_code=get_collection_list")
    fun getMyCollectionStatement(
        @Query("id") id: Int,
        @Header("Authorization") token: String
    ): Single<CollectionStatementsResponse>

    @Multipart
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getCasheFile(
        @Header("Authorization") token: String,
        @Part("app_code") app_code: RequestBody,
        @Part("action_code") action_code: RequestBody,
        @Part("doc_type") doc: RequestBody,
        @Part("process_type") process_type: RequestBody,
        @Part asdf: MultipartBody.Part
    ): Observable<BaseResponse>

    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code =get_accounts_kzt")
    fun getAccountsKzt(
        @Header("Authorization") token: String
    ): Observable<AccountsKZTResponse>

    /**
     * The map entries are appended as extra query parameters after app_code and action_code.
     * Retrofit rejects null keys and values, and passing the same key as the fixed URL parameters
     * sends it twice.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=payment_kzt&action_code=get_list")
    fun getMadePaymentsList(
        @Header("Authorization") token: String,
        @QueryMap options: Map<String, String>
    ): Observable<MadePaymentsResponse>

    /**
     * Uses the correspondents app with action get_signatory_list and sends only the token.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_signatory_list")
    fun getAllInfoMicroServices(
        @Header("Authorization") token: String
    ): Observable<GetHelpMicroServicesInfo>


    /**
     *
     *Help for Microservices
     */

    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main")
    fun getHelpAccounts(
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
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
        @Header("Authorization") token: String,
        @Field("field") field: String,
        @Field("query") query: String,
        @Field("start") start: Int,
        @Field("limit") limit: Int
    ): Observable<CorrespondentsResponse>

    /**
     * start and limit page the results; corrfield carries the filter text.
     */
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=correspondents&action_code=get_directories_data")
    fun getBudgetOrganizationList(
        @Header("Authorization") token: String,
        @Field("account_cr") account: String,
        @Field("bank_id_cr") bank_id: String,
        @Field("start") start: Int,
        @Field("limit") limit: Int,
        @Field("corrfield") filter: String
    ): Observable<BudgetOrganizationResponse>
}
