/*
 * Shows AlertDialogs from a Context: a plain result notice, and two suspend variants that wait for
 * the user's answer and return it as an AlertAnswer. The suspend variants resume their coroutine
 * from the dialog's button and cancel listeners, so the caller stays suspended until one of them
 * fires.
 */
package kz.landavo.rates

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kz.landavo.rates.databinding.CustomAlertDialogBinding
import kz.landavo.rates.databinding.RequestResultDialogBinding

object Util {

    /**
     * Shows a cancelable dialog with the given string in its title view and no buttons of its own;
     * it returns at once without waiting.
     */
    fun Context.requestResultAlert(@StringRes id: Int) {
        val builder = AlertDialog.Builder(this)
        val binding = RequestResultDialogBinding.inflate(LayoutInflater.from(this))
        binding.titleTextView.setText(id)
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.show()
    }

    suspend fun Context.customAlertPayload(
        @StringRes titleId: Int? = null,
        @StringRes positiveId: Int = R.string.rates_connect,
        @StringRes negativeId: Int? = R.string.rates_i_am_not_sure
    ): AlertAnswer = suspendCoroutine { c ->
        val builder = AlertDialog.Builder(this)
        // The custom layout's buttons do not close the dialog themselves, so each listener resumes
        // and then dismisses it.
        val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(this))
        // Assigned after the listeners are set; they read it only when clicked, by which time it
        // holds the shown dialog.
        var dialog: AlertDialog? = null
        titleId?.also { builder.setTitle(it) }
        builder.setView(binding.root)
        binding.okButton.setText(positiveId)
        binding.okButton.setOnClickListener {
            c.resume(AlertAnswer.Ok)
            dialog?.dismiss()
        }
        // With a null negativeId the cancel button keeps its layout text and gets no listener
        // here.
        negativeId?.also {
            binding.cancelButton.setText(it)
            binding.cancelButton.setOnClickListener {
                c.resume(AlertAnswer.Cancel)
                dialog?.dismiss()
            }
        }
        // Cancelling resumes with Cancel; dismiss() from a button does not fire this listener, so
        // the coroutine resumes only once.
        builder.setOnCancelListener {
            c.resume(AlertAnswer.Cancel)
        }
        dialog = builder.create()
        dialog?.show()
    }

    suspend fun Context.alertPayload(
        title: String? = null,
        message: String? = null,
        @StringRes positiveId: Int = R.string.rates_ok,
        @StringRes negativeId: Int? = R.string.rates_cancel
    ): AlertAnswer = suspendCoroutine { c ->
        val builder = AlertDialog.Builder(this)
        title?.also { builder.setTitle(it) }
        message?.also { builder.setMessage(it) }
        // A null negativeId leaves only the positive button; the standard buttons close the dialog
        // themselves.
        negativeId?.apply {
            builder.setNegativeButton(this) { _, _ ->
                c.resume(AlertAnswer.Cancel)
            }
        }
        builder.setPositiveButton(positiveId) { _, _ ->
            c.resume(AlertAnswer.Ok)
        }
            .setOnCancelListener {
                c.resume(AlertAnswer.Cancel)
            }
            .show()
    }

}
