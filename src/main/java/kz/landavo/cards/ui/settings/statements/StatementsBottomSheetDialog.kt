/*
 * Shows a bottom sheet where the user picks a date range for an account's statement, downloads it,
 * and can then share the file as a PDF. The fragment is created with the account in its arguments,
 * and its view-model factory is injected on attach. Those arguments then seed the view model's
 * saved state. View-model flows drive the UI: the loading state toggles the controls, the
 * account's filter fills the date buttons, and each downloaded file triggers a share prompt.
 * Clicks and picker selections flow the other way, as emissions into the view model's flows.
 */
package kz.landavo.cards.ui.settings.statements

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.R
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.databinding.BottomDialogStatementsBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.FormatterUtil

/**
 * Fraction of the window height given to the sheet when it is shown.
 */
private const val EIGHTY_PERCENT = 0.8

private const val DASH = "-"
private const val DOT = "."

class StatementsBottomSheetDialog : BottomSheetDialogFragment(), BaseFragment {

    companion object {
        /**
         * Stores the account under the "account" key, and the view-model factory turns it into an
         * initial value in the view model's SavedStateHandle.
         */
        fun newInstance(account: Account): StatementsBottomSheetDialog =
            StatementsBottomSheetDialog().apply {
                arguments = Bundle(1).apply {
                    putParcelable("account", account)
                }
            }
    }

    @Inject
    lateinit var factory: StatementBottomDialogViewModelFactory.Factory

    private val binding by viewBinding(BottomDialogStatementsBinding::bind)
    /**
     * Created lazily on first access, which happens in onViewCreated, after onAttach has injected
     * factory.
     */
    private val vm: StatementBottomDialogViewModel by viewModels<StatementBottomDialogViewModel.Default> {
        factory.create(this, arguments)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before anything can read vm.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_dialog_statements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSubscriptions(binding)
        setupEvents(binding)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the Material sheet container exists; if it cannot be
        // found, the default size and state are kept.
        dialog.setOnShowListener { d: DialogInterface ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val sheetInternal: View = bottomSheet
                val layoutParams = sheetInternal.layoutParams
                // For example, a 2000 px window gives a 1600 px sheet.
                val height = getWindowHeight()
                // The sheet takes 80% of the window height and opens fully expanded
                layoutParams.height = (height * EIGHTY_PERCENT).toInt()
                sheetInternal.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupSubscriptions(binding: BottomDialogStatementsBinding) {
        // While loading, the progress bar is shown and every control that could start another
        // request or change the filter is disabled.
        vm.isLoading.collectInScope {
            binding.progressBar.isVisible = it
            binding.selectButton.isEnabled = !it
            binding.resetTextView.isEnabled = !it
            binding.fromDateButton.isEnabled = !it
            binding.toDateButton.isEnabled = !it
        }

        // The filter destructures into from and to strings, and their dashes become dots for
        // display, so day, month and year parts separated by dashes are shown separated by dots.
        vm.account.map { it.statementHolder.filter }
            .collectInScope { (fromDate, toDate) ->
                binding.fromDateButton.text =
                    resources.getString(R.string.cards_from_date, fromDate.replace("-", "."))
                binding.toDateButton.text =
                    resources.getString(R.string.cards_until_date, toDate.replace("-", "."))
            }
        // Each emitted file is offered for sharing after a confirmation alert; cancelling simply
        // drops it.
        vm.downloadedStatement.collectInScope { file ->
            val context = requireContext()
            when (context.alertPayload(messageId = R.string.cards_does_share_pdf_file)) {
                is AlertAnswer.Ok -> {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        // The file is exposed as a FileProvider content URI under this authority,
                        // which must match the provider declared in the manifest, and the
                        // read-permission flag lets the receiving app open it.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                context,
                                "bcc.sapphire.fileprovider",
                                file
                            )
                        )
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(shareIntent)
                }
                is AlertAnswer.Cancel -> {
                }
            }
        }
    }

    private fun setupEvents(binding: BottomDialogStatementsBinding) {
        // Each click is turned into the current account's filter. The from button is highlighted
        // and a date picker opens, preselected on the current start date.
        binding.fromDateButton.clicks().takeLatestFrom(vm.account)
            .map { it.statementHolder.filter }
            .collectInScope { (fromDate, _) ->
                binding.fromDateButton.setBackgroundResource(R.drawable.bottom_sheet_tab_selected)
                binding.toDateButton.setBackgroundResource(R.drawable.bottom_sheet_tab_unselected)

                // The positive button reports the chosen day in milliseconds, and because emit
                // suspends, it is launched in pageScope while the page is started.
                MaterialDatePicker.Builder.datePicker().apply {
                    // Parsed in UTC because MaterialDatePicker selections are UTC milliseconds,
                    // and parsing in the device zone could shift the preselected day. A null parse
                    // result leaves nothing preselected.
                    setSelection(
                        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(FormatterUtil.getWithoutTime(fromDate))?.time
                    )
                }.build().also { picker ->
                    picker.addOnPositiveButtonClickListener { value ->
                        pageScope.launchWhenStarted { vm.fromDate.emit(value) }
                    }
                }.show(
                    requireActivity().supportFragmentManager,
                    "picker tag"
                )
            }

        // Mirrors the from button for the end date, highlighting the to button instead and
        // emitting into vm.toDate.
        binding.toDateButton.clicks().takeLatestFrom(vm.account)
            .map { it.statementHolder.filter }
            .collectInScope { (_, toDate) ->
                binding.toDateButton.setBackgroundResource(R.drawable.bottom_sheet_tab_selected)
                binding.fromDateButton.setBackgroundResource(R.drawable.bottom_sheet_tab_unselected)

                MaterialDatePicker.Builder.datePicker().apply {
                    setSelection(
                        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(FormatterUtil.getWithoutTime(toDate))?.time
                    )
                }.build().also { picker ->
                    picker.addOnPositiveButtonClickListener { value ->
                        pageScope.launchWhenStarted { vm.toDate.emit(value) }
                    }
                }.show(
                    requireActivity().supportFragmentManager,
                    "picker tag"
                )
            }

        // Passes the app-specific external files directory path to the view model as the download
        // target.
        binding.selectButton.clicks().collectInScope {
            vm.downloadStatement.emit(requireActivity().getExternalFilesDir(null)?.absolutePath ?: "")
        }

        // The click value itself is forwarded to trigger the filter reset.
        binding.resetTextView.clicks().collectInScope {
            vm.resetFilter.emit(it)
        }
    }

    /**
     * Returns the display height in pixels. On API 30 and later it comes from the activity
     * display's real metrics, which include system bar areas; before that it comes from the
     * default display's metrics.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.let { display ->
                display.getRealMetrics(displayMetrics)
            }
        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }
}
