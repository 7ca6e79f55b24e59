/*
 * Wraps NetworkService requests behind callback methods for payment, transfer, deposit, credit,
 * account-opening and news screens. Most methods hand their inputs to one service call, run it on
 * Schedulers.newThread() or Schedulers.io(), switch to the Android main thread, then call onResult
 * with the response or a field of it when success is true, and onError with the server's reason
 * when it is false. A thrown error reaches onError as its toString text. No state is kept besides
 * the injected service. Some methods skip the success flag, checkCommission suspends instead, and
 * the report downloads write the body to disk before delivering a File.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.base.App
import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.DepositAccount
import bcc.sapphire.model.deposit_statement.DepositPercent
import bcc.sapphire.model.deposit_statement.DepositStatement
import bcc.sapphire.model.deposit_statement.DepositStatementDetails
import bcc.sapphire.model.deposit_statement.DepositStatementsInfoResponse
import bcc.sapphire.model.deposit_statement.OrderAccountStatement
import bcc.sapphire.model.introduction.news.LoanFullInfo
import bcc.sapphire.model.introduction.news.RowVal
import bcc.sapphire.model.introduction.news.ScheduleList
import bcc.sapphire.model.not_grouped.Client
import bcc.sapphire.model.not_grouped.Stage
import bcc.sapphire.model.not_grouped.ViewPayment
import bcc.sapphire.model.transfers.Credit
import bcc.sapphire.model.transfers.CurrencyContract
import bcc.sapphire.model.transfers.Fine
import bcc.sapphire.model.transfers.History
import bcc.sapphire.model.transfers.TabicData
import bcc.sapphire.model.transfers.Template
import bcc.sapphire.model.transfers.TransferData
import bcc.sapphire.network.response.AccountsResponse
import bcc.sapphire.network.response.AuthResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.ClientInfoResponse
import bcc.sapphire.network.response.ConfirmConversionResponse
import bcc.sapphire.network.response.CurrencyContractItem
import bcc.sapphire.network.response.EachItemNewsTextResponse
import bcc.sapphire.network.response.GetContraGentListUNK
import bcc.sapphire.network.response.GetCountryListUNK
import bcc.sapphire.network.response.GetUNKDataUser
import bcc.sapphire.network.response.ImageFormatResponse
import bcc.sapphire.network.response.ListCreditsResponse
import bcc.sapphire.network.response.ListNewsID
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.network.response.NextWorkDayResponse
import bcc.sapphire.network.response.OTPCodeResponse
import bcc.sapphire.network.response.PaymentStatusResponse
import bcc.sapphire.network.response.RegisterResponse
import bcc.sapphire.network.response.TemplateResponse
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.network.response.UNKCreateResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.screens.base.BaseMvpView
import bcc.sapphire.utils.ActionType
import bcc.sapphire.utils.KnpChecker
import bcc.sapphire.utils.writeResponseBodyToDisk

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds only the injected NetworkService. Each method starts its own subscription and, apart from
 * getCurrencyRate and fixCurrencyRate, which return their Disposable, keeps no handle to it.
 * Nothing here cancels a request once it has started, and the callbacks run on the main thread
 * whenever it ends.
 */
class TransfersPresenter @Inject constructor(var service: NetworkService) {

    /**
     * The options map goes out unchanged as the request parameters, and on success only the fines
     * list is handed over. Transport errors such as a missing network arrive as a Throwable's
     * toString, so onError can tell them from a server refusal only by the text.
     */
    fun getFinesList(options: HashMap<String, String>, onResult: (ArrayList<Fine>) -> Unit, onError: (String) -> Unit) {
       service.getFineList(options = options)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it.fines)
                } else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun unreadNewsCount(onResult: (List<RowVal>) -> Unit, onError: (String) -> Unit) {
        service.loadUnreadNews()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                // The flag is compared with true, so a null flag takes the error branch just as
                // false does.
                if (it.success == true) {
                    onResult(it.unread_messages.orEmpty())
                }
                else {
                    // Unlike the other methods, this error branch passes the whole response's
                    // toString rather than a reason field.
                    onError(it.toString())
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun loadImageEachNews( onResult: (ImageFormatResponse) -> Unit, onError: (String) -> Unit, newsID: Int) {
        // newsID comes after both callbacks, so callers pass it last or by name. The whole image
        // response reaches onResult.
        service.loadImageEachNews(newsId = newsID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun loadListOfID(onResult: (ListNewsID) -> Unit, onError: (String) -> Unit) {
        // Delivers the full ListNewsID response. Its reason field is used only when success is
        // false.
        service.loadListOfID()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun loadDetailedTextEachItem( onResult: (EachItemNewsTextResponse) -> Unit, onError: (String) -> Unit, newsID: Int) {
        // Same shape as loadImageEachNews, but it fetches the item's text by newsID.
        service.loadDetailedTextEachItem(newsId = newsID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun getPoStageList(onResult: (ArrayList<Stage>) -> Unit, onError: (String) -> Unit) {
        // Only statusList is handed on; the response wrapper is dropped.
        service.loadPoStageList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it.statusList)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun getRegister(payType: String? = null, onResult: (RegisterResponse) -> Unit, onError: (String) -> Unit) {
        // payType is upper-cased with Kotlin's locale-independent uppercase(), so "card" goes out
        // as "CARD". A null payType stays null and is passed to the service as null.
        service.getRegisterList(payType = payType?.uppercase())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun loadAccounts(onResult: (AccountsResponse) -> Unit, onError: (String) -> Unit){
        // The outer Observable is subscribed on the new thread, and it subscribes to getAccounts
        // there too. It forwards the single response with onNext and any error with onError, but
        // sends no onComplete.
        Observable.create<AccountsResponse> { emitter ->
            service.getAccounts().subscribe ({
                emitter.onNext(it)
            }, {
                emitter.onError(it)
            })
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // When success is false, neither callback runs for that response.
                    if (it.success) {
                        onResult(it)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun loadChiefsAndDirectors(onResult: (DepositStatementsInfoResponse) -> Unit, onError: (String) -> Unit) {
        // From here on many methods use Schedulers.io(), which reuses pooled threads, while others
        // use Schedulers.newThread(). The choice only decides which background thread performs the
        // request.
        service.getChiefsAndDirectors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun loadAllInfoAboutAccountOpening(onResult: (AccountOpeningStatementsInfoResponse) -> Unit, onError: (String) -> Unit) {
        // The whole AccountOpeningStatementsInfoResponse reaches onResult. Callers read the parts
        // they need from it.
        service.getAllInfoAccountOpening()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun loadAllInfoUNKOpening(onResult: (GetUNKDataUser) -> Unit, onError: (String) -> Unit){
        // sappType is a fixed "28", the same literal that uploadUNKFile sends as process_type.
        service.getUserDataUNK(sappType = "28")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getCountryUNK(onResult: (GetCountryListUNK) -> Unit, onError: (String) -> Unit) {
        // Fetches the country list with no arguments and hands the whole GetCountryListUNK
        // response on.
        service.getCountryUNK()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            }) }

    fun checkSum(sum: Double, currency: String, dateString: String, onResult: (String) -> Unit, onError: (String) -> Unit) {
        // This overload sends the amount as a Double together with a contract date. On success it
        // hands the server's reason text to onResult, so both outcomes yield a string. The other
        // checkSum overload yields a Boolean instead.
        service.checkSum(amount = sum, currency = currency, dateContract = dateString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it.reason)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getListCredits(onResult: (ListCreditsResponse) -> Unit, onError: (String) -> Unit) {
        // Returns the whole ListCreditsResponse. getInformationCredits and getScheduleCredits then
        // take identifiers that the caller supplies.
        service.getListСredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getInformationCredits(depId: Int, bopId: Int, ids: Int, onResult: (ArrayList<LoanFullInfo>) -> Unit,
                              onError: (String) -> Unit) {
        // Names differ between the parameters and the request: depId goes out as dep_id, bopId as
        // bop_id and ids as id. Only loan_all_list reaches onResult.
        service.getInformationСredits(dep_id = depId, id = ids, bop_id = bopId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it.loan_all_list)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getScheduleCredits(depId: Int, type_shd: String, ids: Int, onResult: (ArrayList<ScheduleList>) -> Unit,
                              onError: (String) -> Unit) {
        // depId is sent as act_change_god, ids as depCode and type_shd as typeShdu. schedule_list
        // is copied into a new ArrayList, so the caller owns a mutable list that is separate from
        // the response.
        service.getScheduleСredits(act_change_god = depId, depCode = ids, typeShdu = type_shd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(ArrayList(it.schedule_list))
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun renameCredit(dep_id: String, id: String, loan_name: String, onResult: (BaseResponse) -> Unit,
        onError: (String) -> Unit) {
        // All three values travel as strings, and loan_name is sent as loanName. The BaseResponse
        // goes to onResult.
        service.setLoanName(dep_id = dep_id, id = id, loanName = loan_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getContraGentData(onResult: (GetContraGentListUNK) -> Unit, onError: (String) -> Unit, query: String, countryCode: String) {
        // query and countryCode are sent as query and country. The parameter order puts the
        // callbacks first.
        service.getContraGentData(query = query, country = countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun accountOpenOrderPost(orderAccountStatement: OrderAccountStatement, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit){
        // Copies each OrderAccountStatement field into the request argument of the same name,
        // except ndoc, which is sent as nDoc.
        service.orderOpenAccount(value_date = orderAccountStatement.value_date, type_pko = orderAccountStatement.type_pko,
            corr_acc_db = orderAccountStatement.corr_acc_db, nDoc = orderAccountStatement.ndoc, special_cond = orderAccountStatement.special_cond,
            chief = orderAccountStatement.chief, mainbk = orderAccountStatement.mainbk, scurrency = orderAccountStatement.scurrency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun accountOpenUNKPost(data: Map<String, String>, dataInt: Map<String, Int>, dataDouble: Map<String, Double>, onResult: (UNKCreateResponse) -> Unit, onError: (String) -> Unit){
        // The form fields come split by value type into string, int and double maps, so each keeps
        // its type in the request. The created record's UNKCreateResponse reaches onResult.
        service.createNewRequestUNK(fieldMapString = data, fieldMapInt = dataInt, fieldMapDouble = dataDouble)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun uploadUNKFile(id: Int, docType: String, file: MultipartBody.Part, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit){
        // Each plain field of the multipart upload is wrapped as a text RequestBody. docType and
        // id vary, with id sent as decimal text so that 15 becomes "15". Process type, app code
        // and action code are fixed literals.
        val doc_type: RequestBody  = RequestBody.create(MediaType.parse("multipart/form-data"), docType)
        val papp: RequestBody  = RequestBody.create(MediaType.parse("multipart/form-data"), id.toString())
        val process_type: RequestBody  = RequestBody.create(MediaType.parse("multipart/form-data"), "28")
        val app_code: RequestBody  = RequestBody.create(MediaType.parse("multipart/form-data"), "FILES")
        val action_code: RequestBody  = RequestBody.create(MediaType.parse("multipart/form-data"), "upload_customer_file")
        // The prepared file part goes out as the asdf argument next to the five text parts built
        // above.
        service.uploadUNKFile(app_code = app_code, action_code = action_code, process_type = process_type, papp = papp, doc_type = doc_type, asdf = file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun createDepositStatement(depositStatement: DepositStatement, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // Every DepositStatement field is mapped one-to-one onto the request argument of the same
        // name. A statement field that is not listed here is not sent.
        service.setDepositStatement(sapp_type = depositStatement.sapp_type, acc_own_db = depositStatement.acc_own_db,
            idn_db = depositStatement.idn_db, kod = depositStatement.kod, ndoc = depositStatement.ndoc,
            scurrency = depositStatement.scurrency, account_com = depositStatement.account_com, account_db_f = depositStatement.account_db_f,
            hold_type_code = depositStatement.hold_type_code, hold_type = depositStatement.hold_type, period_month = depositStatement.period_month,
            period_day = depositStatement.period_day, amount = depositStatement.amount, interval_capital = depositStatement.interval_capital,
            basic_calc = depositStatement.basic_calc, min_balance = depositStatement.min_balance, threshold = depositStatement.threshold,
            account_sgv = depositStatement.account_sgv, part_seizures = depositStatement.part_seizures, add_contribut = depositStatement.add_contribut,
            comm_rate_year = depositStatement.comm_rate_year, account_sev = depositStatement.account_sev,
            indiv_comm_rate_year = depositStatement.indiv_comm_rate_year, indiv_account_sev = depositStatement.indiv_account_sev,
            individ_rate = depositStatement.individ_rate, narrative = depositStatement.narrative, chief = depositStatement.chief,
            period_code = depositStatement.period_code, mainbk = depositStatement.mainbk)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getNextDocNumber(onResult: (String) -> Unit, onError: (String) -> Unit) {
        // On success only the docNumber of the first next_max_ndoc_po entry is delivered, and any
        // further entries are ignored.
        service.getNextNDoc()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    // A successful response with an empty next_max_ndoc_po reaches onError as an
                    // IndexOutOfBoundsException.
                    onResult(it.next_max_ndoc_po[0].docNumber)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun loadDepositStatementDetails(dep_type: String, currency: String,
                                    onResult: (DepositStatementDetails) -> Unit, onError: (String) -> Unit){
        // dep_type and currency select the details, and the whole DepositStatementDetails reaches
        // onResult.
        service.loadDepositStatementDetails(dep_type = dep_type, currency = currency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getDepositPercent(dep_type: String, currency: String, period: Int,
                          onResult: (DepositPercent) -> Unit, onError: (String) -> Unit){
        // period is sent as given, as a whole number. The DepositPercent response reaches onResult
        // whole.
        service.getDepositPercent(dep_type = dep_type, currency = currency, period = period)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    fun getAccountList(currency: String, onResult: (DepositAccount) -> Unit, onError: (String) -> Unit){
        // Lists the accounts for one currency as a DepositAccount response.
        service.getAccountList(currency = currency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, {
                onError(it.toString())
            })
    }

    /**
     * All output goes to the optional view. With a null view the request still runs, but nothing
     * is shown.
     */
    fun loadAccounts(view: BaseMvpView? = null){
        // Unlike the callback overload, the outer stream completes after the inner response is
        // forwarded.
        Observable.create<AccountsResponse> { emitter ->
            service.getAccounts().subscribe ({
                emitter.onNext(it)
                emitter.onComplete()
            }, {
                emitter.onError(it)
            })
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.showContent() }
                .subscribe( {
                    // showLoading ran at subscription on the caller's thread. For a delivered
                    // response, showData or showError runs first and doOnTerminate's showContent
                    // follows on completion. For a thrown error, showContent runs before
                    // showError.
                    if (it.success) {
                        view?.showData(it)
                    }
                    else {
                        view?.showError(it.reason)
                    }
                }, { error: Throwable ->
                    view?.showError(error.toString())
                })
    }

    /**
     * App.prefs may itself be null, and then the flag is "0" as well. The whole MenuResponse
     * reaches onResult.
     */
    fun getUserInfo(onResult: (MenuResponse) -> Unit, onError: (String) -> Unit){
        // signExists is "0" when no secret key is stored or it is blank, and "1"
        // otherwise.
        service.getMenuParams(isSecretPresent = if (!App.prefs?.secretKey.isNullOrBlank()) "1" else "0")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    /**
     * Any mix of the four lookup keys may be given. Each unset key is sent as null, and the card
     * number goes out as card_last_num.
     */
    fun getClientInfo(iin: String? = null, account: String? = null, cardNum: String? = null, type: String? = null, onResult: (ClientInfoResponse) -> Unit, onError: (String) -> Unit){
        service.getClientInfo(card_last_num = cardNum, iin = iin, account = account, type = type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun addToRegister(client: Client, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit){
        // The card number is read through client.card.cardNumb. The other Client fields map by
        // name, with birthdate sent as birthDate and pay_type as payType.
        service.addToRegister(iin = client.iin, firstname = client.firstname,
            lastname = client.lastname, middlename = client.middlename,
            cardNum = client.card.cardNumb, account = client.account, birthDate = client.birthdate,
            payType = client.pay_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->

                    onError(error.toString())
                })
    }

    fun updateRegister(id: String, client: Client, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit){
        // Sends the same Client fields as addToRegister plus the entry id, but under snake_case
        // names such as card_num and pay_type.
        service.updateRegister(id = id, iin = client.iin, firstname = client.firstname,
                lastname = client.lastname, middlename = client.middlename,
                card_num = client.card.cardNumb, account = client.account,
                birthdate = client.birthdate, pay_type = client.pay_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->

                    onError(error.toString())
                })
    }

    fun deleteRegister(id: Int, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // The single id is wrapped in brackets as a one-element list, so 42 becomes "[42]". This
        // is the same shape that makeMultiActionOrders builds for several ids.
        service.deleteRegister(id = "[$id]")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                            onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun sendSMSCode(phone: String? = null, verify_type: String? = null, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit){
        // Both phone and verify_type are optional and are passed on as null when unset.
        service.sendSMSCode(verify_type = verify_type, phone = phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun makeAuthorization(fcmToken: String, deviceId: String, os: String, manufacture: String,
                          product: String, screen: String, version: String, appVersion: String,
                          smsCode: String, pwd: String, lang: String, method: String, onResult: (AuthResponse) -> Unit,
                          onError: (Throwable) -> Unit){
        // The OS value gets a prefix, so "13" goes out as "android 13". The other device fields
        // are sent as received.
        service.makeAuthorization(fcmToken = fcmToken, deviceId = deviceId, deviceOs = "android $os", deviceManufacturer = manufacture,
                deviceProduct = product, deviceScreen = screen, deviceVersion = version, deviceAppVersion = appVersion,
                password = pwd, language = lang, smsCode = smsCode, authMethod = method)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // The emitted item is a wrapper that is read through response() and error(). A
                    // non-null body goes to onResult without any success flag inside it being
                    // checked.
                    val response = it.response()
                    val body = response?.body()
                    // With no body, onError gets the wrapper's error, or otherwise an
                    // IllegalStateException built from the HTTP status, such as "HTTP 401
                    // Unauthorized". Unlike the other methods, onError here takes the Throwable
                    // itself, and the stream's own error path passes it straight through.
                    if (body != null)
                        onResult(body)
                    else
                        onError(it.error() ?: IllegalStateException("HTTP ${response?.code()} ${response?.message()}"))
                }, onError)
    }

    fun getOTPCodes(onResult: (OTPCodeResponse) -> Unit, onError: (String) -> Unit) {
        // Delivers the OTPCodeResponse whole when success is true.
        service.getOTPCodes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                        onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    /**
     * ver picks the request form. Versions 1 and 4 send named arguments for one beneficiary, and
     * versions 2 and 3 send a field map plus parallel register lists. Any other ver matches no
     * branch, so no request is made and no callback runs. director and chiefAccountant are indexed
     * while the arguments are built, so an out-of-range index throws in the caller before anything
     * is sent.
     */
    fun makeTransfer(data: TransferData, ver: Int = 1, onResult: (TransferInsideBankResponse) -> Unit, onError: (String) -> Unit){
        when(ver){
            // Version 1 adds nds as text and joins only the non-empty name parts. For example,
            // lastname "L", firstname "F" and middlename "" give "L F".
            1 ->
                service.makeTransferVer1(amount = data.totalAmount, valueDate = data.valueDate,
                        accOwnDB = data.sender.name, docDate = data.documentDate,
                        knp = when {
                            // knp goes out as the parent code when KnpChecker treats the given
                            // code as a sub-code. subKnp always carries the code exactly as
                            // entered.
                            KnpChecker.isSubKnp(data.knp) -> KnpChecker.getKnpFromSub(data.knp)
                            else -> data.knp
                        }, subKnp = data.knp, nds = data.nds.toString(),
                        payType = data.transferType, narrative = data.purpose, note = "",
                        bank_id_cr = data.beneficiary.bank_id, accountCR = data.beneficiary.account, accountDB = data.sender.accountNumber,
                        iinCR = data.beneficiary.iin, bankTokenSgn = data.sender.code, kbe = data.beneficiary.kod,
                        accOwnCR = StringBuilder(if (data.beneficiary.lastname != "") data.beneficiary.lastname + " " else "")
                                .append(if (data.beneficiary.firstname != "") data.beneficiary.firstname else "")
                                .append(if (data.beneficiary.middlename != "") " " + data.beneficiary.middlename else "").toString(),
                        ndoc = data.docNumber, chief = data.director[data.directorIndItem].name,
                        mainbk = data.chiefAccountant[data.chiefAccountantIndItem].name)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            // Only the success flag decides the branch, and the full
                            // TransferInsideBankResponse goes to onResult.
                            if (it.success) {

                                onResult(it)
                            }
                            else {

                                onError(it.reason)
                            }
                        }, { error: Throwable ->
                            onError(error.toString())
                        })

            // Version 2 sends the header fields as a string map, with amount as its toString text
            // and nds left out.
            2 -> {
                val transferData= HashMap<String, String>()
                transferData["amount"] = data.totalAmount.toString()
                transferData["valuedate"] = data.valueDate
                transferData["acc_own_db"] = data.sender.name
                transferData["datedoc"] = data.documentDate
                transferData["knp"] = when {
                    KnpChecker.isSubKnp(data.knp) -> KnpChecker.getKnpFromSub(data.knp)
                    else -> data.knp
                }
                transferData["sub_knp"] = data.knp
                transferData["pay_type"] = data.transferType
                transferData["narrative"] = data.purpose
                transferData["bank_id_cr"] = data.beneficiary.bank_id
                transferData["account_cr"] = data.beneficiary.account
                transferData["account_db"] = data.sender.accountNumber
                transferData["idn_cr"] = data.beneficiary.iin
                transferData["kod"] = data.sender.code
                transferData["note"] = ""
                transferData["kbe"] = data.beneficiary.kod
                // In this branch the name parts are always joined with single spaces. An empty
                // middlename therefore leaves a trailing space ("L F "), unlike the joined form in
                // versions 1 and 4.
                transferData["acc_own_cr"] = data.beneficiary.lastname + " " + data.beneficiary.firstname + " " + data.beneficiary.middlename
                transferData["ndoc"] = data.docNumber
                transferData["chief"] = data.director[data.directorIndItem].name
                transferData["mainbk"] = data.chiefAccountant[data.chiefAccountantIndItem].name

                // Each register entry adds one element to every list in the same order, so
                // position i in all seven lists describes the same recipient.
                val lastname = ArrayList<String>()
                val firstname = ArrayList<String>()
                val middlename = ArrayList<String>()
                val account = ArrayList<String>()
                val amount = ArrayList<String>()
                val indNumber = ArrayList<String>()
                val isTaxPayment = ArrayList<String>()

                for (item in data.register) {
                    lastname.add(item.lastname)
                    firstname.add(item.firstname)
                    middlename.add(item.middlename)
                    account.add(item.account)
                    amount.add(item.amount.toString())
                    indNumber.add(item.indNumber)
                    // Every entry is marked "0" regardless of the register data.
                    isTaxPayment.add("0")
                }

                // The seven lists go out as the ri_* arguments next to the map, in the order they
                // were filled.
                service.makeTransferAnotherBank(dataMap = transferData,
                        ri_fm = lastname,
                        ri_nm = firstname,
                        ri_ft = middlename,
                        ri_account = account,
                        ri_amount = amount,
                        ri_idn = indNumber,
                        ri_id = isTaxPayment)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            if (it.success) {
                                onResult(it)
                            }
                            else {
                                onError(it.reason)
                            }
                        }, { error: Throwable ->
                            onError(error.toString())
                        })
            }
            // Version 3 is built by makeTransferFunction, which has its own register fields.
            3 -> {
                makeTransferFunction(data,onResult,onError)

            }

            // Version 4 matches version 1, except that nds is not sent and kbk carries
            // data.kbkCode.
            4 -> {
                service.makeTransferVer1(amount = data.totalAmount, valueDate = data.valueDate,
                        accOwnDB = data.sender.name, docDate = data.documentDate,
                        knp = when {
                            KnpChecker.isSubKnp(data.knp) -> KnpChecker.getKnpFromSub(data.knp)
                            else -> data.knp
                        }, subKnp = data.knp,
                        payType = data.transferType, narrative = data.purpose, note = "",
                        bank_id_cr = data.beneficiary.bank_id, accountCR = data.beneficiary.account, accountDB = data.sender.accountNumber,
                        iinCR = data.beneficiary.iin, bankTokenSgn = data.sender.code, kbe = data.beneficiary.kod,
                        accOwnCR = when {
                            // Each part is kept only when non-empty, and a space is added only on
                            // the side facing the first name. For example, lastname "", firstname
                            // "F" and middlename "M" give "F M".
                            data.beneficiary.lastname != "" -> data.beneficiary.lastname + " "
                            else -> ""
                        } + when {
                            data.beneficiary.firstname != "" -> data.beneficiary.firstname
                            else -> ""
                        } + when {
                            data.beneficiary.middlename != "" -> " " + data.beneficiary.middlename
                            else -> ""
                        },
                        ndoc = data.docNumber, chief = data.director[data.directorIndItem].name,
                        mainbk = data.chiefAccountant[data.chiefAccountantIndItem].name,
                        kbk = data.kbkCode)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            if (it.success) {

                                onResult(it)
                            }
                            else {

                                onError(it.reason)
                            }
                        }, { error: Throwable ->
                            onError(error.toString())
                        })
            }
        }

    }

    /**
     * Builds the same header map as version 2 of makeTransfer. Its register lists carry operation,
     * birthday and period instead of account, and they go to service.makeTransfer rather than
     * makeTransferAnotherBank.
     */
    private fun makeTransferFunction(data: TransferData, onResult: (TransferInsideBankResponse) -> Unit, onError: (String) -> Unit){
        val transferData = HashMap<String, String>()
        transferData["amount"] = data.totalAmount.toString()
        transferData["valuedate"] = data.valueDate
        transferData["acc_own_db"] = data.sender.name
        transferData["datedoc"] = data.documentDate
        transferData["knp"] = when {
            KnpChecker.isSubKnp(data.knp) -> KnpChecker.getKnpFromSub(data.knp)
            else -> data.knp
        }
        transferData["sub_knp"] = data.knp
        transferData["pay_type"] = data.transferType
        transferData["narrative"] = data.purpose
        transferData["bank_id_cr"] = data.beneficiary.bank_id
        transferData["account_cr"] = data.beneficiary.account
        transferData["account_db"] = data.sender.accountNumber
        transferData["idn_cr"] = data.beneficiary.iin
        transferData["kod"] = data.sender.code
        transferData["note"] = ""
        transferData["kbe"] = data.beneficiary.kod
        transferData["acc_own_cr"] = data.beneficiary.lastname + " " + data.beneficiary.firstname + " " + data.beneficiary.middlename
        transferData["ndoc"] = data.docNumber
        // As in makeTransfer, these indexes must lie inside the director and chiefAccountant
        // lists, or the caller gets an exception before any request.
        transferData["chief"] = data.director[data.directorIndItem].name
        transferData["mainbk"] = data.chiefAccountant[data.chiefAccountantIndItem].name

        val operationType = ArrayList<String>()
        val lastname = ArrayList<String>()
        val firstname = ArrayList<String>()
        val middlename = ArrayList<String>()
        val birthday = ArrayList<String>()
        val amount = ArrayList<String>()
        val indNumber = ArrayList<String>()
        val isTaxPayment = ArrayList<String>()
        val period = ArrayList<String>()

        // Every entry contributes to all nine lists in step, so index i always refers to the same
        // register row.
        for (item in data.register) {
            operationType.add(item.operation)
            lastname.add(item.lastname)
            firstname.add(item.firstname)
            middlename.add(item.middlename)
            birthday.add(item.birthday)
            amount.add(item.amount.toString())
            indNumber.add(item.indNumber)
            isTaxPayment.add("0")
            period.add(item.period)
        }

        service.makeTransfer(dataMap = transferData,
                ri_operation=operationType,
                ri_fm = lastname,
                ri_nm = firstname,
                ri_ft = middlename,
                ri_dt = birthday,
                ri_amount = amount,
                ri_idn = indNumber,
                ri_id = isTaxPayment,
                ri_period = period)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })

    }

    /**
     * Rebuilds the whole payment as a field map for the given version, numbered as in
     * makeTransfer, and sends it with every register list to editPaymentTransfer. The first when
     * sets the header fields for the version group, and the second adds what only one version has.
     */
    fun editTransfer(version: Int, transferData: TransferData, onResult: (TransferInsideBankResponse) -> Unit, onError: (String) -> Unit) {
        val data = HashMap<String, String>()
        // id, amount, ndoc and valuedate are sent for every version. With a version outside 1 to
        // 4, only these four fields and the empty lists go out.
        data["id"] = transferData.id.toString()
        data["amount"] = transferData.totalAmount.toString()
        data["ndoc"] = transferData.docNumber
        data["valuedate"] = transferData.valueDate

        // This joined name is used only by versions 1 and 4. Empty parts are dropped together with
        // their space, so "L", "F" and "" give "L F".
        val accOwnCr = when {
            transferData.beneficiary.lastname != "" -> transferData.beneficiary.lastname + " "
            else -> ""
        } + when {
            transferData.beneficiary.firstname != "" -> transferData.beneficiary.firstname
            else -> ""
        } + when {
            transferData.beneficiary.middlename != "" -> " " + transferData.beneficiary.middlename
            else -> ""
        }

        val operationType = ArrayList<String>()
        val lastname = ArrayList<String>()
        val firstname = ArrayList<String>()
        val middlename = ArrayList<String>()
        val birthday = ArrayList<String>()
        val amount = ArrayList<String>()
        val indNumber = ArrayList<String>()
        val isTaxPayment = ArrayList<String>()
        val period = ArrayList<String>()
        val accountCredit = ArrayList<String>()

    when (version) {
        // ndoc is written again here with the same value, so that map entry does not change.
        // Versions 1 and 4 send no note field.
        1, 4 -> {
            data["bank_id_cr"] = transferData.beneficiary.bank_id
            data["account_cr"] = transferData.beneficiary.account
            data["account_db"] = transferData.sender.accountNumber
            data["idn_cr"] = transferData.beneficiary.iin
            data["kod"] = transferData.sender.code
            data["kbe"] = transferData.beneficiary.kod
            data["ndoc"] = transferData.docNumber
            data["acc_own_cr"] = accOwnCr
            data["chief"] = transferData.director[transferData.directorIndItem].name
            data["mainbk"] = transferData.chiefAccountant[transferData.chiefAccountantIndItem].name
            data["acc_own_db"] = transferData.sender.name
            data["datedoc"] = transferData.documentDate
            data["knp"] = when {
                KnpChecker.isSubKnp(transferData.knp) -> KnpChecker.getKnpFromSub(transferData.knp)
                else -> transferData.knp
            }
            data["sub_knp"] = transferData.knp
            data["pay_type"] = transferData.transferType
            data["narrative"] = transferData.purpose

        }
        // Versions 2 and 3 also send an empty note and the name joined with plain spaces, matching
        // the map branches of makeTransfer.
        2,3 -> {
            data["acc_own_db"] = transferData.sender.name
            data["datedoc"] = transferData.documentDate
            data["knp"] = when {
                KnpChecker.isSubKnp(transferData.knp) -> KnpChecker.getKnpFromSub(transferData.knp)
                else -> transferData.knp
            }
            data["sub_knp"] = transferData.knp
            data["pay_type"] = transferData.transferType
            data["narrative"] = transferData.purpose
            data["bank_id_cr"] = transferData.beneficiary.bank_id
            data["account_cr"] = transferData.beneficiary.account
            data["account_db"] = transferData.sender.accountNumber
            data["idn_cr"] = transferData.beneficiary.iin
            data["kod"] = transferData.sender.code
            data["note"] = ""
            data["kbe"] = transferData.beneficiary.kod
            data["acc_own_cr"] = transferData.beneficiary.lastname + " " +
                    transferData.beneficiary.firstname + " " +
                    transferData.beneficiary.middlename
            data["chief"] = transferData.director[transferData.directorIndItem].name
            data["mainbk"] = transferData.chiefAccountant[transferData.chiefAccountantIndItem].name
        }
    }

        when (version) {
            // nds is sent only for version 1, as its toString text.
            1 ->
                data["nds"] = transferData.nds.toString()
            // Version 2 fills accountCredit from each entry's account. operationType, birthday and
            // period stay empty.
            2 -> {
                for (item in transferData.register) {
                    firstname.add(item.firstname)
                    lastname.add(item.lastname)
                    middlename.add(item.middlename)
                    accountCredit.add(item.account)
                    amount.add(item.amount.toString())
                    indNumber.add(item.indNumber)
                    // This per-entry "0" list is sent under the nds argument of
                    // editPaymentTransfer, whereas makeTransfer sends it as ri_id.
                    isTaxPayment.add("0")
                }
            }
            // Version 3 fills the same fields that makeTransferFunction sends, and accountCredit
            // stays empty.
            3 -> {
                for (item in transferData.register) {
                    operationType.add(item.operation)
                    lastname.add(item.lastname)
                    firstname.add(item.firstname)
                    middlename.add(item.middlename)
                    birthday.add(item.birthday)
                    amount.add(item.amount.toString())
                    indNumber.add(item.indNumber)
                    isTaxPayment.add("0")
                    period.add(item.period)
                }
            }
            // kbk is added only for version 4. Its register lists all stay empty.
            4 -> {
                data["kbk"] = transferData.kbkCode
            }
        }

        // Every list is always passed. For versions 1 and 4 they are all empty, and for version 2
        // some of them are.
        service.editPaymentTransfer(data = data,
                operationType = operationType,
                firstname = firstname,
                lastname = lastname,
                middlename = middlename,
                birthday = birthday,
                amount = amount,
                iin = indNumber,
                nds = isTaxPayment,
                period = period,
                accountCredit = accountCredit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // This method runs on Schedulers.io(), while makeTransfer uses
                    // Schedulers.newThread(). The callbacks behave the same way.
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    /**
     * Maps every TabicData field to its request argument in one call. The fields ending in 59 feed
     * the beneficiary arguments, those ending in 57 the beneficiary bank and those ending in 56
     * the correspondent bank. no4 to no10 go to budgetcode, octoCode, mainpaymentreason,
     * paymentperiod, paymenttype, budgetdate and budgettype respectively.
     */
    fun makeTransferTabic(data: TabicData, onResult: (TransferInsideBankResponse) -> Unit, onError: (String) -> Unit){
        service.makeTransferTabic(app_sign = data.sign,ndoc = data.docNumber,valueDate = data.valueDate,datedoc = data.docDate,amount = data.amount.toString(),
                scurrency = data.currency,detail_of_charge = data.commissionType,account_db = data.sender.accountNumber,comm_account = data.commissionAccount,address = data.sender.address,
                city = data.sender.city,acc_own_cr = data.receiverName59,address_ben = data.address59,city_ben = data.country59,idn_cr = data.iin59,account_cr = data.account59,
                kpp = data.kpp59,kbe = data.kbe59,scountry = data.countryCode,bank_id_cr = data.bankBik57,bank_account_cr = data.corAccount57,bank_cr = data.bankName57,
                city_bank_ben = data.city57,bcountry = data.bankCountryCode57,bank_id_cor = data.bankBik56,bank_cor_account = data.account56,bank_cor = data.bankName56,
                passport = data.unk,contract_num = data.contractNumber,contract_date = data.contractDate,knp = when {
                    // knp is resolved to its parent code as in makeTransfer. sapp_type is a fixed
                    // "04", and the director indexes must be in range.
                    KnpChecker.isSubKnp(data.knp) -> KnpChecker.getKnpFromSub(data.knp)
                    else -> data.knp
                },narrative = data.paymentPurpose,info_72 = data.infoForUser, chief = data.director[data.directorIndItem].name, mainbk = data.chiefAccountant[data.chiefAccountantIndItem].name,
                sapp_type = "04",code_vo = data.codeVO,code_narr_cny =data.paymentTarget,budgetcode = data.no4,octoCode = data.no5,paymentperiod = data.no7,budgetdate = data.no9,
                mainpaymentreason = data.no6,budgettype = data.no10,paymenttype = data.no8,inn = data.inn59,oper_type = data.operationType,fl_doc_type = data.fl_doc_type,
                fl_doc_num = data.fl_doc_num,fl_doc_date = data.fl_doc_date,currencyContracts = data.valueContracts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun makeConverting(data: TransferData, onResult: (TransferInsideBankResponse) -> Unit, onError: (String) -> Unit){
        // Most arguments read conversionData with !!, so a TransferData without it throws
        // NullPointerException in the caller before any request. The debit amount is totalAmount,
        // the credit amount is creditAmount, and idn_cr comes from the sender.
        service.makeConverting(date_doc = data.documentDate, ndoc = data.docNumber, idn_cr = data.sender.indNumber, valuedate = data.valueDate,
        chief = data.director[data.directorIndItem].name, mainbk = data.chiefAccountant[data.chiefAccountantIndItem].name,
        account_com = data.conversionData!!.accountCom, scurrency_db = data.conversionData!!.debtCurrency, amount_db = data.totalAmount.toString(),
        amount_cr = data.creditAmount.toString(), priority = data.conversionData!!.type, account_db = data.conversionData!!.debtAccount, account_cr = data.conversionData!!.creditAccount,
        scurrency_cr = data.conversionData!!.creditCurrency, trans_types = data.conversionData!!.dealType, purpose = data.conversionData!!.dealTargetCode, credit = data.conversionData!!.creditContract,
        currencyContractsSum = data.conversionData!!.currencyContractsSum, currencyContractId = data.conversionData!!.currencyContract, fixedRateId = data.conversionData!!.fixedRateId,
        narrative = data.purpose
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {

                    onResult(it)
                }
                else {

                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun getNextWorkDay(type: String, onResult: (NextWorkDayResponse) -> Unit, onError: (String) -> Unit) {
        // type is passed through unchanged, and the NextWorkDayResponse reaches onResult whole.
        service.getNextWorkDay(type = type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if (it.success) {
                    onResult(it)
                }
                else {
                    onError(it.reason)
                }
            }, { error: Throwable ->
                onError(error.toString())
            })
    }

    fun confirmConversing(value: String, type: String, id: Int, onResult: (ConfirmConversionResponse) -> Unit, onError: (String) -> Unit){
        // Sends the confirmation value as code, together with its type and the payment id.
        service.confirmConversion(code = value, type = type, id = id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun approveConversing(value: String?, type: String?, id: Int, onResult: (ConfirmConversionResponse) -> Unit, onError: (String) -> Unit) {
        // A null value or type is sent as an empty string through orEmpty.
        service.approveConversionPayment(code = value.orEmpty(), type = type.orEmpty(), id = id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun saveToTemplate(id: Int, tempName: String, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // The template name travels as the note field of the saved payment id.
        service.saveTemplate(id = id, note = tempName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun getTemplatesList(page: Int = 0, onResult: (ArrayList<Template>) -> Unit, onError: (String) -> Unit) {
        // Pages hold 20 items and page defaults to 0. The templates are copied into a new
        // ArrayList for the caller.
        service.getTemplateList(page = page, itemsPerPage = 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                            onResult(ArrayList(it.templates))
                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                        onError(error.toString())
                })
    }

    fun getDeleteTemplateInTenge(id: Int, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // Tenge templates are deleted by orderId, while getDeleteTemplateInCurrency uses id.
        service.deleteTemplateInTenge(orderId = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun getDeleteTemplateInCurrency(id: Int, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // Deletes a currency template by its id and returns the BaseResponse.
        service.deleteTemplateInCurrency(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {

                        onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun getHistoryTransferList(page: Int = 0, onResult: (ArrayList<History>) -> Unit, onError: (String) -> Unit) {
        // Uses the same 20-item paging as getTemplatesList, but payments are passed on as
        // returned, without a copy.
        service.getTransferHistoryList(page = page, itemsPerPage = 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it.payments)
                    } else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun getTemplate(id: Int, onResult: (TemplateResponse) -> Unit, onError: (String) -> Unit) {
        // Fetches one template's details by templateID.
        service.getTemplateDetails(templateID = id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it)
                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun makeApprovePaymentByOTP(headerValue: String = "", headerType: String = "", paymentId: Int,
                                actType: Int=0, onResult: (String) -> Unit, onError: (String) -> Unit){
        // An actType equal to ActionType.getToAnotherBankInCurrency() goes to approveTabic, and
        // any other actType goes to approvePayment. Both send headerValue as code and headerType
        // as type, and both hand the server's reason text to onResult.
        if (actType == ActionType.getToAnotherBankInCurrency()) {
            service.approveTabic(code = headerValue, type = headerType, id = paymentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {

                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
        else {
            service.approvePayment(code = headerValue, type = headerType, id = paymentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {

                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
    }

    fun makeApprovePayment(paymentId: Int, actType: Int = 0, onResult: (String) -> Unit, onError: (String) -> Unit){
        // The test is negated compared with makeApprovePaymentByOTP. Any actType other than the
        // currency value goes to approveKZTPayment, that value goes to approveCurrTransfer, and no
        // code or type is sent.
        if (actType != ActionType.getToAnotherBankInCurrency()) {
            service.approveKZTPayment(id = paymentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {
                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
        else {
            service.approveCurrTransfer(id = paymentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {

                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
    }

    fun makeConfirmPayment(headerValue: String, headerType: String, paymentId: Int, knp: String? = null, actType: Int, onResult: (String) -> Unit, onError: (String) -> Unit){
        // Currency transfers go to confirmTabicTransfer without knp. Every other actType goes to
        // confirmTransfer, where knp is read with !!, so a null knp throws NullPointerException in
        // the caller before any request.
        if (actType == ActionType.getToAnotherBankInCurrency()) {
            service.confirmTabicTransfer(code = headerValue, type = headerType, id = paymentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {

                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
        else {
            service.confirmTransfer(code = headerValue, type = headerType, id = paymentId, knp = knp!!)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        if (it.success) {

                            onResult(it.reason)
                        }
                        else {
                            onError(it.reason)
                        }
                    }, { error: Throwable ->
                        onError(error.toString())
                    })
        }
    }

    /**
     * Runs inside the caller's coroutine and returns text instead of using callbacks. The result
     * is the first non-empty reason among result.payments, or "" when none has one or success is
     * false, so reasons "", "A" and "B" yield "A". The return inside forEach leaves
     * checkCommission directly because forEach is inline.
     */
    suspend fun checkCommission(id: Int) : String{
        // Only unknown-host, socket-timeout and HTTP exceptions are caught, and their toString
        // text is returned in the same way as a reason. Any other exception propagates to the
        // coroutine.
        return try {
            val result = service.checkCommission(id = id)
            if (result.success) {
                result.payments.forEach {
                    if (it.reason.isNotEmpty()) {
                        return it.reason
                    }
                }
                return ""
            }
            else {
                return ""
            }
        }
        catch (uhe: UnknownHostException) {
            uhe.toString()
        } catch (ste: SocketTimeoutException) {
            ste.toString()
        } catch (he: HttpException) {
            he.toString()
        }
    }

    /**
     * Sends one bulk approve or confirm request for all the given payments and delivers the
     * server's reason text on success. The request runs synchronously inside Observable.create on
     * a new thread, and its outcome is turned into onNext or onError by hand.
     */
    fun makeMultiActionOrders(payments: ArrayList<ViewPayment>, confirmType: String, confirmValue: String, type: String="approve", onResult: (String) -> Unit, onError: (String) -> Unit) {

        Observable.create<String> {
            // JSON array of the payment ids
            var builder: StringBuilder = StringBuilder()
            // The comma goes before every id except the first, so ids 3 and 7 give "[3,7]" and an
            // empty list gives "[]".
            var isFirstItem = true
            builder.append("[")
            payments.forEach {pay ->
                if (!isFirstItem) {
                    builder.append(",")
                }
                builder.append(pay.id.toString())
                isFirstItem = false
            }
            builder.append("]")

            val result: Response<BaseResponse>

            // Any type other than "approve" confirms instead of approving. The default is
            // "approve".
            if (type != "approve") {
                // execute() blocks the new thread until the reply arrives. An exception thrown
                // here is routed by Observable.create to the error path.
                result = service.makeMultiConfirmOrders(
                        ids = builder.toString(),
                        confirmValue = confirmValue,
                        confirmType = confirmType
                ).execute()
            }
            else {
                result = service.makeMultiApproveOrders(
                    ids = builder.toString(),
                    confirmValue = confirmValue,
                    confirmType = confirmType
                ).execute()
            }
            // isSuccessful means an HTTP status from 200 to 299. Only then is the body inspected.
            if (result.isSuccessful) {
                val response = result.body()
                if (response != null) {
                    if (response.success) {
                        it.onNext(response.reason)
                    }
                    else {
                        // The server reason becomes the Throwable's message, so onError receives
                        // toString text such as "java.lang.Throwable: <reason>".
                        val error = Throwable(response.reason)
                        it.onError(error)
                    }
                }
                else {
                    val error = Throwable("Response body is empty")
                    it.onError(error)
                }
            }
            else {
                // Replies outside the 2xx range carry their status and message, so 500 with
                // "Internal Server Error" gives "500: Internal Server Error".
                val error = Throwable("${result.code()}: ${result.message()}")
                it.onError(error)
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it)
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    /**
     * writeResponseBodyToDisk writes the downloaded body to path on the background thread, before
     * the switch to the main thread, and the resulting File goes to onResult.
     */
    fun getPaymentReport(options: HashMap<String, String>, path: String, onResult: (File) -> Unit, onError: (String) -> Unit){
        service.getOrderPDFFile(params = options)
                .subscribeOn(Schedulers.newThread())
                .flatMapMaybe { body -> Maybe.fromCallable { body.writeResponseBodyToDisk(path) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // If the write returns null, Maybe.fromCallable completes empty, so neither
                    // callback runs.
                    val file: File? = it
                    file?.let{
                        onResult(file)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun getPaymentOrderPDF(options: HashMap<String, String>, path: String, currency: String, onResult: (File) -> Unit, onError: (String) -> Unit){
        var api = service.getReportInPDFFile(params = options)
        // Only an exact "KZT" keeps the tenge report. Any other value, including "kzt", uses the
        // currency report endpoint.
        if (currency != "KZT") {
            api = service.getReportForCurrencyInPDFFile(params = options)
        }
        api.subscribeOn(Schedulers.newThread())
                .flatMapMaybe { body -> Maybe.fromCallable { body.writeResponseBodyToDisk(path) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    val file: File? = it
                    file?.let{
                        onResult(file)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun getCurrencyPairs(onResult: (List<String>) -> Unit, onError: (String) -> Unit){
        // Only currencyRatioTitles reaches onResult.
        service.getCurrencyPairs()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it.currencyRatioTitles)

                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    /**
     * The caller's repeatWhen function receives each completion signal and decides when to
     * subscribe again, for example by delaying it, so polling is under the caller's control. An
     * error ends the polling instead of repeating it, and disposing the returned Disposable stops
     * it.
     */
    fun getCurrencyRate(repeatWhen: (repeatOb: Observable<Any>) -> Observable<Any>, onResult: (Map<String, String>) -> Unit, onError: (String) -> Unit): Disposable{
        return service.getCurrencyRate()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen { repeatOb -> repeatWhen(repeatOb) }
                .subscribe( {
                    if (it.success) {

                        // Merges the list of maps into one map. On a duplicate key the later map's
                        // value wins, so {"A":"1"} then {"A":"2"} gives {"A":"2"}.
                        onResult(it.courseArrayList.fold(mapOf<String, String>()) { all, course -> all + course })

                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    /**
     * Returns its Disposable so the caller can cancel a pending rate fix. On success the server's
     * reason text goes to onResult.
     */
    fun fixCurrencyRate(currencyRatioFullName: String, buySell: String, amount: Double, courseTr: Double,
                        rateId: Int, onResult: (String) -> Unit, onError: (String) -> Unit): Disposable {
        return service.fixCurrencyRate(currencyRatioFullName = currencyRatioFullName, buySell = buySell,
                amount = amount, courseTr = courseTr, rateId = rateId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {

                        onResult(it.reason)

                    }
                    else {
                        onError(it.reason)
                    }
                }, { error: Throwable ->
                    onError(error.toString())
                })
    }

    fun getDeleteTransferInKZT(id: Int,onResult: (String) -> Unit, onError: (String) -> Unit) {
        // Deletes a tenge transfer by id and delivers the reason text on success.
        service.deleteTransferInKZT(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it.reason)
                    }
                    else {

                        onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun deleteCurrencyTransfer(id: Int,onResult: (String) -> Unit, onError: (String) -> Unit) {
        // This is the currency counterpart of getDeleteTransferInKZT, with the same callback
        // shape.
        service.deleteCurrencyTransfer(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.success) {
                        onResult(it.reason)
                    }
                    else {

                        onError(it.reason)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun getShareRequisite(account: String, path: String, onResult: (File) -> Unit, onError: (String) -> Unit) {
        // Follows the same disk-write path as getPaymentReport, but on Schedulers.io() and keyed
        // by account.
        service.getRequisite(account = account)
                .subscribeOn(Schedulers.io())
                .flatMapMaybe { body -> Maybe.fromCallable { body.writeResponseBodyToDisk(path) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    val file: File? = it
                    file?.let{
                        onResult(file)
                    }
                }, {
                    onError(it.toString())
                })
    }

    fun checkSum(currency: String, amount: String, onResult: (Boolean) -> Unit, onError: (String) -> Unit) {
        // No success flag is checked. The amount is sent as text, and the response's checkSum
        // Boolean goes straight to onResult.
        service.checkSum(currency = currency, amount = amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it.checkSum)
                }, {
                    onError(it.toString())
                })
    }

    fun getCredits(onResult: (ArrayList<Credit>) -> Unit, onError: (String) -> Unit) {
        // No success flag is checked, and credits is read with !!, so the response must carry a
        // non-null list.
        service.getCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it.credits!!)
                }, {
                    onError(it.toString())
                })
    }

    fun getCurrencyContracts(currency: String, onResult: (ArrayList<CurrencyContract>) -> Unit, onError: (String) -> Unit) {
        // currencyContracts is passed on as returned, without a success check.
        service.getCurrencyContracts(currency = currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it.currencyContracts)
                }, {
                    onError(it.toString())
                })
    }

    /**
     * There is no success flag check: onResult gets the contracts, empty when the list is absent.
     */
    fun getCurrencyContractsList(currency: String, onResult: (List<CurrencyContractItem>) -> Unit, onError: (String) -> Unit){
        service.getCurrencyContractsList(currency = currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it.contracts.orEmpty())
                }, {
                    onError(it.toString())
                })
    }

    fun getCurrencyContractsById(contractId: String, currencyOperation: String, operand: String, onResult: (List<CurrencyContractItem>) -> Unit, onError: (String) -> Unit){
        // Works like getCurrencyContractsList but selects by contract id, currency operation and
        // operand. A missing list becomes empty.
        service.getCurrencyContractsById(currencyOperation = currencyOperation, operand = operand, contractsId = contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    onResult(it.contracts.orEmpty())
                }, {
                    onError(it.toString())
                })
    }

    fun getPaymentHistory(id: Int, onResult: (List<PaymentStatusResponse>) -> Unit, onFail: (String) -> Unit) {
        // Errors go to onFail, and a missing statusList becomes an empty list.
        service.getPaymentHistory(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onResult(it.statusList.orEmpty())
                }, {
                    onFail(it.toString())
                })
    }
}
