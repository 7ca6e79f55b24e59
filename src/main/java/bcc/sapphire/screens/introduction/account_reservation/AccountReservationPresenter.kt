package bcc.sapphire.screens.introduction.account_reservation

import bcc.sapphire.base.getPreferences
import bcc.sapphire.model.introduction.account_reservation.AccountActivatedResponse
import bcc.sapphire.model.introduction.account_reservation.DocFile
import bcc.sapphire.model.introduction.account_reservation.DocFileResponse
import bcc.sapphire.model.introduction.account_reservation.DownloadedFile
import bcc.sapphire.model.introduction.account_reservation.KlsResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.network.response.FilesResponse
import bcc.sapphire.network.response.LinksResponse
import bcc.sapphire.network.service.NetworkService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Wraps NetworkService calls. Each method runs its request off the main thread, then calls exactly
 * one of onResult or onError on the Android main thread.
 */
class AccountReservationPresenter @Inject
constructor
    (var service: NetworkService) {


    fun sendSMSCode(phone: String? = null, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // type "05" is fixed for this flow. A null phone is passed through to the service as-is.
        service.sendSMSCode(verify_type = "05", phone = phone).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            if (result.success) onResult(result)
                            else onError(result.reason)
                        },
                        { error ->
                            onError(error.message ?: "Exception unknown")
                        })
    }

    // The response is passed on whether or not success is set, so the caller has to check
    // result.success itself.
    fun accountActivation(accountNumber: String, smsCode: String, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        service.accountActivation(accountNumber = accountNumber, smsCode = smsCode).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            onResult(result)
                        },
                        { error ->
                            onError(error.message ?: "Exception unknown")
                        })
    }

    fun getLinksFilesList(onResult: (list: ArrayList<Any>) -> Unit, onError: (String) -> Unit) {
        // zip emits only once both the link and file requests succeed. An error from either one
        // goes straight to onError, and no partial list is delivered.
        Observable.zip(service.getLinkList(), service.getFileList(), BiFunction<LinksResponse, FilesResponse, Pair<LinksResponse, FilesResponse>>
        { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The result holds link entries first and file entries after them. They are
                    // different types, so callers must type-check each element.
                    val list = arrayListOf<Any>()
                    list.addAll(it.first.links)
                    list.addAll(it.second.files)

                    onResult(list)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }


    fun getFilesList(by_client: Int = 0, onResult: (list: ArrayList<DownloadedFile>) -> Unit, onError: (String) -> Unit) {
        // by_client defaults to 0 and is forwarded unchanged as byClient.
        service.getFileList(byClient = by_client).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.success) onResult(it.files)
                    else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }


    // Загрузка файла в кэш
    fun getCacheFile(docFile: DocFile, file: MultipartBody.Part, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        // Every form field is sent as a multipart/form-data text part next to the file part. Only
        // docType varies between calls, and it comes from docFile.getCode().
        val appCode = RequestBody.create(MediaType.parse("multipart/form-data"), "FILES")
        val actionCode = RequestBody.create(MediaType.parse("multipart/form-data"), "upload_customer_file")
        val docType = RequestBody.create(MediaType.parse("multipart/form-data"), docFile.getCode())
        val processType = RequestBody.create(MediaType.parse("multipart/form-data"), "30")

        service.getCasheFile(app_code = appCode, action_code = actionCode, doc = docType, process_type = processType, asdf = file)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    // The whole response goes to onResult without a success check. Only transport or parsing
    // failures reach onError.
    fun getDocumentsFilesList(onResult: (list: DocFileResponse) -> Unit, onError: (String) -> Unit, appCode: String) {
        service.getDocumentsFile(app_type = appCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onResult(it)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    // Удаление загруженного файла
    fun removeUploadedFile(pk: Int, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        service.removeUploadedFile(pk = pk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else
                        onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    fun removeUploadedUNKFile(pk: Int, onResult: (BaseResponse) -> Unit, onError: (String) -> Unit) {
        service.removeUploadedUNKFile(pk = pk)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else
                        onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }


    // Скачать файл
    fun downloadFile(filePk: Int, path: String, onResult: (responseBody: Response<ResponseBody>) -> Unit,
                     onError: (String) -> Unit) {
        service.downloadFile(filePk = filePk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Retrofit leaves body() null for non-2xx responses, so an HTTP error status
                    // ends up in onError with this fixed message. The server's error body is not
                    // passed on.
                    if (it.body() != null) {
                        onResult(it)
                    } else onError("File download or save is fail")
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    fun downloadUNKFile(filePk: Int, path: String, onResult: (responseBody: Response<ResponseBody>) -> Unit,
                     onError: (String) -> Unit) {
        // Uses the same service call as downloadFile with the extra fileCode "28". The null-body
        // handling is the same.
        service.downloadFile(filePk = filePk, fileCode = "28").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.body() != null) {
                        onResult(it)
                    } else onError("File download or save is fail")
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    // Отправка загруженных файлов в досье
    fun sendFilesToDossier(onResult: (AccountActivatedResponse) -> Unit, onError: (String) -> Unit) {
        service.sendFilesToDossier().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    fun getKLS(new_cl: String, onResult: (response: KlsResponse) -> Unit, onError: (String) -> Unit) {
        service.getKLS(new_cl = new_cl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    fun sendKlsForClients(otp_value: String, pre_calc: String, onResult: (response: BaseResponse) -> Unit, onError: (String) -> Unit) {
        // The main account is read from preferences each time this is called, so it reflects the
        // value stored at that moment.
        val mainAccount = getPreferences().mainAccount
        service.sendKlsForClients(otp_value = otp_value, pre_calc = pre_calc, mainAccount = mainAccount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

    fun getKlsFiles(onResult: (response: FilesResponse) -> Unit, onError: (String) -> Unit) {
        service.getKLSFiles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        onResult(it)
                    } else onError(it.reason)
                }, { error ->
                    onError(error.message ?: "Exception unknown")
                })
    }

}
