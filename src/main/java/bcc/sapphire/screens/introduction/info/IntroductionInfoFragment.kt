/*
 * Introduction info screen. On bind it wires the rate list, the navigation buttons and a demo
 * login, then asks the presenter for exchange rates. The result comes back through showData into
 * the adapter, or through showError as a message dialog. The adapter is created before the fetch
 * starts, so the response always has a target. The demo path overwrites the global base URLs,
 * authorizes with a fixed login string and device details, and on success stores the token and
 * moves on to CategoriesActivity.
 */
package bcc.sapphire.screens.introduction.info

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.C
import bcc.sapphire.base.preferences
import bcc.sapphire.network.response.CurrencyResponse
import bcc.sapphire.network.util.Requirements
import bcc.sapphire.screens.base.BaseMvpFragment
import bcc.sapphire.screens.categories.CategoriesActivity
import bcc.sapphire.screens.introduction.info.bank.BankNearbyActivity
import bcc.sapphire.screens.introduction.info.contact.ContactActivity
import bcc.sapphire.screens.introduction.info.currency_converter.CurrencyConverterActivity
import bcc.sapphire.utils.ClientTemporary
import bcc.sapphire.utils.OSName
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

import kz.landavo.news.ui.NewsCatalogPage

class IntroductionInfoFragment :
    BaseMvpFragment<CurrencyExchangeView, CurrencyExchangePresenter>(),
    CurrencyExchangeView {

    /**
     * Must be assigned before it is read or lateinit throws; bind sets it first.
     */
    override lateinit var progressView: View
    private var adapter: CurrencyExchangeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_introduction_info
    }

    override fun bind() {
        progressView = requireView().findViewById<ProgressBar>(R.id.progress_bar)

        initReciclyList()
        initInfoButtons()
        // loadData ignores both arguments; this only starts the presenter's fetch.
        loadData<Nothing>(null, false)
    }

    override fun createPresenter(): CurrencyExchangePresenter = App.networkComponent.currencyExchangePresenter()

    private fun initReciclyList() {
        val inflater = LayoutInflater.from(activity)
        adapter = CurrencyExchangeAdapter(inflater)

        // apply returns the RecyclerView itself, so the trailing adapter assignment targets the
        // list.
        requireView().findViewById<RecyclerView>(R.id.exchange_rate_list).apply {
            layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            );
        }.adapter = adapter
    }

    private fun initInfoButtons() {

        requireView().findViewById<LinearLayout>(R.id.news).setOnClickListener {
            activity?.startActivity(Intent(activity, NewsCatalogPage.Activity::class.java))
        }
        // Like the news button; with no activity attached the tap does nothing.
        requireView().findViewById<LinearLayout>(R.id.contact).setOnClickListener {
            activity?.startActivity(Intent(activity, ContactActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.bank).setOnClickListener {
            activity?.startActivity(Intent(activity, BankNearbyActivity::class.java))
        }

        requireView().findViewById<AppCompatTextView>(R.id.currencyConverterTextView).setOnClickListener {
            // Unlike the buttons above, this uses the fragment's own startActivity and
            // requireContext, which throw if the fragment is detached.
            startActivity(Intent(requireContext(), CurrencyConverterActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.demo).setOnClickListener {
            getDemo()
        }
    }

    override fun <T> loadData(data: T?, pullToRefresh: Boolean) {
        presenter.loadCurrencyExchange()
    }

    override fun <T> showData(data: T) {
        super.showData(data)
        if (data is CurrencyResponse) {
            // Null rates become an empty list, which clears the rows, since addAll replaces the
            // whole list.
            adapter?.addAll((data.rates ?: emptyList()).toMutableList())
        }
    }

    private fun getDemo() {
        // Both base URLs are overwritten before makeAuthorization is called, and nothing here
        // restores them afterwards.
        C.URI = "https://gateway.example/"
        Requirements.Api.BASE_URL = "https://gateway.example/"

        // The dialog stays up until one of the two callbacks below dismisses it.
        val dialog = ProgressDialog.show(this.context, null, getString(R.string.starbusiness_start_demo))

        // Resolution is sent as height then width: heightPixels 2340 and widthPixels 1080 give
        // "2340x1080".
        App.networkComponent.mainLoginPresenter().makeAuthorization(
                preferences.fcmToken,
                Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                OSName,
                Build.BRAND,
                Build.MODEL,
                String.format("%sx%s", this.resources.displayMetrics.heightPixels, this.resources.displayMetrics.widthPixels),
                Build.VERSION.RELEASE,
                "2.0.0",
                "demo#00000#demo#00000",
                preferences.lang ?: "RU".lowercase(),
                "oauth",
                { authResponse ->
                    dialog.dismiss()
                    // The progress dialog is already dismissed before this success check.
                    if (authResponse.success) {
                        authResponse.access_token?.let { token ->
                            App.prefs?.accessToken = token
                        }
                        // A null client_temporary leaves the stored value untouched.
                        if (authResponse.client_temporary != null) {
                            App.prefs!!.clientTemporary = ClientTemporary.getName(authResponse.client_temporary)
                        }
                        startActivity(Intent(requireContext(), CategoriesActivity::class.java))
                        // Finishing the host activity means Back from CategoriesActivity does not
                        // return to this screen.
                        activity?.finish()
                    } else {
                        // A refused authorization goes through the same dialog path as
                        // rate-loading errors.
                        showError(authResponse.reason)
                    }
                },
                { throwable ->
                    dialog.dismiss()
                    // With a network present, the throwable's own message is shown, falling back
                    // to fixed text when it is null; otherwise the generic connection-lost texts
                    // are used.
                    if (checkNetwork(requireContext())) {
                        showMessage(
                            requireActivity(),
                            getString(R.string.starbusiness_error),
                            throwable.message ?: "Exception unknown"
                        )
                    } else {
                        showMessage(
                            requireActivity(),
                            getString(R.string.starbusiness_connection_error),
                            getString(R.string.starbusiness_connection_aborted)
                        )
                    }
                }
            )
    }

    override fun showError(message: String) {
        // Base handling runs before the dialog. The network check then decides what to show: with
        // no connection the passed message is dropped in favour of the generic connection texts.
        super.showError(message)

        if (checkNetwork(requireContext())) {
            showMessage(
                requireActivity(),
                getString(R.string.starbusiness_error),
                message
            )
        } else {
            showMessage(
                requireActivity(),
                getString(R.string.starbusiness_connection_error),
                getString(R.string.starbusiness_connection_aborted)
            )
        }
    }

    override fun onMadeRelogin() {

    }
}
