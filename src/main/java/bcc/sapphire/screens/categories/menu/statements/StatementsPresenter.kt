package bcc.sapphire.screens.categories.menu.statements

import android.util.Log
import bcc.sapphire.model.introduction.news.FxControls
import bcc.sapphire.model.introduction.news.Reports
import bcc.sapphire.model.not_grouped.CorporateCard
import bcc.sapphire.model.not_grouped.StatementInfo
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.MyApplicationsResponse
import bcc.sapphire.network.response.ReportResponse
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.network.service.NetworkService
import bcc.sapphire.utils.KnpChecker
import bcc.sapphire.utils.writeResponseBodyToDisk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * Thin wrapper over NetworkService for statement screens. Every method subscribes at once and
 * delivers both callbacks on the Android main thread, so callers may touch views directly. A
 * response with success false goes to onError with its reason text. A thrown error goes to onError
 * with its message.
 */
class StatementsPresenter @Inject constructor(
    val service: NetworkService
) {
    /**
     * amount is a Double here, while addCashAdvance takes amount as a String. Each is forwarded in
     * the type its service method expects.
     */
    fun addCreditingOfFunds(
        app_sign: String,
        acc_own_cr: String,
        chief: String,
        mainbk: String,
        date_doc: String,
        valuedate: String,
        amount: Double,
        scurrency: String,
        knp: String,
        scountry: String,
        account_cr: String,
        narrative: String,
        onResult: (TransferInsideBankResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        Log.e("EEE", mainbk)
        var knpCode = knp
        // A sub-code is sent twice. knp carries the parent code from KnpChecker, and sub_knp
        // always carries the raw input. A plain code is sent unchanged in both fields.
        if (KnpChecker.isSubKnp(knp)) {
            knpCode = KnpChecker.getKnpFromSub(knp)
        }
        service.addCreditingOfFunds(
            appSign = app_sign,
            accOwnCr = acc_own_cr,
            chief = chief,
            mainBk = mainbk,
            dateDoc = date_doc,
            date_format = valuedate,
            amount = amount,
            scurrency = scurrency,
            knp = knpCode,
            subKnp = knp,
            countryCode = scountry,
            accCr = account_cr,
            reason = narrative
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    onResult.invoke(it)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                // Transport or parsing errors land here. A null message is replaced by "Exception
                // unknown" so onError always gets a non-null string.
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun addCashAdvance(
        chief: String,
        mainbk: String,
        date_doc: String,
        valuedate: String,
        account_db: String,
        amount: String,
        scurrency: String,
        onResult: (TransferInsideBankResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.addCashAdvance(
            chief = chief,
            mainBk = mainbk,
            dateDoc = date_doc,
            date_format = valuedate,
            accDb = account_db,
            amount = amount,
            scurrency = scurrency
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    onResult.invoke(it)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun addGettingHelp(
        chief: String,
        date_doc: String,
        valuedate: String,
        account_db: String,
        corr_acc_db: String,
        narrative: String?,
        narrative1: String?,
        app_sign: Int,
        urgent: String?,
        onResult: (BaseResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.addGettingHelp(
            chief = chief,
            dateDoc = date_doc,
            date_format = valuedate,
            accDb = account_db,
            corrAccDb = corr_acc_db,
            reason = narrative,
            reason1 = narrative1,
            scan = app_sign,
            urgent = urgent
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    onResult.invoke(it)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getMyApplications(
        page: Int,
        isEntrepreneur: String,
        dateFrom: String?,
        dateTo: String?,
        onResult: (ArrayList<Any>) -> Unit,
        onError: (String) -> Unit
    ) {
        // The page size is fixed at 25. Callers step through results by page number only. The date
        // bounds may be null here and are passed as given.
        service.getMyApplications(
            page = page.toInt(),
            limit = 25,
            isEntrepreneur = isEntrepreneur,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    // Only the applications are passed on, copied into a fresh ArrayList<Any>.
                    // Paging or other fields of the response are not forwarded.
                    val newItem: ArrayList<Any> = arrayListOf()
                    newItem.addAll(it.applications)
                    onResult.invoke(newItem)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    /**
     * This hits the same endpoint as getMyApplications with the same page size of 25. It differs
     * in requiring both dates and in handing back the whole MyApplicationsResponse instead of a
     * copied list.
     */
    fun getAccountStatementsList(
        page: Int,
        isEntrepreneur: String,
        dateFrom: String,
        dateTo: String,
        onResult: (MyApplicationsResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getMyApplications(
            page = page.toInt(),
            limit = 25,
            isEntrepreneur = isEntrepreneur,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    onResult.invoke(it)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getUnkAccountStatement(
        statementId: Int,
        onResult: (FxControls) -> Unit,
        onError: (String) -> Unit
    ) {
        // The type parameter goes to the service as the string form of 28, not as a number.
        service.getListUNKAccounts(statementId = statementId, sapp_type = 28.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty fxcontrols list yields "Not found" whatever the success flag says. Only
                // a non-empty list with success false reports the server reason. A success with
                // items returns just the first entry.
                if (it.success && it.fxcontrols.isNotEmpty()) {
                    onResult.invoke(it.fxcontrols[0])
                } else if (it.fxcontrols.isEmpty()) {
                    onError.invoke("Not found")
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getMyStatement(
        id: Int,
        onResult: (StatementInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getMyStatement(
            id = id
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful response with no orders still goes to onError with the response
                // reason.
                if (it.success && it.orders.isNotEmpty()) {
                    onResult.invoke(it.orders[0])
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getOpenAccountStatement(
        statementId: Int,
        onResult: (Reports) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getListRequestAccounts(statementId = statementId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success && it.reports.isNotEmpty()) {
                    // Among the reports, this returns the first whose scustomer equals
                    // statementId, not simply the first report. An empty list gives "Not found"
                    // before any match is tried.
                    onResult.invoke(it.reports.first { item -> item.scustomer == statementId })
                } else if (it.reports.isEmpty()) {
                    onError.invoke("Not found")
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                // Unlike the methods that fall back to "Exception unknown", a null throwable
                // message reaches onError here as the text "null". The same holds in the three
                // ReportResponse getters below.
                onError.invoke(it.message.toString())
            })
    }

    fun getCashWithdrawalStatement(
        statementId: Int,
        onResult: (ReportResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getCashWithdrawalStatement(
            statementId = statementId
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first report is returned. An empty list with success true is routed to
                // onError with the response reason.
                if (it.success && it.reportsList.isNotEmpty()) {
                    onResult.invoke(it.reportsList.first())
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message.toString())
            })
    }

    fun getFundCreationStatement(
        statementId: Int,
        onResult: (ReportResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getFundCreationStatement(
            statementId = statementId
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success && it.reportsList.isNotEmpty()) {
                    onResult.invoke(it.reportsList.first())
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message.toString())
            })
    }

    fun getIssuanceReferenceStatement(
        statementId: Int,
        onResult: (ReportResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getIssuanceReferenceStatement(
            statementId = statementId
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success && it.reportsList.isNotEmpty()) {
                    onResult.invoke(it.reportsList.first())
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message.toString())
            })
    }

    fun getStatementOrderPDF(
        options: HashMap<String, String>,
        path: String,
        onResult: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getReportStatementInPDFFile(
            params = options
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The body is written under path with the "pdf" extension. A null file means the
                // download or the write failed, and it is reported with a fixed message instead of
                // a thrown error.
                val file = it.writeResponseBodyToDisk(path, "pdf")
                if (file != null) {
                    onResult.invoke(file)
                } else {
                    onError.invoke("File download or save is fail")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getStatementAccountOrderPDF(
        id: Int,
        path: String,
        onResult: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        service.getReportStatementAccountInPDFFile(
            id = id
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same file handling as getStatementOrderPDF. Only the request differs, keyed by a
                // single id instead of an options map.
                val file = it.writeResponseBodyToDisk(path, "pdf")
                if (file != null) {
                    onResult.invoke(file)
                } else {
                    onError.invoke("File download or save is fail")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun approveStatement(
        id: Int,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveStatement(
            inputOrderId = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On failure the reason is read from the first order, not from the top-level
                // reason that the account, UNK and other approve calls use.
                if (!it.success) {
                    onError.invoke(it.orders[0].reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun approveAccountStatement(
        id: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveAccountStatement(
            ids = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun approveUNKStatement(
        id: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveUNKStatement(
            id = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    /**
     * statementIds is forwarded as one string, exactly as given. Success is signalled by a call
     * with no arguments, so nothing from the response reaches the caller.
     */
    fun approveIssuanceReferenceStatement(
        statementIds: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveIssuanceReferenceStatement(
            ids = statementIds
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun approveCashWithdrawalStatement(
        statementIds: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveCashWithdrawalStatement(
            ids = statementIds
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun approveFundCreationStatement(
        statementIds: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.approveFundCreationStatement(
            ids = statementIds
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    /**
     * confirmValue and id are forwarded unchanged. On success onResult receives the literal
     * "success", not anything from the response.
     */
    fun confirmStatement(
        id: Int,
        confirmValue: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmStatement(
            smsCode = confirmValue,
            inputOrderId = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    // As in approveStatement, the failure reason comes from the first order rather
                    // than the response's own reason field.
                    onError.invoke(it.orders[0].reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun confirmAccountStatement(
        id: Int,
        confirmValue: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmAccountStatement(
            smsCode = confirmValue,
            statementId = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun confirmUNKAccountStatement(
        id: Int,
        confirmValue: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmUNKStatement(
            code = confirmValue,
            id = id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke("success")
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun confirmIssuanceReferenceStatement(
        statementId: Int,
        confirmValue: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmIssuanceReferenceStatement(
            smsCode = confirmValue,
            statementId = statementId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun confirmFundCreationStatement(
        statementId: Int,
        confirmValue: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmFundCreationStatement(
            smsCode = confirmValue,
            statementId = statementId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun confirmCashWithdrawalStatement(
        statementId: Int,
        confirmValue: String,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        service.confirmCashWithdrawalStatement(
            confirmValue = confirmValue,
            statementId = statementId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.success) {
                    onError.invoke(it.reason)
                } else {
                    onResult.invoke()
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun getProductCardList(
        type: String,
        onResult: (ArrayList<CorporateCard>) -> Unit,
        onError: (String) -> Unit
    ) {
        // The product card list is passed through as returned on success, with no filtering by
        // type on this side.
        service.getProductCardList(type = type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    onResult.invoke(it.productCardList)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

    fun releaseCC(
        card_type: String,
        scurrency: String,
        code_word: String,
        account_com: String,
        iin: String,
        client: String,
        division: String,
        phone: String,
        onResult: (success: String) -> Unit,
        onError: (String) -> Unit
    ) {
        service.releaseCC(
            card_type = card_type,
            scurrency = scurrency,
            code_word = code_word,
            account_com = account_com,
            iin = iin,
            client = client,
            division = division,
            phone = phone
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the server's reason text is passed to onResult as the result string,
                // so callers receive whatever message the server put there.
                if (it.success) {
                    onResult.invoke(it.reason)
                } else {
                    onError.invoke(it.reason)
                }
            }, {
                onError.invoke(it.message ?: "Exception unknown")
            })
    }

}
