/*
 * Lets the user attach PDF files to the record whose "id" comes in the arguments, using the
 * "Контракт" entry from the passed document type list. The save button clears the isFileAdded flag
 * in App.prefs and checks storage permission. It then opens a PDF picker, and the picked file is
 * sent as a multipart upload; a successful upload sets the flag and offers another pick. The back
 * key, the toolbar arrow and the create button all refuse to leave while the flag is false. The
 * open button pushes UnkNestedFragment, which updates the same flag as files are listed or
 * deleted.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.TypeDoc
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.common.FileUtils
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kz.landavo.database.setDontRequestAuth
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * One code is shared by the permission request and the picker result, so both callbacks test it.
 */
private const val REQUEST_PDF_CAPTURE = 1156

class UNKUploadFragment : BaseFragment() {
    override fun onMadeRelogin() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_file_unk
    }

    override fun onResume() {
        super.onResume()
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Only ACTION_UP of the back key is consumed, so the screen's own leave check replaces
            // the default back handling.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP &&
                        keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackButtonPressed()
                    true
                } else false
            }
        }
    }

    /**
     * The check is `== false`, so when App.prefs is null it fails and the screen is left as if a
     * file had been attached.
     */
    private fun onBackButtonPressed() {
        if (App.prefs?.isFileAdded == false) {
            checkInternetConnection("Вы не прикрепили файл")
        } else {
            val message = Toast.makeText(
                requireContext(),
                "Создано заявление",
                Toast.LENGTH_LONG
            )
            message.show()
            // The flag is reset before leaving so the next upload session starts with no file
            // recorded.
            App.prefs?.isFileAdded = false
            requireActivity().onBackPressed()
        }
    }

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar_upload).apply {
            title = getString(R.string.starbusiness_unk)

        }

        requireView().findViewById<Toolbar>(R.id.toolbar_upload).setNavigationOnClickListener {
            onBackButtonPressed()
        }

        identificator = requireArguments().getInt("id")
        // The "typeDoc" argument must be present, and every entry needs a non-null value, or `!!`
        // throws.
        typeDocList = requireArguments().getParcelableArrayList("typeDoc")!!

        // If several entries match, the last one wins. If none matches, the label keeps its layout
        // text and docPype stays empty.
        for (docs in typeDocList) {
            if (docs.value!!.trim() == "Контракт") {
                requireView().findViewById<AppCompatTextView>(R.id.type_doc_tv)
                    .text = docs.value!!.trim()
                docPype = docs.id!!.trim()
            }
        }

        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            // The flag becomes true only after an upload succeeds, so starting a new pick first
            // marks the screen as having no file.
            App.prefs?.isFileAdded = false
            requestMultiplePermissions()
        }

        requireView().findViewById<Button>(R.id.open_button).setOnClickListener {
            val fragment = UnkNestedFragment()

            val bundle = Bundle()
            bundle.putInt("id", identificator)
            fragment.arguments = bundle

            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(R.id.add_employee_container_unk, fragment)
            // Putting the transaction on the back stack lets back from the nested list return to
            // this screen.
            transaction.addToBackStack("hello")
            transaction.commit()
        }

        requireView().findViewById<Button>(R.id.create_button).setOnClickListener {
            if (App.prefs?.isFileAdded == false) {
                checkInternetConnection("Вы не прикрепили файл")
            } else {
               val message = Toast.makeText(
                   requireContext(),
                   "Создано заявление",
                   Toast.LENGTH_LONG
               )
                message.show()
                App.prefs?.isFileAdded = false
                // Unlike the back path, this closes the whole activity rather than popping one
                // screen.
                activity?.finish()
            }
        }
    }

    private fun showSuccessMessage() {
        showMessage(activity, getString(R.string.starbusiness_success_complete),
            "Загрузить еще один файл?",
            "Нет",
            "Да",
            null,
            DialogInterface.OnClickListener { _, _ -> selectPdf() },
            false
        )
    }

    private var identificator = 0
    private var uploadedFile: MultipartBody.Part? = null
    private var typeDocList: ArrayList<TypeDoc> = ArrayList()
    private var docPype = ""

    private fun uploadFile() {
        // Nothing is uploaded, and no dialog or error appears, when the label still reads
        // "Выберите тип документа".
        if (requireView().findViewById<AppCompatTextView>(R.id.type_doc_tv).text !=
                "Выберите тип документа") {
            val progressDialog = ProgressDialog.show(requireContext(), getString(R.string.starbusiness_loading),
                getString(R.string.starbusiness_loading_file))
            // uploadedFile is set in onActivityResult just before this call. Both callbacks
            // dismiss the progress dialog first.
            App.networkComponent.transfersPresenter().uploadUNKFile(identificator, docPype, uploadedFile!!,
                onResult = {
                    progressDialog.dismiss()
                    App.prefs?.isFileAdded = true
                    showSuccessMessage() },
                onError = { error ->
                    progressDialog.dismiss()
                    checkInternetConnection(error)
                })
        }
    }

    /**
     * With a network connection the given message is shown under the error title. Without one, a
     * fixed connection error is shown and the message is dropped.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(requireContext())) {
            showMessage(activity, getString(R.string.starbusiness_error), message) }
        else showMessage(activity, getString(R.string.starbusiness_connection_error),
            getString(R.string.starbusiness_connection_aborted))
    }

    private fun selectPdf() {
        setDontRequestAuth(true)
        val intent = Intent()
        intent.type = "application/pdf"
        intent.action = Intent.ACTION_GET_CONTENT
        // The result comes back in onActivityResult under REQUEST_PDF_CAPTURE.
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), REQUEST_PDF_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null intent are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PDF_CAPTURE && data != null) {
            // If the picked content cannot be resolved to a file, an error is shown and nothing is uploaded.
            val file = FileUtils.getFile(requireContext(), data.data) ?: run {
                showMessage(activity, getString(R.string.starbusiness_error), getString(R.string.starbusiness_error_open_file))
                return
            }
            // The part always gets the file name "pdfFile.pdf", whatever the picked file was
            // called.
            uploadedFile = MultipartBody.Part.createFormData("asdf",
                "pdfFile.pdf", RequestBody
                    .create(MediaType.parse("multipart/form-data"), file)
            )
            uploadFile()
        }
    }

    private fun requestMultiplePermissions() {
        // Only read permission is checked, but both write and read are requested.
        if (ContextCompat.checkSelfPermission(requireContext(), (Manifest.permission.READ_EXTERNAL_STORAGE)) !=
            PackageManager.PERMISSION_GRANTED) {
            requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(), REQUEST_PDF_CAPTURE)
        } else selectPdf()

    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted permission request delivers empty results
        val readIndex = permissions.indexOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (grantResults.isNotEmpty() && (grantResults.getOrNull(readIndex) == PackageManager.PERMISSION_GRANTED) &&
            requestCode == REQUEST_PDF_CAPTURE) {
            selectPdf()
        }
    }
}
