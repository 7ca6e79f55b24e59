/*
 * Shows an account's bank requisites and runs an account reservation flow whose visible widgets
 * depend on the stored client status in App.prefs.clientTemporary. bind wires the views and fills
 * the requisites, either from the requisite property or by chaining a user-info request into a
 * main-account request. It then loads the link, document-type and uploaded-file lists that the
 * current status calls for. Picking a document type opens a source chooser, and the permission
 * check, the activity result and getCacheFile then upload a camera photo, gallery image or PDF as
 * uploadedFile and reload the uploaded list. Continuing after ticking the agreement sends an SMS
 * code with a 60-second resend countdown held in timer, and reserveAccount submits the account
 * number with the typed code; docFile, uploadedFile and mCameraFileName carry state between these
 * asynchronous steps.
 */
package bcc.sapphire.screens.common

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.account_details.Requisite
import bcc.sapphire.model.introduction.account_reservation.DocFile
import bcc.sapphire.model.introduction.account_reservation.DownloadedFile
import bcc.sapphire.model.introduction.account_reservation.Link
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.DocFilesAdapter
import bcc.sapphire.screens.categories.accounts.LinksFilesAdapter
import bcc.sapphire.screens.categories.accounts.OnRequisiteEventListener
import bcc.sapphire.screens.categories.accounts.UploadedFilesAdapter
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.writeResponseBodyToDisk
import kz.landavo.account.reservation.util.Util.getBodyImage
import kz.landavo.account.reservation.util.Util.getRotateImage

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

import kz.landavo.database.setDontRequestAuth

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequisitesDialogFragment : BaseFragment() {
    /**
     * Formats a millisecond count as a countdown. It formats in UTC, so 60000 ms shows as
     * "01:00" in any time zone, because the hour field is dropped.
     */
    val timeFormat: java.text.SimpleDateFormat = java.text.SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Countdown timer for the SMS resend button; replaced on every successful code request and
     * cancelled when the view is destroyed.
     */
    private var timer: Timer? = null
    /**
     * Notified through onClickRefresh only when the activation response reports success and the
     * user dismisses its message.
     */
    var listener: OnRequisiteEventListener? = null
    private var progress: ProgressDialog? = null

    /*Choose file type section*/
    private lateinit var docFile: DocFile
    /**
     * These three codes serve as both permission request codes and activity request codes, so each
     * value names the same file source in requestMultiplePermissions, onRequestPermissionsResult
     * and onActivityResult.
     */
    val REQUEST_CAMERA_CAPTURE = 1
    val REQUEST_GALLERY_CAPTURE = 2
    val REQUEST_PDF_CAPTURE = 3
    /**
     * Multipart body built from the picked photo, image or PDF in onActivityResult or
     * getGalleryImage, and read with !! by getCacheFile right after.
     */
    private var uploadedFile: MultipartBody.Part? = null
    /**
     * Full path of the file the camera app is told to write; onActivityResult reads the photo back
     * from this path.
     */
    var mCameraFileName: String? = null

    override fun getLayoutId(): Int = R.layout.bottom_account_requisite

    /**
     * The order matters: requisites are filled before the views are wired, and the list requests
     * at the end depend on the status read from App.prefs.
     */
    override fun bind() {
        // If requisite was assigned before the view existed, it is shown now; otherwise it is
        // fetched from the network.
        requisite?.let {
            updateRequisites(it)
        } ?: run {
            loadData()
        }

        updateOnClientTemporary()
        requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
            .adapter = linksFilesAdapter

        requireView().findViewById<RecyclerView>(R.id.doc_file_recycler_view)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.doc_file_recycler_view)
            .adapter = docFilesAdapter

        requireView().findViewById<RecyclerView>(R.id.upload_file_recycler_view)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.upload_file_recycler_view)
            .adapter = uploadedFilesAdapter

        // Continue starts disabled and is enabled only while the agreement checkbox is ticked.
        val continueButton = requireView().findViewById<Button>(R.id.btn_continue)
        setButtonEnabled(continueButton, false)

        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxAgree)
            .setOnCheckedChangeListener { _, b ->
                val button = requireView().findViewById<Button>(R.id.btn_continue)
                setButtonEnabled(button, b)
            }
        requireView().findViewById<TextView>(R.id.agreement_terms)
            .setOnClickListener {
                getOpenUrl("https://www.bank.example/upload/iblock/f2f/f2f135eed8b020a993df669e2e5e5627.pdf")
            }
        requireView().findViewById<ImageView>(R.id.share_requisites)
            .setOnClickListener {
                // Sharing needs an account number, so the icon does nothing until the requisites
                // have been shown.
                if (requireView().findViewById<TextView>(R.id.account_requisite_number).text.toString().isNotEmpty()) {
                    getShareRequisites(requireView().findViewById<TextView>(R.id.account_requisite_number).text.toString())
                }
            }
        requireView().findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener {
                activity?.onBackPressed()
            }
        requireView().findViewById<ImageView>(R.id.btn_exit)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        requireView().findViewById<Button>(R.id.btn_send)
            .setOnClickListener {
                sendFilesToDossier()
            }
        // The SMS block stays hidden until Continue is pressed; pressing it swaps Continue for the
        // SMS block and requests the first code.
        requireView().findViewById<View>(R.id.container_sms_confirm)
            .visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_continue)
            .setOnClickListener {
                requireView().findViewById<View>(R.id.container_sms_confirm)
                    .visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_continue)
                    .visibility = View.GONE
                smsCodeBehavior()
            }
        // Resending disables the confirm button again until the new code is sent; smsCodeBehavior
        // itself locks this layout until the countdown ends.
        requireView().findViewById<LinearLayout>(R.id.send_code_again_layout).setOnClickListener {
            setButtonEnabled(requireView().findViewById(R.id.btn_confirm_transfer), false)
            smsCodeBehavior()
        }
        requireView().findViewById<Button>(R.id.btn_confirm_transfer).apply {
            text = getString(R.string.starbusiness_sign)
        }.setOnClickListener {
            reserveAccount()
        }

        // The links list is loaded for every status except ACTIVATED, and the uploaded files only
        // for REQUESTED; for REQUESTED the document types follow from getLinksFilesList.
        if (App.prefs?.clientTemporary != ClientTemporary.ACTIVATED) {
            getLinksFilesList()
        }
        if (App.prefs?.clientTemporary == ClientTemporary.REQUESTED) {
            getFilesList()
        }
    }

    /**
     * Each assignment is pushed straight to the views; updateRequisites returns early while the
     * fragment is not added, so an early assignment only stores the value and bind shows it later.
     */
    var requisite: Requisite? = null
        set(value) {
            field = value
            updateRequisites(value)
        }

    /**
     * Builds the requisite in two steps: user info supplies beneficiary, BIN/IIN, bank name, BIK,
     * KBE and phone, then loadAccounts adds the main account's number and currency. One progress
     * dialog spans both requests and is dismissed on every outcome.
     */
    private fun loadData() {
        val dialog = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_loading_inform))
        App.networkComponent.transfersPresenter()
                .getUserInfo({ userInfo ->
                    val builder = Requisite.Builder()
                    builder.beneficiary(userInfo.customer_name)
                    builder.binIin(userInfo.bin)
                    builder.bankName(userInfo.bankName)
                    builder.bik(userInfo.bankId)
                    builder.kbe(userInfo.code)
                    builder.phoneNumber(userInfo.phone)
                    loadAccounts(builder, dialog)
                }, {
                    dialog.dismiss()
                    checkInternetConnection1(it)
                })
    }

    /**
     * Finishes the builder started in loadData and closes the progress dialog shared with it,
     * whether the request succeeds or fails.
     */
    private fun loadAccounts(requisiteBuilder: Requisite.Builder, progress: ProgressDialog) {
        App.networkComponent.accountsPresenter().getMainAccountAndSave({
            progress.dismiss()
            requisiteBuilder.number(it.mainAccount.account)
            requisiteBuilder.currency(it.mainAccount.currency)
            // Assigning through the setter both stores the requisite and fills the views.
            requisite = requisiteBuilder.build()
            updateRequisites(requisiteBuilder.build())
        }, {
            progress.dismiss()
            checkInternetConnection1(it)
        })
    }

    /**
     * Opens the URL through a chooser with request code 0; onActivityResult routes that code to
     * its else branch, which calls setDontRequestAuth(false).
     */
    private fun getOpenUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivityForResult(Intent.createChooser(intent, getString(R.string.starbusiness_open_with)), 0)
    }

    /**
     * Items can be links or downloadable files; a link opens in an outside viewer and a file is
     * downloaded and offered for opening.
     */
    private val linksFilesAdapter = LinksFilesAdapter(object : LinksFilesAdapter.OnItemClickListener {
        override fun onClickLink(link: Link) {
            getOpenUrl(link.link)
        }

        override fun onClickFile(downloadedFile: DownloadedFile) {
            downloadFile(downloadedFile)
        }
    })

    /**
     * Tapping a document type stores it as the type the next upload is attached to and calls
     * setDontRequestAuth(true) before the app is left for the camera, gallery or picker. Every end
     * of the upload path calls setDontRequestAuth(false) again.
     */
    private val docFilesAdapter =
        DocFilesAdapter(object : DocFilesAdapter.OnItemClickListener {
            override fun onClickFile(file: DocFile) {
                docFile = file
                setDontRequestAuth(true)
                chooseFileType()

            }
        })

    /**
     * The remove flag from the adapter chooses between deleting the file on the server and
     * downloading it.
     */
    private val uploadedFilesAdapter =
        UploadedFilesAdapter(object : UploadedFilesAdapter.OnItemClickListener {
            override fun onClickFile(downloadedFile: DownloadedFile, remove: Boolean) {
                if (remove) {
                    removeUploadedFile(downloadedFile)
                } else {
                    downloadFile(downloadedFile)
                }
            }
        })

    /**
     * Deletes by the file's pk on the server; the row is removed locally only after success, so a
     * failed request leaves the list unchanged.
     */
    private fun removeUploadedFile(downloadedFile: DownloadedFile) {
        val dialog =
            ProgressDialog.show(
                requireContext(),
                getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_deleting_files)
            )

        App.networkComponent.accountReservationPresenter()
            .removeUploadedFile(
                downloadedFile.pk,
                {
                    dialog.dismiss()
                    uploadedFilesAdapter.removeItem(downloadedFile)
                }, {
                    dialog.dismiss()
                    checkInternetConnection1(it)
                })
    }

    /**
     * On success, the server's reason is shown in a dialog with a single button that only closes
     * it.
     */
    private fun sendFilesToDossier() {
        val dialog =
            ProgressDialog.show(
                requireContext(),
                getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_deleting_files)
            )
        App.networkComponent.accountReservationPresenter()
            .sendFilesToDossier({
                dialog.dismiss()
                showMessage(activity, message = it.reason,
                    positiveText = getString(R.string.starbusiness_yes),
                    positiveListener = { dialog1: DialogInterface, _: Int ->
                        dialog1.dismiss()
                    }
                )
            }, {
                dialog.dismiss()
                checkInternetConnection1(it)
            })
    }

    /**
     * Requests a PDF of the requisites for the account, stored under the app's external files
     * directory, or with an empty path if that directory is unavailable. On success the user may
     * share it through ACTION_SEND with a FileProvider content URI and a read grant.
     */
    private fun getShareRequisites(account: String) {
        val dialog = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_loading_inform))
        App.networkComponent.transfersPresenter().getShareRequisite(account,
            requireActivity().getExternalFilesDir(null)?.absolutePath ?: "", {
                dialog.dismiss()
                showMessage(activity,
                    message = getString(R.string.starbusiness_pdf_download_success),
                    negativeText = getString(R.string.starbusiness_cancel),
                    negativeListener = { dialog1: DialogInterface, _: Int ->
                        dialog1.dismiss()
                    },
                    positiveListener = { dialog1: DialogInterface, _: Int ->
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "application/pdf"
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(requireContext(),
                                "bcc.sapphire.fileprovider",
                                it)
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(Intent.createChooser(intent, "Share File"), 0)
                        dialog1.dismiss()
                    }
                )
            }, {
                dialog.dismiss()
                checkInternetConnection1(it)
            })
    }

    /**
     * The response's Content-Type picks the extension: any image type, such as image/png, is
     * written as .jpg, and exactly application/pdf as .pdf. Any other type closes the dialog with
     * nothing saved or shown; a missing type becomes the string "null" and matches neither branch.
     */
    private fun downloadFile(downloadedFile: DownloadedFile) {
        val dialog =
            ProgressDialog.show(
                requireContext(),
                getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_loading_file))
        val path = requireActivity().getExternalFilesDir(null)?.absolutePath ?: ""
        App.networkComponent.accountReservationPresenter()
            .downloadFile(
                downloadedFile.pk, path,
                {
                    dialog.dismiss()
                    val type = it.raw().body()?.contentType()
                    when {
                        type?.type() == "image" -> {
                            val pdfFile = writeResponseBodyToDisk(it.body()!!,
                                path,
                                "jpg")
                            savePdfFile(pdfFile!!, "image/*")
                        }
                        type.toString() == "application/pdf" -> {
                            val pdfFile = writeResponseBodyToDisk(it.body()!!,
                                path,
                                "pdf")
                            savePdfFile(pdfFile!!, "application/pdf")
                        }
                    }
                }, {
                    dialog.dismiss()
                    checkInternetConnection1(it)
                })
    }

    /**
     * Serves both images and PDFs; the type argument becomes the MIME type of the viewer intent.
     * An exception while building the URI or starting the chooser only shows a toast.
     */
    private fun savePdfFile(file: File, type: String) {
        showMessage(activity, message = getString(R.string.starbusiness_open_file),
            negativeText = getString(R.string.starbusiness_no),
            positiveText = getString(R.string.starbusiness_yes),
            negativeListener = { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            },
            positiveListener = { dialog: DialogInterface, _: Int ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(requireContext(),
                        "bcc.sapphire.fileprovider",
                        file), type)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            1073741824)
                    startActivity(Intent.createChooser(intent,
                        getString(R.string.starbusiness_open_with)))
                } catch (e: Exception) {
                    Toast.makeText(context, R.string.starbusiness_error_open_file,
                        Toast.LENGTH_SHORT).show()
                }
            })

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancelling the countdown first keeps its task from posting updates for a view that is being
     * destroyed.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onMadeRelogin() {

    }

    /**
     * Each status shows its own set of widgets: APPROVED shows Continue and the agreement,
     * REQUESTED the upload sections and Send, ACTIVATING the status text, and any other value,
     * null included, only the back button. Views a branch does not touch keep their layout default
     * or earlier state.
     */
    private fun updateOnClientTemporary() {
        when (App.prefs?.clientTemporary) {
            ClientTemporary.APPROVED -> {
                requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.btn_exit).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
                    .visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.account_activation_status).visibility = View.GONE
            }
            ClientTemporary.REQUESTED -> {
                requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.btn_exit).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_continue).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
                    .visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.doc_file_recycler_view)
                    .visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.upload_file_text).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.pinned_file_text).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.upload_file_recycler_view)
                    .visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.account_activation_status).visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.btn_send)
                    .visibility = View.VISIBLE
            }
            ClientTemporary.ACTIVATING -> {
                requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.btn_exit).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_continue).visibility = View.GONE
                requireView().findViewById<View>(R.id.container_sms_confirm)
                    .visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
                    .visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.account_activation_status).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.account_activation_status).text = getString(R.string.starbusiness_status_account_activation)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.btn_exit).visibility = View.INVISIBLE
                requireView().findViewById<Button>(R.id.btn_continue).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.links_files_recycler_view)
                    .visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.agreement_layout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.account_activation_status).visibility = View.GONE
            }
        }
    }

    /**
     * The links list is filtered by status before display; for REQUESTED the document-type list is
     * loaded only after this request succeeds.
     */
    private fun getLinksFilesList() {
        val progressDialog = ProgressDialog.show(requireContext(), "", getString(R.string.starbusiness_data_load))

        App.networkComponent.accountReservationPresenter()
            .getLinksFilesList({ response ->
                progressDialog.dismiss()
                linksFilesAdapter.setItems(getListByClientTemporary(response))
                if (App.prefs?.clientTemporary == ClientTemporary.REQUESTED) {
                    showDocFileList()
                }
            }, {
                progressDialog.dismiss()
                checkInternetConnection1(it)
            })
    }

    /**
     * Replaces the uploaded-files list with the server's; it runs on bind for REQUESTED and after
     * each successful upload.
     */
    private fun getFilesList() {
        val progressDialog = ProgressDialog.show(requireContext(), "", getString(R.string.starbusiness_data_load))
        App.networkComponent.accountReservationPresenter()
            .getFilesList(1, {
                progressDialog.dismiss()
                uploadedFilesAdapter.setItems(it)
            }, {
                progressDialog.dismiss()
                checkInternetConnection1(it)
            })
    }

    /**
     * Shows the document-type list and fills it with the response's types; no progress dialog is
     * shown, and errors go to checkInternetConnection1.
     */
    private fun showDocFileList() {
        requireView().findViewById<RecyclerView>(R.id.doc_file_recycler_view)
            .visibility = View.VISIBLE
        App.networkComponent.accountReservationPresenter()
            .getDocumentsFilesList({
                Log.e("qweqwe", "qweqwe response + $it")
                docFilesAdapter.setItems(it.types)
            }, {
                checkInternetConnection1(it)
            }, "30")
    }

    /**
     * REQUESTED and ACTIVATING keep only Link items, APPROVED keeps everything and any other
     * status gets an empty list. For example, [Link, DownloadedFile, Link] under REQUESTED gives
     * the two links in their original order.
     */
    private fun getListByClientTemporary(list: ArrayList<Any>): ArrayList<Any> {
        return when (App.prefs?.clientTemporary) {
            ClientTemporary.REQUESTED, ClientTemporary.ACTIVATING -> {
                filterList<Link>(list)
            }
            ClientTemporary.APPROVED -> {
                list
            }
            else -> {
                arrayListOf()
            }
        }
    }

    /**
     * reified lets the is-check test the real type at runtime; matching items keep their order.
     */
    private inline fun <reified T> filterList(list: ArrayList<Any>): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        list.forEach {
            if (it is T) {
                arrayList.add(it)
            }
        }
        return arrayList
    }

    /**
     * The resend layout is locked while the request runs. On success the confirm button is enabled
     * and a 60-second countdown starts; on failure the layout is unlocked again so the user can
     * retry.
     */
    private fun smsCodeBehavior() {
        requireView().findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = false
        App.networkComponent.transfersPresenter()
                .sendSMSCode(requisite?.phoneNumber, "05", {
                    requireView().findViewById<TextView>(R.id.send_code_again)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.cool_gray3))
                    setButtonEnabled(requireView().findViewById(R.id.btn_confirm_transfer), true)
                    requireView().findViewById<TextView>(R.id.sms_hint)
                            .text = getString(R.string.starbusiness_sms_confirm_desc_format_1, requisite?.phoneNumber)
                    // The timer runs with delay 0 and period 1000, so the first tick comes at
                    // once: "01:00" turns into "00:59" straight away, and the 60th tick, about 59
                    // seconds later, reaches 0, shows "00:00", stops the timer and unlocks resend.
                    var time = 60000

                    requireView().findViewById<TextView>(R.id.sms_timer_counter)
                            .text = timeFormat.format(Date(time.toLong()))

                    // Stopping any earlier countdown keeps two timers from decrementing at once
                    // after a resend.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on a background thread, so the view work and the
                            // change to time are posted to the UI thread, and are skipped once the
                            // view is gone.
                            activity?.runOnUiThread {
                                if (view == null) return@runOnUiThread
                                time -= 1000

                                requireView().findViewById<TextView>(R.id.sms_timer_counter)
                                    .text = timeFormat.format(Date(time.toLong()))
                                if (time == 0) {
                                    timer?.cancel()
                                    requireView().findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true

                                    requireView().findViewById<TextView>(R.id.send_code_again)
                                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_mint))
                                }
                            }
                        }
                    }, 0, 1000)
                }, {
                    requireView().findViewById<LinearLayout>(R.id.send_code_again_layout).isEnabled = true

                    checkInternetConnection1(it)
                })
    }

    /**
     * Sends the requisite's account number, or an empty string if none is known, with the typed
     * SMS code. The server's reason is always shown; the listener refreshes only on success, after
     * the message is dismissed.
     */
    private fun reserveAccount() {
        val dialog = ProgressDialog.show(requireContext(), "", getString(R.string.starbusiness_account_activation))
        App.networkComponent.accountReservationPresenter()
            .accountActivation(
                requisite?.number
                    ?: "", requireView().findViewById<EditText>(R.id.sms_code).text.toString(), {
                dialog.dismiss()
                showMessage(activity, message = it.reason,
                    positiveListener = { dialog1, _ ->
                        dialog1.dismiss()
                        if (it.success) {
                            listener?.onClickRefresh()
                        }
                    }
                )
            }, {
                dialog.dismiss()
                checkInternetConnection1(it)
            })
    }


    /**
     * A null requisite or a fragment that is not added changes nothing. Otherwise every requisite
     * field is written, the SMS hint is built from the phone number and the status-based
     * visibility is applied again.
     */
    private fun updateRequisites(requisite: Requisite?) {
        if (!isAdded) return
        if (requisite != null) {
            requireNotNull(requireView().findViewById<TextView>(R.id.beneficiary_name))
                .text = requisite.beneficiary
            requireNotNull(requireView().findViewById<TextView>(R.id.account_requisite_number))
                .text = requisite.number
            requireNotNull(requireView().findViewById<TextView>(R.id.currency_name))
                .text = requisite.currency
            requireNotNull(requireView().findViewById<TextView>(R.id.bin_iin))
                .text = requisite.binIin
            requireNotNull(requireView().findViewById<TextView>(R.id.bank_name))
                .text = requisite.bankName
            requireNotNull(requireView().findViewById<TextView>(R.id.bik))
                .text = requisite.bik
            requireNotNull(requireView().findViewById<TextView>(R.id.kbe))
                .text = requisite.kbe
            // A null phone number is logged as an empty string.
            Log.e("phone Number", requisite.phoneNumber.orEmpty())
            requireNotNull(requireView().findViewById<TextView>(R.id.sms_hint))
                .text = getString(R.string.starbusiness_sms_confirm_desc_format_2, requisite.phoneNumber)

            updateOnClientTemporary()
            progress?.dismiss()
        }
    }

    /**
     * The text colour follows the state: white when enabled, cool_gray when disabled.
     */
    fun setButtonEnabled(button: Button, b: Boolean) {
        button.isEnabled = b
        button.setTextColor(ContextCompat.getColor(requireContext(), if (b) R.color.white else R.color.cool_gray))
    }

    /**
     * Offers three sources; each one runs the permission check with its own request code and then
     * closes the dialog.
     */
    private fun chooseFileType() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.choose_file_type)
        dialog.setTitle("Выбрать файл...")
        dialog.findViewById<LinearLayout>(R.id.chooseCamera).setOnClickListener {
            requestMultiplePermissions(REQUEST_CAMERA_CAPTURE)
            dialog.dismiss()
        }

        dialog.findViewById<LinearLayout>(R.id.chooseGallery).setOnClickListener {
            requestMultiplePermissions(REQUEST_GALLERY_CAPTURE)
            dialog.dismiss()
        }

        dialog.findViewById<LinearLayout>(R.id.choosePDF).setOnClickListener {
            requestMultiplePermissions(REQUEST_PDF_CAPTURE)
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * The photo file name uses only the minutes and seconds of the current time, so at 14:05:09 it
     * is "-05-09.jpg". It goes in the external files directory, or internal filesDir if that is
     * unavailable, and the camera app gets read and write grants on its content URI.
     */
    private fun dispatchTakePictureIntent() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val callCameraApplicationIntent = Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        val date = Date()
        val df = SimpleDateFormat("-mm-ss")
        val newPicFile = df.format(date) + ".jpg"
        val storageDir = requireActivity().getExternalFilesDir(null) ?: requireActivity().filesDir
        val outFile = File(storageDir, newPicFile)
        mCameraFileName = outFile.toString()
        val outuri = FileProvider.getUriForFile(requireContext(),
            "bcc.sapphire.fileprovider",
            outFile)
        callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, outuri)
        callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(callCameraApplicationIntent, REQUEST_CAMERA_CAPTURE)
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked. When it is missing, both storage permissions are
     * requested under the source's code, with unknown codes mapped to the camera; when it is
     * granted, the source opens at once.
     */
    private fun requestMultiplePermissions(fileType: Int) {
        if ((ActivityCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            // Permission is not granted
            // Finally show permissions dialog
            requestPermissions(
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(),
                when (fileType) {
                    REQUEST_GALLERY_CAPTURE -> {
                        REQUEST_GALLERY_CAPTURE
                    }
                    REQUEST_PDF_CAPTURE -> {
                        REQUEST_PDF_CAPTURE
                    }
                    else -> {
                        REQUEST_CAMERA_CAPTURE
                    }
                })

        } else when (fileType) {
            REQUEST_GALLERY_CAPTURE -> {
                getImageFromGallery()
            }
            REQUEST_PDF_CAPTURE -> {
                selectPdf()
            }
            else -> {
                dispatchTakePictureIntent()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The READ_EXTERNAL_STORAGE entry decides (WRITE is denied on newer systems). On denial
        // nothing opens.
        val readIndex = permissions.indexOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (grantResults.isNotEmpty() && grantResults.getOrNull(readIndex) == PackageManager.PERMISSION_GRANTED) {
            // As in requestMultiplePermissions, any code other than gallery or PDF opens the
            // camera.
            when (requestCode) {
                REQUEST_GALLERY_CAPTURE -> {
                    getImageFromGallery()
                }
                REQUEST_PDF_CAPTURE -> {
                    selectPdf()
                }
                else -> {
                    dispatchTakePictureIntent()
                }
            }
        } else {
            Log.e("alflf", "lkdsfl")
        }
    }

    /**
     * Uses a chooser over ACTION_GET_CONTENT limited to application/pdf; the result returns under
     * REQUEST_PDF_CAPTURE.
     */
    private fun selectPdf() {
        val pdfIntent = Intent()
        //Only pdf
        pdfIntent.type = "application/pdf"
        pdfIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(pdfIntent, "Select Pdf"), REQUEST_PDF_CAPTURE)
    }

    /**
     * The picker is limited to JPEG and PNG images; the result returns under
     * REQUEST_GALLERY_CAPTURE.
     */
    private fun getImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/jpg"))
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, REQUEST_GALLERY_CAPTURE)
    }

    /**
     * A successful camera, gallery or PDF result builds uploadedFile and starts the upload. Any
     * other request code, such as 0 from opening a URL or sharing, and any result that is not OK
     * only call setDontRequestAuth(false).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA_CAPTURE -> {
                    val options = BitmapFactory.Options()
                    // Asks the decoder for full 32-bit colour when reading the camera's file.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    val bitmap = BitmapFactory.decodeFile(mCameraFileName, options)
                    // The photo is decoded from the file the camera wrote; without its name this
                    // throws.
                    uploadedFile = getBodyImage("asdf", requireContext(), getRotateImage(mCameraFileName!!, bitmap), "cameraImage")
                    getCacheFile()
                }

                REQUEST_GALLERY_CAPTURE -> {
                    getGalleryImage(data)
                }

                REQUEST_PDF_CAPTURE -> {
                    // The PDF is sent as a multipart part with the fixed file name pdfFile.pdf and
                    // type application/pdf; a null result URI or file throws here.
                    uploadedFile = MultipartBody.Part.createFormData("asdf", "pdfFile.pdf",
                        RequestBody.create(MediaType.parse("application/pdf"), FileUtils.getFile(requireContext(), data!!.data)!!))
                    getCacheFile()
                }

                else -> {
                    setDontRequestAuth(false);
                }
            }
        } else {
            setDontRequestAuth(false);
        }


    }

    /**
     * Reads the chosen image through the content resolver and closes the stream after decoding.
     * Only FileNotFoundException is caught, which calls setDontRequestAuth(false) and shows a
     * toast, so no upload follows.
     */
    private fun getGalleryImage(data: Intent?) {
        val selectedImage: Uri? = data!!.data
        try {
            var imageStream : InputStream? = null
            if (selectedImage != null) {
                imageStream = requireActivity().contentResolver.openInputStream(selectedImage)
            }
            val bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
            uploadedFile = getBodyImage("asdf", requireContext(), bitmap, "galleryImage")
            getCacheFile()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            setDontRequestAuth(false)
            Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Uploads uploadedFile under the picked docFile. Both must be set before this call: docFile by
     * a tap in the document-type list and uploadedFile by the activity result. Either outcome
     * calls setDontRequestAuth(false), and a success reloads the uploaded list.
     */
    private fun getCacheFile() {
        val dialog =
            ProgressDialog.show(
                requireContext(),
                getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_loading_file))
        App.networkComponent.accountReservationPresenter()
            .getCacheFile(docFile,
                uploadedFile!!,
                {
                    dialog.dismiss()
                    setDontRequestAuth(false);
                    getFilesList()
                }, {
                    dialog.dismiss()
                    setDontRequestAuth(false);
                    checkInternetConnection1(it)
                })
    }
}
