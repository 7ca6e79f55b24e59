/*
 * On bind, fills a KlsAdapter list and fetches a file list, of which only the first file is kept
 * for the download button. The other buttons open an external page in a chooser or request an SMS
 * code; when the code request succeeds, CreditLimitSmsFragment is pushed with the same arguments.
 * A download writes the response body under the app's external files directory, then asks the user
 * whether to open it through FileProvider. Each request shows its own ProgressDialog, which is
 * closed on both success and failure before the result is handled.
 */
package bcc.sapphire.screens.categories.accounts.credit_limit

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.account_reservation.DownloadedFile
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.credit_limit.adapter.KlsAdapter
import bcc.sapphire.utils.showMessage
import bcc.sapphire.utils.writeResponseBodyToDisk

class CreditLimitFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_credit_limit
    }

    private lateinit var klsAdapter: KlsAdapter
    /**
     * Null until getKlsFiles succeeds with a non-empty list; while null, the download button does
     * nothing.
     */
    private var downloadedFile: DownloadedFile? = null


    override fun onMadeRelogin() {

    }

    override fun bind() {
        // Created before getKLS runs, because that request's success callback writes into
        // klsAdapter.
        klsAdapter = KlsAdapter()
        requireView().findViewById<RecyclerView>(R.id.kls_recycler_view).layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.kls_recycler_view).adapter = klsAdapter

        // Each request opens its own dialog and reports its own failure through
        // checkInternetConnection1.
        getKLS()
        getKLSFiles()

        requireView().findViewById<AppCompatTextView>(R.id.more_details_url).setOnClickListener {
            getOpenUrl("https://www.bank.example/current-account/")
        }
        requireView().findViewById<Button>(R.id.get_code_button).setOnClickListener { sendSmsCode() }
        requireView().findViewById<Button>(R.id.download_from_button).setOnClickListener {
            downloadedFile?.let {
                downloadFile(it)
            }
        }
    }

    private fun getKLS() {
        val progressDialog = ProgressDialog.show(
            requireContext(),
            getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_loading_inform)
        )
        with(App.networkComponent.accountReservationPresenter()) {
            getKLS("0", {
                progressDialog.dismiss()
                // The server's loan_param_list replaces whatever the adapter held.
                klsAdapter.setItems(it.loan_param_list)
            }, {
                progressDialog.dismiss()
                checkInternetConnection1(it)
            })
        }
    }

    private fun sendSmsCode() {
        val progressDialog = ProgressDialog.show(context, "", getString(R.string.starbusiness_loading))
        // Set by CreditLimitActivity from its intent, and null if the extra was absent.
        val phone = requireArguments().getString("phone")
        with(App.networkComponent.transfersPresenter()) {
            sendSMSCode(phone, "02", {
                progressDialog.dismiss()
                getSMSFragment()
            }, {
                progressDialog.cancel()
                checkInternetConnection1(it)
            })
        }
    }

    private fun getKLSFiles() {
        val progressDialog = ProgressDialog.show(context, "", getString(R.string.starbusiness_loading))
        with(App.networkComponent.accountReservationPresenter()) {
            getKlsFiles({
                progressDialog.dismiss()
                // Only the first file is used; an empty list leaves downloadedFile null.
                downloadedFile = it.files.firstOrNull()
            }, {
                progressDialog.cancel()
                checkInternetConnection1(it)
            })
        }
    }

    private fun downloadFile(downloadedFile: DownloadedFile) {
        val progressDialog = ProgressDialog.show(
            requireContext(),
            getString(R.string.starbusiness_loading),
            getString(R.string.starbusiness_loading_file)
        )
        // If the external files directory is unavailable, the path falls back to an empty string.
        val filePath = (requireActivity().getExternalFilesDir(null)?.absolutePath ?: "")
        with(App.networkComponent.accountReservationPresenter()) {
            downloadFile(downloadedFile.pk, filePath, {
                progressDialog.dismiss()
                // A missing content type turns into the text "null", so neither branch matches and
                // nothing is saved.
                val contentType = it.raw().body()?.contentType().toString()
                when {
                    contentType.startsWith("image/") -> saveFile(writeResponseBodyToDisk(it.body()!!, filePath, "jpg")!!, "image/*")
                    contentType == "application/pdf" -> saveFile(writeResponseBodyToDisk(it.body()!!, filePath, "pdf")!!, "application/pdf")
                }
            }, {
                progressDialog.dismiss()
                checkInternetConnection1(it)
            })
        }
    }

    private fun saveFile(file: java.io.File, type: String) {
        // The positive slot carries the "no" label and only dismisses; the negative slot carries
        // "yes" and opens the file.
        showMessage(
            activity,
            message = getString(R.string.starbusiness_open_file),
            positiveText = getString(R.string.starbusiness_no),
            negativeText = getString(R.string.starbusiness_yes),
            positiveListener = { di, _ ->
                di.dismiss()
            },
            negativeListener = { _, _ ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW)

                    intent.setDataAndType(
                        FileProvider.getUriForFile(requireContext(), "bcc.sapphire.fileprovider", file),
                        type
                    )

                    // The read grant lets the chosen viewer read the content URI, and NO_HISTORY
                    // keeps that viewer out of the back stack.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY)


                    startActivity(Intent.createChooser(intent, getString(R.string.starbusiness_open_with)))
                } catch (e: Exception) {
                    Toast.makeText(context, R.string.starbusiness_error_open_file, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }


    private fun getSMSFragment() {
        CreditLimitSmsFragment().run {
            // The same Bundle is shared, so the SMS fragment sees the same phone and pre_calc.
            arguments = this@CreditLimitFragment.arguments
            addFragment(this@CreditLimitFragment.requireFragmentManager(), R.id.credit_limit_container, "", this@CreditLimitFragment)
        }
    }

    private fun getOpenUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivityForResult(Intent.createChooser(i, getString(R.string.starbusiness_open_with)), 0)
    }
}
