/*
 * Lets the user rename one loan. replaceFragmentIntent packs the current name, dep_id and id into
 * the arguments; bind prefills the edit field with the name and wires the button. A click trims
 * the new text and rejects it when it is empty or equal to the current name. Otherwise it calls
 * renameLoan, which sends the name through the transfers presenter and goes back on success or
 * shows an error message on failure.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import com.google.android.material.textfield.TextInputEditText

class CreditsRenameFragment : BaseFragment() {

    companion object {
        const val LOAN_NAME = "credit_loan_name"
        const val DEP_ID = "dep_id"
        const val ID = "id"

        /**
         * The third parameter is stored under ID; callers pass the name first, then dep_id, then
         * that id.
         */
        fun replaceFragmentIntent(loanName: String, dep_id: String, s: String): CreditsRenameFragment {
            val cdf = CreditsRenameFragment()
            val bundle = Bundle()
            bundle.putString(LOAN_NAME, loanName)
            bundle.putString(DEP_ID, dep_id)
            bundle.putString(ID, s)
            cdf.arguments = bundle
            return cdf
        }
    }

    override fun getLayoutId() = R.layout.fragment_credits_rename

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            getString(R.string.starbusiness_rename)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        arguments?.let {
            val loanName = it.getString(LOAN_NAME, "")
            val depId = it.getString(DEP_ID, "")
            val id = it.getString(ID, "")

            if (loanName.isNullOrBlank()
                || depId.isNullOrBlank()
                || id.isNullOrBlank()
            ) requireActivity().onBackPressed()

            requireView().findViewById<TextInputEditText>(R.id.rename_loan_et)
                .setText(loanName)

            requireView().findViewById<Button>(R.id.rename_loan_btn)
                .setOnClickListener {
                    // The text is trimmed, so leading and trailing spaces are not sent with the
                    // new name.
                    val newNameLo = requireView().findViewById<TextInputEditText>(R.id.rename_loan_et)
                        .text.toString().trim()
                    if (isFieldEmpty(
                            requireView().findViewById<TextInputEditText>(R.id.rename_loan_et),
                            R.string.starbusiness_field_is_empty
                        )
                    ) return@setOnClickListener
                    // Compares the trimmed input with the original; for example, 'Loan A ' against
                    // 'Loan A' counts as unchanged, so no request is sent.
                    if (isFieldTextSame(
                            requireView().findViewById<TextInputEditText>(R.id.rename_loan_et),
                            loanName
                        )
                    ) return@setOnClickListener
                    renameLoan(newNameLo, depId, id)
                }
        }

    }

    internal fun isFieldTextSame(field: EditText, oldText: String): Boolean {
        // Clears any earlier error first, so a message from a previous click does not stay once
        // the text differs.
        field.error = null
        val text = field.text.toString()
        if (text.trim() == oldText) {
            field.error = "Поле одинаково с прошлым"
            return true
        }
        return false
    }

    internal fun renameLoan(newName: String, dep_id: String, s: String) {
        showLoader()
        App.networkComponent.transfersPresenter().renameCredit(dep_id, s, newName, {
            hideLoader()
            // On success, going back returns to the screen below on the back stack; the ?. call
            // skips this if the fragment has no activity.
            activity?.onBackPressed()
        }, {
            hideLoader()
            // Errors are shown only while the fragment is attached, because
            // checkInternetConnection calls requireContext.
            if (isAdded) checkInternetConnection(it)
        })
    }

    override fun onMadeRelogin() {
    }

    private fun checkInternetConnection(errorMessage: String) {
        if (checkNetwork(requireContext())) {
            showMessage(
                activity,
                getString(R.string.starbusiness_error),
                errorMessage
            )
        } else {
            showMessage(
                activity,
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
        }
    }

}
