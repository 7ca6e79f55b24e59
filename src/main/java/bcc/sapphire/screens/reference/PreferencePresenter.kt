/*
 * Supplies screens with reference data and correspondent operations through callbacks. Each public
 * method builds its own RxJava chain that does the work off the main thread and hands the outcome
 * to the caller's onResult or onError on the Android main thread. Most methods call NetworkService
 * directly. A few wrap a nested call in Observable.create so that the inner result is forwarded to
 * an outer emitter, and the bank and country-code lookups read the local database through
 * DatabaseManager. Named consumer classes turn each emission or Throwable into a call on the
 * caller's lambdas, and the companion flag is the only state shared beyond the injected service
 * and application.
 */
package bcc.sapphire.screens.reference

import android.app.Application
import bcc.sapphire.model.introduction.Currency
import bcc.sapphire.model.not_grouped.DocumentTypeResponse
import bcc.sapphire.model.prefs.CurrencyArchive
import bcc.sapphire.model.prefs.ForeignBank
import bcc.sapphire.model.prefs.Reason
import bcc.sapphire.model.prefs.UNK
import bcc.sapphire.model.transfers.ConversionData
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.BudgetOrganizationResponse
import bcc.sapphire.network.response.CorrespondentsResponse
import bcc.sapphire.network.response.TaxCommitteeResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.writeResponseBodyToDisk
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kz.landavo.database.DatabaseManager
import kz.landavo.database.entity.Bank
import kz.landavo.database.entity.CountryCode
import kz.landavo.database.entity.KBK
import kz.landavo.database.entity.KNP
import kz.landavo.database.entity.PaymentType

/**
 * Both dependencies come from injection: service backs every network call, and application is
 * needed only to reach DatabaseManager.getInstance for the local bank and country-code tables.
 */
class PreferencePresenter @Inject constructor(val service: NetworkService, val application: Application) {

    /**
     * The flag lives in the companion, so its value is one process-wide setting seen by every
     * presenter instance, not a per-screen setting.
     */
    companion object {
        /**
         * JvmStatic also gives Java callers a static getter and setter for the flag, so they can
         * reach it without going through Companion.
         */
        @JvmStatic
        var isOldKnpList = true
    }

    fun getKNPList(
        onResult: (list: ArrayList<KNP>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // KNPListSubscriber receives this presenter and produces the list when subscribed, which
        // happens on a fresh thread. Emissions are then moved to the main thread before
        // KNPListConsumer calls onResult.
        Observable.create(KNPListSubscriber(this))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KNPListConsumer(onResult), KNPListErrorConsumer(onError))
    }

    fun getDocumentType(onResult: (result: DocumentTypeResponse) -> Unit, onError: (message: String) -> Unit) {
        // This chain subscribes on the io scheduler rather than on a new thread, as most of the
        // other chains in this class do.
        service.getDocumentTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DocumentTypeConsumer(onResult), DocumentTypeErrorConsumer(onError))
    }

    fun getBankList(
        onResult: (list: ArrayList<Bank>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // The bank list comes from the local database, not the network. GetBankListConsumer is
        // given this presenter and onError as well as onResult, so the success path can itself
        // report an error.
        DatabaseManager.getInstance(application)
            .bank().getBankList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetBankListConsumer(this, onResult, onError), GetBankListErrorConsumer(onError))
    }

    fun getPaymentType(
        paymentType: String,
        onResult: (result: PaymentType) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // Note that PaymentTypeResponseConsumer takes onError first and onResult second, the
        // reverse of the argument order used by the other response consumers here.
        service.getPaymentType(code = paymentType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PaymentTypeResponseConsumer(onError, onResult),
                PaymentTypeErrorConsumer(onError)
            )
    }

    fun getBudgetOrganizations(
        search: Boolean,
        filter: String,
        onResult: (result: BudgetOrganizationResponse) -> Unit,
        onError: (String?) -> Unit
    ) {
        // When search is false, the filter argument is ignored and the full list is requested with
        // an empty filter.
        if (!search) {
            service.getBudgetOrganizationList(filter = "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BudgetOrganizationsResponseConsumer(onResult, onError), BudgetOrganizationsErrorConsumer(onError))
        } else {
            // Only one value is emitted here, so concatMap makes at most one request. That request
            // uses the captured filter, which equals the emitted value.
            // BudgetOrganizationNameFilter can drop the value, and then no request is made and
            // neither callback fires.
            Observable.just(filter)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(BudgetOrganizationNameFilter)
                .concatMap { _ -> service.getBudgetOrganizationList(filter = filter) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BudgetOrganizationsSecondResponseConsumer(onResult, onError),
                    BudgetOrganizationsSecondErrorConsumer(onError)
                )
        }
    }

    fun getKBKList(onResult: (ArrayList<KBK>) -> Unit, onError: (String?) -> Unit) {
        // The inner network call is subscribed without its own scheduler, so it runs on the outer
        // new thread. KBKListResponseConsumer and KBKListErrorFunction forward its result or failure to this
        // emitter.
        Observable.create(ObservableOnSubscribe<ArrayList<KBK>> { result ->
            service.getKBKList().subscribe(KBKListResponseConsumer(result), KBKListErrorFunction(result))
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KBKListConsumer(onResult), KBKListErrorConsumer(onError))
    }

    fun getCurrencyRate(
        onResult: (HashMap<String, Currency>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // loadCurrencyExchange has no scheduler of its own, so it runs on the outer new thread.
        // CurrencyRateResponseConsumer and CurrencyRateEmitterErrorConsumer forward its map or
        // failure into this emitter, and CurrencyRateConsumer and CurrencyRateErrorConsumer then
        // pass them on.
        Observable.create(ObservableOnSubscribe<HashMap<String, Currency>> { emitter ->
            service.loadCurrencyExchange()
                .subscribe(
                    CurrencyRateResponseConsumer(emitter),
                    CurrencyRateEmitterErrorConsumer(emitter)
                )
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CurrencyRateConsumer(onResult),
                CurrencyRateErrorConsumer(onError)
            )
    }

    fun getCountryCodeList(
        code: String,
        onResult: (ArrayList<CountryCode>) -> Unit,
        onError: (String?) -> Unit
    ) {
        // The database read and the prefix filter run inside create, so both execute on the new
        // thread rather than the main thread.
        Observable.create(ObservableOnSubscribe<ArrayList<CountryCode>> { result ->
            val contryCodeList: List<CountryCode> =
                DatabaseManager.getInstance(application)
                    .countryCode()
                    .getCountryCodeList().filter { it.code.startsWith(code) }
            // The network is consulted only when no local entry starts with the given code. For
            // example, with local codes "KZ" and "KG", a code of "K" matches both and no request
            // is made, while "US" matches neither and goes to getCountryCodeList on the service.
            // An empty code matches every local entry, because every string starts with "".
            if (contryCodeList.isEmpty()) {
                service.getCountryCodeList(code = code)
                    .subscribe(
                        CountryCodeStreamResponseConsumer(result),
                        CountryCodeStreamErrorConsumer(result)
                    )
            } else {
                // The filtered List is copied into a new ArrayList, because the emitter and
                // CountryCodeListConsumer are typed to ArrayList.
                result.onNext(ArrayList(contryCodeList))
            }
        }).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountryCodeListConsumer(onResult), CountryCodeListErrorConsumer(onError))
    }

    fun getCountryCodeList(onResult: (ArrayList<CountryCode>) -> Unit, onError: (String?) -> Unit) {
        // This overload takes no code; CountryCodeListSubscriber gets the presenter and builds the full
        // list itself.
        Observable.create(CountryCodeListSubscriber(this))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountryCodeListConsumer(onResult), CountryCodeListErrorConsumer(onError))
    }

    fun getDealTargetList(
        options: ConversionData?,
        onResult: (ArrayList<CountryCode>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // A null options object, or any null field within it, is sent as an empty string, so the
        // request always carries all five parameters. Success is delivered as a list of
        // CountryCode.
        service.getDealTargetList(
            account_cr = options?.creditAccount ?: "",
            account_db = options?.debtAccount ?: "",
            priority = options?.type ?: "",
            scurrency_cr = options?.creditCurrency ?: "",
            scurrency_db = options?.debtCurrency ?: ""
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DealTargetListResponseConsumer(onResult, onError),
                DealTargetListErrorConsumer(onError)
            )
    }

    fun getForeignBank(
        code: String? = null,
        onResult: (list: ArrayList<ForeignBank>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // code defaults to null and is passed to swiftCode unchanged. getSearchForeignBank, by
        // contrast, turns null into an empty string.
        service.getForeignBank(swiftCode = code)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ForeignBankResponseConsumer(onResult, onError), ForeignBankErrorConsumer(onError))
    }

    /**
     * A null code becomes "" before debounce, so SearchForeignBankQueryFilter always receives a
     * non-null string. This chain subscribes on the io scheduler.
     */
    fun getSearchForeignBank(
        code: String? = null,
        onResult: (list: ArrayList<ForeignBank>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // Unlike the budget search, switchMap uses the emitted value, so the request carries
        // exactly the code that passed SearchForeignBankQueryFilter. If the predicate rejects it, no
        // request is made and no callback fires.
        Observable.just(code.orEmpty())
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter(SearchForeignBankQueryFilter)
            .switchMap { search -> service.getForeignBank(swiftCode = search) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchForeignBankResultConsumer(onResult, onError), SearchForeignBankErrorConsumer(onError))
    }

    fun getDataUNK(code: String, onResult: (UNK) -> Unit, onError: (String?) -> Unit) {
        // The code is sent as the unk parameter. DataUNKResponseConsumer also receives onError, so
        // a delivered response can still end in the error callback.
        service.getDataUNK(unk = code)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DataUNKResponseConsumer(onResult, onError), DataUNKErrorConsumer(onError))
    }

    fun getReasonList(onResult: (ArrayList<Reason>) -> Unit, onError: (String?) -> Unit) {
        // ReasonListResponseConsumer is given onError as well as onResult, so a response that
        // arrives can still be reported as an error.
        service.getReasonList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReasonListResponseConsumer(onResult, onError), ReasonListErrorConsumer(onError))
    }

    /**
     * page is forwarded as start without conversion, with a fixed limit of 15. When query is null,
     * both field and query are sent as null.
     */
    fun getCorrespondents(
        page: Int,
        query: String? = null,
        onResult: (CorrespondentsResponse) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        // A search query is matched against the "acc_own_cr" field
        service.getCorrespondents(
            field = if (query != null) "acc_own_cr" else null,
            query = query,
            start = page,
            limit = 15
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CorrespondentsResponseConsumer(onResult, onError), CorrespondentsErrorConsumer(onError))
    }

    fun addNewCorrespondent(
        bankId: String,
        account: String,
        bin: String,
        kbe: String,
        name: String,
        onResult: (result: BaseResponse) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // iin is always sent empty, so the identifier travels only in bin, and the name argument
        // becomes description.
        service.addCorrespondent(bankId = bankId, accountNumber = account, iin = "", bin = bin, kbe = kbe, description = name)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddNewCorrespondentResponseConsumer(onResult, onError),
                AddNewCorrespondentErrorConsumer(onError)
            )
    }

    fun editCorrespondent(
        prnn: String, palien_account: String, bankId: String,
        account: String, bin: String, kbe: String,
        name: String, onResult: (result: BaseResponse) -> Unit, onError: (message: String) -> Unit
    ) {
        // prnn and palien_account are mapped to prnn and palienAccount and select the record to
        // edit. The remaining fields follow the same mapping as addNewCorrespondent, with iin
        // again always empty.
        service.editCorrespondent(
            prnn = prnn,
            palienAccount = palien_account,
            bankId = bankId,
            accountNumber = account,
            iin = "",
            bin = bin,
            kbe = kbe,
            description = name
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EditCorrespondentResponseConsumer(onResult, onError),
                EditCorrespondentErrorConsumer(onError)
            )
    }

    fun editCurrCorrespondent(
        prnn: String, palien_account: String, currency: String,
        countryCode: String, address: String, country: String, bankId: String,
        account: String, bin: String, kbe: String, name: String,
        onResult: (result: BaseResponse) -> Unit, onError: (message: String) -> Unit
    ) {
        // The argument names shift here: prnn goes to id, countryCode goes to the service's
        // country, and the country argument goes to city. So a call with countryCode "KZ" and
        // country "Almaty" sends country="KZ" and city="Almaty".
        service.editCurrCorrespondent(
            id = prnn,
            alienAccount = palien_account,
            bankId = bankId,
            account = account,
            iin = "",
            bin = bin,
            address = address,
            country = countryCode,
            city = country,
            kbe = kbe,
            description = name,
            currency = currency
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EditCurrCorrespondentResponseConsumer(onResult, onError),
                EditCurrCorrespondentErrorConsumer(onError)
            )
    }

    fun addNewCurrCorrespondent(
        currency: String, countryCode: String, address: String, country: String, bankId: String,
        account: String, bin: String, kbe: String, name: String,
        onResult: (result: BaseResponse) -> Unit, onError: (message: String) -> Unit
    ) {
        // This uses the same shifted mapping as editCurrCorrespondent: countryCode is sent as
        // country, country is sent as city, iin is empty and name becomes description.
        service.addCurrCorrespondent(
            bankId = bankId,
            accountNumber = account,
            iin = "",
            bin = bin,
            address = address,
            country = countryCode,
            city = country,
            kbe = kbe,
            description = name,
            currency = currency
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddNewCurrCorrespondentResponseConsumer(onResult, onError),
                AddNewCurrCorrespondentErrorConsumer(onError)
            )
    }

    fun getTaxCommittees(
        page: Int,
        query: String? = null,
        onResult: (TaxCommitteeResponse) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        // Paging matches getCorrespondents: page is sent as start with a limit of 15, and a null
        // query is passed through as is.
        service.getTaxCommittee(start = page, limit = 15, query = query)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TaxCommitteesResultConsumer(onResult, onError), TaxCommitteesErrorConsumer(onError))
    }

    fun deleteCorrespondent(
        prnn: String,
        palien_account: String,
        onResult: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        // prnn is sent as rowId and palien_account as alienAccountId.
        // DeleteCorrespondentResponseConsumer turns the response into the Boolean given to
        // onResult, or calls onError.
        service.deleteCorrespondent(rowId = prnn, alienAccountId = palien_account)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteCorrespondentResponseConsumer(onResult,onError), DeleteCorrespondentErrorConsumer(onError))
    }

    fun getCurrencyArchive(
        currencySell: String, currencyBuy: String, date: String,
        onResult: (ArrayList<CurrencyArchive>) -> Unit,
        onError: (message: String) -> Unit
    ) {
        // The three strings go to the service under the same names.
        // CurrencyArchiveResponseConsumer receives onError too, so it can reject a delivered
        // response.
        service.getCurrencyArchive(currencySell = currencySell, currencyBuy = currencyBuy, date = date)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CurrencyArchiveResponseConsumer(onResult, onError),
                CurrencyArchiveErrorConsumer(onError)
            )
    }

    /**
     * Note the crossed mapping: currencyBuy is sent as type and currencySell as currency. path is
     * the location handed to writeResponseBodyToDisk.
     */
    fun getArchiveCurrencyReport(
        currencyBuy: String, currencySell: String, date: String,
        path: String, onResult: (result: File) -> Unit, onError: (message: String) -> Unit
    ) {
        // execute() is a blocking Retrofit call, which is acceptable here only because create runs
        // on the new thread. If execute() throws, for example with an IOException, RxJava's create
        // routes the exception to ArchiveCurrencyReportErrorConsumer.
        Observable.create(ObservableOnSubscribe<File> { emitter ->
            service.getCurrencyArchivePDFFile(
                type = currencyBuy,
                currency = currencySell,
                date = date
            ).execute().also { response ->
                if (response.isSuccessful) {
                    // A body that is present is written to disk with the "pdf" extension and the
                    // resulting File is emitted. Each of the two null cases, no body or a failed
                    // save, emits its own error message.
                    response.body()?.let { body ->
                        body.writeResponseBodyToDisk(
                            path,
                            "pdf"
                        )?.let { emitter.onNext(it) }
                            ?: emitter.onError(Throwable("File download or save is fail"))
                    } ?: emitter.onError(Throwable("Response body is null"))
                } else {
                    // For a non-2xx response the message joins the status code and reason, so a
                    // 404 with "Not Found" gives "404: Not Found".
                    emitter.onError(Throwable(String.format("%s: %s", response.code(), response.message())))
                }
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ArchiveCurrencyReportResultConsumer(onResult),
                ArchiveCurrencyReportErrorConsumer(onError)
            )
    }
}
