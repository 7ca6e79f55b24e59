/*
 * Base for fragments that inflates the subclass's layout, calls bind once the view exists, and
 * passes a "relogin_complete" broadcast on to onMadeRelogin. The receiver is registered on the
 * host activity in onViewCreated and removed in onDetach. Helpers put the fragment into a
 * container by replace or by add, show a lazily created loader dialog, and show either an error
 * message or a connection message, depending on a network check.
 */
package bcc.sapphire.screens.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bcc.sapphire.R
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.utils.LoaderDialog
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

abstract class BaseFragment : Fragment() {
    private var loader: LoaderDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bind()

    abstract fun onMadeRelogin()

    /**
     * Does nothing by default; subclasses override it to react to a chosen account.
     */
    open fun onAccountSelected(account: Accounts) {

    }

    private val reloginBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a null action becomes an empty string, which matches no branch.
            val action = intent?.action ?: ""

            when (action) {
                "relogin_complete" -> {
                    onMadeRelogin()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.registerReceiver(reloginBroadcast, IntentFilter("relogin_complete"))
        if (isAdded) {
            bind()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Wrapped because unregistering a receiver that is not registered throws; any failure is
        // only printed.
        try {
            activity?.unregisterReceiver(reloginBroadcast)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun replaceFragment(fragmentManager: FragmentManager, id: Int, tag: String? = null) {
        fragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .replace(id, this, tag)
                .commit()
        // Runs the commit at once, so the fragment is in place when this method returns.
        fragmentManager.executePendingTransactions()
    }

    fun addFragment(fragmentManager: FragmentManager, id: Int, tag: String = "", hideFragment: Fragment? = null) {
        // The four animations are the enter and exit pair, then the pair used when the back stack
        // is popped; going back removes this fragment and shows hideFragment again.
        val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.zoom_enter, R.anim.zoom_exit,
                        R.anim.zoom_toward, R.anim.zoom_outer
                )
                .addToBackStack(tag)
        if (hideFragment != null) {
            transaction.hide(hideFragment)
        }
        transaction.add(id, this, tag)
                .commit()
        fragmentManager.executePendingTransactions()
    }

    fun showLoader() {
        if (loader == null) {
            loader = LoaderDialog()
        }
        loader!!.show(fragmentManager!!)
    }

    fun hideLoader() {
        loader?.dismiss()
    }

    fun checkInternetConnection1(message: String) {
        // If the network check passes, the given message is shown under a generic error title;
        // otherwise a fixed connection-aborted message is shown instead.
        if (checkNetwork(requireContext())) {
            requireActivity().showMessage(
                    getString(R.string.starbusiness_error),
                    message)
        } else {
            requireActivity().showMessage(
                    getString(R.string.starbusiness_connection_error),
                    getString(R.string.starbusiness_connection_aborted))
        }
    }
}
