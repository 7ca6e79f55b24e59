/*
 * Edits one card limit: it reads an account and a card limit from saved state, keeps an editable
 * amount text in step with a slider, and sends the limit through SetCardLimitUseCase on request.
 * The screen writes into the FlowCollector inputs and reads the Flow outputs. Each amount text
 * that parses as an integer is copied into limit, which then drives the slider value and maximum.
 * A submit pairs the trigger with the latest limit and account, raises isLoading around the call,
 * and emits either the card limit with a reason or a failure message.
 */
package kz.landavo.cards.ui.limits.limit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dravera.uikit.takeLatestFrom
import co.dravera.uikit.withLatestFrom
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kz.landavo.cards.data.entity.Account
import kz.landavo.cards.data.entity.CardLimit
import kz.landavo.cards.usecase.SetCardLimitUseCase
import kz.landavo.cards.util.FormatterUtil

/**
 * Inputs are typed as FlowCollector so the screen can only emit into them, and outputs as Flow so
 * it can only read them; amount is a MutableStateFlow because the text field both shows and edits
 * it.
 */
interface LimitViewModel {
    val isLoading: Flow<Boolean>
    val isSliderEnabled: Flow<Boolean>

    val account: Flow<Account>
    val limit: Flow<CardLimit>
    val sliderValue: Flow<Float>
    val sliderMaxValue: Flow<Float>
    val fromDate: FlowCollector<String?>
    val toDate: FlowCollector<String?>
    val amount: MutableStateFlow<String>
    /**
     * Slider position as a step count; it becomes an amount of index times stepSize, capped at
     * maxAmount.
     */
    val selectedAmountIndex: FlowCollector<Int>

    val isCustomLimit: Flow<Boolean?>
    val setCustomLimit: FlowCollector<Boolean>

    val setLimit: FlowCollector<Unit>
    val setLimitSuccess: Flow<Pair<CardLimit, String>>
    val setLimitFailed: Flow<String>

    class Default(
        private val setCardLimitUseCase: SetCardLimitUseCase,
        savedStateHandle: SavedStateHandle
    ) : ViewModel(), LimitViewModel {
        override val isLoading = MutableStateFlow(false)
        override val isSliderEnabled = MutableStateFlow(false)

        // requireNotNull throws IllegalArgumentException when the key is absent, so construction
        // fails without an account.
        override val account = MutableStateFlow(requireNotNull(savedStateHandle.get<Account>("account")))

        // Default missing dates to today and strip any time part
        override val limit = MutableStateFlow(requireNotNull(savedStateHandle.get<CardLimit>("key_card_limit")).apply {
            if (fromDate.isEmpty() || toDate.isEmpty()) {
                fromDate = FormatterUtil.toDate(Calendar.getInstance().timeInMillis, "dd.MM.yyyy")
                // Both dates get the same value, so a limit without dates starts as a one-day
                // range for today.
                toDate = fromDate
            }
            if (fromDate.contains(" ")) {
                fromDate = FormatterUtil.getWithoutTime(fromDate)
            }
            if (toDate.contains(" ")) {
                toDate = FormatterUtil.getWithoutTime(toDate)
            }
        })
        override val sliderValue = MutableStateFlow(0f)
        override val sliderMaxValue = MutableStateFlow(1f)
        override val fromDate = MutableStateFlow<String?>(null)
        override val toDate = MutableStateFlow<String?>(null)
        // As a StateFlow, this initial text is also pushed through the amount collector below into
        // limit.
        override val amount = MutableStateFlow(requireNotNull(savedStateHandle.get<CardLimit>("key_card_limit")).amount.toString())
        override val selectedAmountIndex = MutableSharedFlow<Int>()

        override val isCustomLimit = MutableStateFlow<Boolean?>(null)
        override val setCustomLimit = MutableSharedFlow<Boolean>()

        override val setLimit = MutableSharedFlow<Unit>()
        override val setLimitSuccess = MutableSharedFlow<Pair<CardLimit, String>>()
        override val setLimitFailed = MutableSharedFlow<String>()

        init {
            viewModelScope.launch {
                fromDate
                    .filterNotNull()
                    .collect {
                        // Mutates the CardLimit held by limit in place; the reference is
                        // unchanged, so limit does not emit and the slider collectors do not
                        // rerun, but later copies and the submit read the new date.
                        limit.value.fromDate = it
                    }
            }

            viewModelScope.launch {
                toDate
                    .filterNotNull()
                    .collect {
                        limit.value.toDate = it
                    }
            }

            viewModelScope.launch {
                // Enabled only when not loading and not custom; filterNotNull keeps the slider
                // disabled until the initial mode is known.
                combine(isLoading, isCustomLimit.filterNotNull()) { isLoading, isCustomLimit -> isLoading || isCustomLimit }
                    .map(Boolean::not)
                    .collect(isSliderEnabled)
            }

            viewModelScope.launch {
                setCustomLimit.collect { isCustomLimit ->
                    this@Default.isCustomLimit.emit(isCustomLimit)
                    // Switching back from custom snaps the amount to a step: amount 1250, step
                    // 500, max 5000 gives 1500 and slider value 3.
                    if (isCustomLimit) return@collect

                    // amount may be empty or not a plain integer here; such text is left unsnapped.
                    val value = amount.value.toIntOrNull() ?: return@collect
                    val stepSize = limit.value.stepSize
                    val newValue = closestStep(value, limit.value.maxAmount, stepSize)
                    // This emit also reaches the amount collector, which updates limit.
                    amount.emit(newValue.toString())
                    sliderValue.emit(ceil(newValue.toFloat() / stepSize))
                }
            }

            // Initial custom-limit mode is taken from the first limit value only
            viewModelScope.launch {
                limit.collect {
                    isCustomLimit.emit(!isValueInSlider())
                    // cancel() here belongs to this launched coroutine, so only this collector
                    // stops, after its first value.
                    cancel()
                }
            }

            viewModelScope.launch {
                limit.collect {
                    // When the amount is off-step or the slider is disabled, only the maximum is
                    // refreshed; for example, amount 3000, step 500 and max 5000 give value 6 and
                    // max 10.
                    if (isValueInSlider() && isSliderEnabled.value) {
                        sliderValue.emit(it.amount.toFloat() / it.stepSize)
                        sliderMaxValue.emit(ceil(it.maxAmount.toFloat() / it.stepSize))
                    } else {
                        sliderMaxValue.emit(ceil(it.maxAmount.toFloat() / it.stepSize))
                    }
                }
            }

            viewModelScope.launch {
                // For example, index 7, step 500 and max 3200 give 3200, which is not a step, so
                // isValueInSlider turns false.
                selectedAmountIndex
                    .withLatestFrom(limit) { index, limitValue -> min(index * limitValue.stepSize, limitValue.maxAmount).toString() }
                    .collect(amount)
            }

            viewModelScope.launch {
                // Text such as "" or "12a" leaves limit unchanged; copy keeps the dates written in
                // place earlier.
                amount
                    .withLatestFrom(limit) { amount, limitValue -> Pair(amount, limitValue) }
                    .collect { (amount, limitValue) ->
                        val newLimit = limitValue.copy(amount = amount.toIntOrNull() ?: return@collect)
                        limit.emit(newLimit)
                    }
            }

            viewModelScope.launch {
                setLimit
                    .takeLatestFrom(
                        combine(limit, account) { limit: CardLimit, account -> Pair(limit, account) }
                    )
                    .collect { (limit: CardLimit, account: Account) ->
                        isLoading.emit(true)

                        val limitType = limit.limitType
                        // Dates have their time part stripped again, since the date inputs can
                        // write any string.
                        val fromDate = FormatterUtil.getWithoutTime(limit.fromDate)
                        val toDate = FormatterUtil.getWithoutTime(limit.toDate)
                        val cardIdn = account.cardIdn
                        val amount = limit.amount.toInt()

                        // Success sends the submitted limit and the reason from the result;
                        // Failure sends the message; isLoading is reset afterwards in both cases.
                        when (val result = setCardLimitUseCase.execute(limitType, fromDate, toDate, cardIdn, amount)) {
                            is SetCardLimitUseCase.Result.Success -> setLimitSuccess.emit(Pair(limit, result.data.reason))
                            is SetCardLimitUseCase.Result.Failure -> setLimitFailed.emit(result.message)
                        }

                        isLoading.emit(false)
                    }
            }
        }

        // True when the amount lies on a step and within the maximum: 1500 with step 500 and max
        // 5000 is true, 1250 is false; a stepSize of 0 throws ArithmeticException.
        private fun isValueInSlider() =
            limit.value.amount % limit.value.stepSize == 0 && limit.value.amount <= limit.value.maxAmount

        // Rounds value to the nearest multiple of stepSize, capped at maxValue
        private fun closestStep(value: Int, maxValue: Int, stepSize: Int): Int {
            if (value % stepSize == 0 && value <= maxValue) return value
            var previousStep = 0
            // Walks up one step at a time until the step reaches value; a tie in distance picks
            // the upper step.
            while (previousStep < maxValue) {
                val step = previousStep + stepSize
                if (step >= value) {
                    val distancePrevious = abs(value - previousStep)
                    val distanceNext = abs(step - value)
                    // With step 500 and max 4800, a value of 4700 gives 4500, and 4760 gives
                    // min(5000, 4800) = 4800.
                    return if (distanceNext <= distancePrevious) min(step, maxValue) else previousStep
                }
                previousStep = step
            }
            // Reached when value lies beyond every step below maxValue, for example 6200 with step
            // 500 and max 5000.
            return maxValue
        }
    }
}
