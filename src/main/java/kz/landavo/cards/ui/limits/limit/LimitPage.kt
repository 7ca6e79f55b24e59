/*
 * Shows one card limit and lets the user change its amount, either with the slider or by typing a
 * custom amount, and its start and end dates, then save it. The view model owns all state; this
 * page draws its flows into the views and sends user input back into its flows. Dependencies are
 * injected in onAttach, so they exist before the view model is first used. onViewCreated sizes the
 * amount field from the CardLimit argument, then wires alerts, visibility, data, input events and
 * date pickers. A successful save sends the new limit back as a fragment result, shows a message
 * and pops the back stack.
 */
package kz.landavo.cards.ui.limits.limit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import co.dravera.core.WrongInstanceException
import co.dravera.currencymask.currencyFormatter
import co.dravera.currencymask.formattedTextChanges
import co.dravera.uikit.alertPayload
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.view.clicks
import co.dravera.uikit.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.slider.LabelFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kz.landavo.cards.BaseFragment
import kz.landavo.cards.CardsActivity
import kz.landavo.cards.R
import kz.landavo.cards.Router
import kz.landavo.cards.data.entity.CardLimit
import kz.landavo.cards.databinding.PageLimitBinding
import kz.landavo.cards.getCardsComponent
import kz.landavo.cards.util.FormatterUtil

/**
 * Starting value of maxAmountLength; the number of digits in maxAmount is added to it.
 */
private const val DECIMAL_PART_LENGTH = 3

/**
 * For every full 4 characters of the amount length, one more character is allowed for a group
 * separator.
 */
private const val REPEATABLE_PART_LENGTH = 4

const val REQUEST_KEY_LIMIT_PAGE = "request_key_limit_page"

class LimitPage : Fragment(R.layout.page_limit), BaseFragment {

    private val binding by viewBinding(PageLimitBinding::bind)

    @Inject
    lateinit var factory: LimitViewModelFactory.Factory

    /**
     * Built by the injected factory from this fragment and its arguments, so `factory` must be
     * injected before the view model is first accessed.
     */
    internal val vm: LimitViewModel by viewModels<LimitViewModel.Default>(factoryProducer = { factory.create(this, arguments) })

    @Inject
    lateinit var router: Router

    private var maxAmountLength = DECIMAL_PART_LENGTH

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so `factory` and `router` are set before any
        // lifecycle code can reach them.
        getCardsComponent().inject(this)
        super.onAttach(context)
    }

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments have no CardLimit under "key_card_limit". Example: maxAmount
        // 1000000 has 7 digits, so 3 + 7 = 10; the next line adds 10 / 4 = 2, giving 12, and the
        // field limit used below is 13.
        maxAmountLength += requireNotNull(requireArguments().getParcelable<CardLimit>("key_card_limit")).maxAmount.toString().length
        // leave room for the group separators of the formatted amount
        maxAmountLength += maxAmountLength / REPEATABLE_PART_LENGTH

        setupAlerts(binding)
        setupVisibility(binding)
        setupSubscriptions(binding)
        setupEvents(binding)
        setupDatePicker(binding)
    }

    private fun setupAlerts(binding: PageLimitBinding) = with(binding) {
        vm.setLimitFailed.collectInScope { requireContext().alertPayload(message = it) }
    }

    private fun setupVisibility(binding: PageLimitBinding) = with(binding) {
        // The original tints and thumb radius are saved before any change, so re-enabling the
        // slider can put them back.
        val (trackInactive, trackActive, radius) = with(slider) {
            Triple(trackInactiveTintList, trackActiveTintList, thumbRadius)
        }
        vm.isSliderEnabled.collectInScope {
            if (it) {
                slider.thumbRadius = radius
                slider.trackActiveTintList = trackActive
            } else {
                // A disabled slider hides its thumb and draws its active track in the inactive
                // colour.
                slider.thumbRadius = 0
                slider.trackActiveTintList = trackInactive
            }
            slider.isEnabled = it
        }

        // After this map, `it` is true when the page is not loading, so the date views and save
        // button are enabled only then.
        vm.isLoading.map { !it }.collectInScope {
            progressBar.isVisible = !it
            fromDateView.isEnabled = it
            toDateView.isEnabled = it
            saveButton.isEnabled = it
        }

        // Null values are skipped; the switch, the label and the input frame all follow the same
        // flag.
        vm.isCustomLimit.filterNotNull().collectInScope {
            customAmountSwitch.isChecked = it
            customAmountTextView.isVisible = it
            customAmountFrameLayout.isVisible = it
        }
    }

    private fun setupDatePicker(binding: PageLimitBinding) = binding.apply {
        // Each click opens a picker that starts on the current limit's start date.
        fromDateView.clicks().takeLatestFrom(vm.limit.filterNotNull()).collectInScope { limit ->
            val builder = MaterialDatePicker.Builder.datePicker()
            // The date is parsed in UTC, so the millis passed to the picker stand for that
            // calendar day.
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val date = dateFormatter.parse(FormatterUtil.getWithoutTime(limit.fromDate))
            builder.setSelection(date?.time)
            val picker = builder.build()
            // emit suspends, so it runs in a coroutine; the label is updated only after the view
            // model has the new date.
            picker.addOnPositiveButtonClickListener {
                pageScope.launchWhenStarted {
                    val newFormattedDate = FormatterUtil.toDate(it, "dd.MM.yyyy")
                    vm.fromDate.emit(newFormattedDate)
                    fromDateTextView.text = newFormattedDate
                }
            }
            picker.show(requireActivity().supportFragmentManager, "picker tag")
        }

        // Same flow as the start date, but for the end date.
        toDateView.clicks().takeLatestFrom(vm.limit.filterNotNull()).collectInScope { limit ->
            val builder = MaterialDatePicker.Builder.datePicker()
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val date = dateFormatter.parse(FormatterUtil.getWithoutTime(limit.toDate))
            builder.setSelection(date?.time)
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener {
                pageScope.launchWhenStarted {
                    val newFormattedDate = FormatterUtil.toDate(it, "dd.MM.yyyy")
                    vm.toDate.emit(newFormattedDate)
                    toDateTextView.text = newFormattedDate
                }
            }
            picker.show(requireActivity().supportFragmentManager, "picker tag")
        }
    }

    private fun setupSubscriptions(binding: PageLimitBinding) = with(binding) {
        vm.limit.collectInScope { limit ->
            val activity = requireActivity()
            // The page must be hosted in CardsActivity, because it sets the action bar title; any
            // other host throws.
            if (activity !is CardsActivity) {
                throw WrongInstanceException(CardsActivity::class, activity::class)
            }
            activity.supportActionBar?.title = limit.description
            // The single-operation note is shown only when singleAmount is positive; zero or less
            // hides it.
            if (limit.singleAmount > 0) {
                infoImageLinearLayout.isVisible = true
                singleOperationLimitTextView.text = getString(R.string.cards_single_operation_limit, FormatterUtil.formatSpaceAmount(limit.singleAmount))
            } else {
                infoImageLinearLayout.isGone = true
            }

            limitDescriptionTextView.text = limit.description
            limitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.amount, limit.currency)
            availableLimitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.availableAmount, limit.currency)
            spentLimitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.spentAmount, limit.currency)

            fromDateTextView.text = limit.fromDate
            toDateTextView.text = limit.toDate
        }
        vm.sliderValue.collectInScope {
            // The value label is turned off again on each update, before the new value is set.
            slider.labelBehavior = LabelFormatter.LABEL_GONE
            slider.value = it
        }
        vm.sliderMaxValue.collectInScope {
            slider.valueTo = it
        }

        vm.setLimitSuccess.collectInScope {
            // The key is the same string as REQUEST_KEY_LIMIT_PAGE; the pair's first value is the
            // updated limit and its second value is the message to show.
            setFragmentResult("request_key_limit_page", bundleOf("key_card_limit" to it.first))
            requireContext().alertPayload(message = it.second)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setupEvents(binding: PageLimitBinding) = with(binding) {
        slider.addOnChangeListener { _, value, _ ->
            pageScope.launchWhenStarted {
                // The slider value is cut to an Int and sent as the selected amount index.
                vm.selectedAmountIndex.emit(value.toInt())
            }
        }

        // don't overwrite the amount while the user is typing it
        vm.amount.filterNot { customAmountEditText.hasFocus() }.collectInScope {
            // `.first` of the formatter result is the formatted text, kept within the same length
            // limit as typed input.
            customAmountEditText.setText(currencyFormatter("", "", it, "", maxAmountLength + 1).first)
        }
        // drop(1) discards the first value from the flow, so only later changes reach
        // setCustomLimit.
        customAmountSwitch.checkedChanges().drop(1).collectInScope {
            vm.setCustomLimit.emit(customAmountSwitch.isChecked)
        }
        customAmountEditText.formattedTextChanges(maxAmountLength + 1).collectInScope {
            // Spaces are removed before the amount is sent, so "1 000 000" becomes "1000000".
            vm.amount.emit(it.replace(" ", ""))
        }
        // Each click is passed on to setLimit, which starts the save.
        saveButton.clicks().collectInScope(vm.setLimit::emit)
    }

    // endregion

}
