/*
 * Shows the organisation's loans. bind fills the toolbar and the header from the orgName argument,
 * requests the loan list through the transfers presenter and hands the result to a
 * ParentAdapterCredits. Adapter clicks replace this fragment in add_employee_container with a
 * detail or rename fragment and add the transaction to the back stack, so going back returns here.
 * A failed request empties the adapter and shows either the server's error text or a connection
 * message.
 */
package bcc.sapphire.screens.categories.accounts.credits

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.news.LoanList
import bcc.sapphire.screens.base.BaseFragment
import bcc.sapphire.screens.categories.accounts.credits.adapter.ParentAdapterCredits
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage
import kz.landavo.database.setDontRequestAuth

class CreditsFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_credits

    /**
     * Built once per fragment instance; this listener is where item clicks turn into navigation.
     */
    private val creditsFilesAdapter = ParentAdapterCredits(object : ParentAdapterCredits.OnItemClickListener {
        override fun onClickFile(loadList: LoanList, s: String) {
            setDontRequestAuth(true)
            val cdf = CreditsDetailsFragment()
            val fm = fragmentManager
            val ft = fm!!.beginTransaction()
            val bundle = Bundle()
            bundle.putParcelable("item", loadList)
            bundle.putString("type", s)
            // The org name is read back from the header view that bind filled, so the detail
            // screen gets the same text shown here.
            val textView = requireView().findViewById<TextView>(R.id.org_name)
            bundle.putString("orgName", textView.text.toString())
            cdf.arguments = bundle
            ft.replace(R.id.add_employee_container, cdf)
            ft.addToBackStack(null)
            ft.commit()
        }

        override fun onRenameClick(dep_id: String, s: String, name: String) {
            // The rename screen gets the loan name, then dep_id, then the second id, which is the
            // order replaceFragmentIntent expects.
            val cdf = CreditsRenameFragment.replaceFragmentIntent(name, dep_id, s)
            val fm = fragmentManager
            val ft = fm!!.beginTransaction()
            ft.replace(R.id.add_employee_container, cdf)
            ft.addToBackStack(null)
            ft.commit()
        }
    })

    override fun bind() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title =
            getString(R.string.starbusiness_credits)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        arguments?.let {
            val orgName = it.getString("orgName")
            val textView = requireView().findViewById<TextView>(R.id.org_name)
            textView.text = orgName
        }
        getAllInformation()
        requireView().findViewById<RecyclerView>(R.id.recycler_credits_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_credits_view).adapter =
            creditsFilesAdapter
    }

    private fun getAllInformation() {
        showLoader()
        App.networkComponent.transfersPresenter().getListCredits({ listCreditsResponse ->
            hideLoader()
            // The loader is hidden first; if the fragment is no longer attached, the view update
            // is skipped, because requireContext would throw.
            if (!isAdded) return@getListCredits
            val loansList = ArrayList<LoanList>()
            for (loan in listCreditsResponse.loan_list) {
                // Loans whose dea_id renders as empty text go into a second list; the adapter
                // receives both the full list and this subset.
                if (loan.dea_id.toString() == "") {
                    loansList.add(loan)
                }
            }
            creditsFilesAdapter.setItems(listCreditsResponse.loan_list, loansList, requireContext())
        }, {
            if (!isAdded) {
                hideLoader()
                return@getListCredits
            }
            // On error the adapter is reset to empty lists so that loans from an earlier load are
            // not left on screen under the message.
            creditsFilesAdapter.setItems(ArrayList(), ArrayList(), requireContext())
            hideLoader()
            checkInternetConnection(it)
        })
    }

    override fun onMadeRelogin() {
    }

    /**
     * Shows the server's message under the generic error title when checkNetwork reports a
     * connection, and a connection-aborted message otherwise.
     */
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
