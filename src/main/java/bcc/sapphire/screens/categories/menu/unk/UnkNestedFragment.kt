/*
 * Shows the files already uploaded for the "id" passed by UNKUploadFragment and lets the user
 * delete them. On bind it loads the list through settingsPresenter and fills the adapter. It also
 * sets the shared isFileAdded flag in App.prefs to whether any files came back. Tapping a selected
 * item deletes the file on the server, then removes the row. Deleting the last row clears the
 * flag, so the upload screen again blocks leaving.
 */
package bcc.sapphire.screens.categories.menu.unk

import android.app.ProgressDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.LoadFiles
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.menu.add_employee.adapter.CustomPopupAdapter
import bcc.sapphire.screens.categories.menu.statements.adapter.UNKLoadFilesAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class UnkNestedFragment : BaseFragment() {
    override fun onMadeRelogin() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nested_file_unk
    }

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.starbusiness_unk)

        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity!!.onBackPressed()
        }

        // A missing "id" key makes getInt return 0.
        identificator = arguments!!.getInt("id")

        requireView()
                .findViewById<RecyclerView>(R.id.recycler_nested_files_unk).apply {
                    layoutManager = LinearLayoutManager(this@UnkNestedFragment.context)
                }
        requireView()
                .findViewById<RecyclerView>(R.id.recycler_nested_files_unk).apply {
                    // The adapter is created when the fragment is constructed, so it already
                    // exists when bind attaches it.
                    adapter = unkLoadFilesAdapter
                }


        getLoadFilesResponseUNK(identificator)
    }

    private  var customAdapter: CustomPopupAdapter? = null
    private var identificator = 0

    /**
     * downloadedFile.id must render as an integer string, or toInt throws. On error the row stays
     * in the list.
     */
    private fun removeUploadedFile(downloadedFile: LoadFiles){
        val progressDialog = ProgressDialog.show(requireContext(),
            getString(R.string.starbusiness_loading), getString(R.string.starbusiness_deleting_files))
        App.networkComponent.accountReservationPresenter()
            .removeUploadedUNKFile(downloadedFile.id.toString().toInt(),
                onResult = {
                    progressDialog.dismiss()
                    unkLoadFilesAdapter.removeItem(downloadedFile)
                    if (unkLoadFilesAdapter.itemCount == 0) {
                        // The upload screen reads this flag to decide whether leaving is allowed.
                        App.prefs?.isFileAdded = false
                    }
                },
                onError = {error ->
                    progressDialog.dismiss()
                    checkInternetConnection(error)
                })
    }

    private var unkLoadFilesAdapter = UNKLoadFilesAdapter(object : UNKLoadFilesAdapter.OnItemClickListener {
        override fun onClickFile(downloadedFile: LoadFiles, isSelected: Boolean, itemCount: Int) {
            // Only taps that report the item as selected trigger a delete.
            if (isSelected) {
                removeUploadedFile(downloadedFile)
            }
            // The flag is cleared once the delete request succeeds and no files remain.
        }
    })

    private fun getLoadFilesResponseUNK(papp: Int){
        val progressDialog = ProgressDialog.show(requireContext(),
            getString(R.string.starbusiness_loading), getString(R.string.starbusiness_loading_inform))
        App.networkComponent.settingsPresenter().getLoadFilesResponseUNK(papp,
            onResult = {response ->
                progressDialog.dismiss()
                App.prefs?.isFileAdded = response.load_files.size != 0
                unkLoadFilesAdapter.setItems(response.load_files)},
            onError = { error ->
                progressDialog.dismiss()
                checkInternetConnection(error) }
            )
    }

    /**
     * Same behaviour as the upload screen: the given message when online, a fixed connection error
     * otherwise.
     */
    private fun checkInternetConnection(message: String) {
        if (checkNetwork(requireContext())) {
            showMessage(activity, getString(R.string.starbusiness_error), message) }
        else showMessage(activity, getString(R.string.starbusiness_connection_error),
            getString(R.string.starbusiness_connection_aborted))
    }

}
