/*
 * Renders a list of card limits and turns each row's edit tap and on/off switch into events on
 * shared flows that a screen collects. Each holder gets a supervisor job under the given scope.
 * Every bind cancels that job's children and relaunches the row's click and switch collectors, so
 * a recycled row reports only its current limit. A separate collector per holder mirrors isEnabled
 * onto the row's controls, and the diff treats limits as one row per limit type.
 */
package kz.landavo.cards.ui.limits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dravera.uikit.compoundbutton.checkedChanges
import co.dravera.uikit.view.clicks
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.cards.R
import kz.landavo.cards.data.entity.CardLimit
import kz.landavo.cards.databinding.ItemCardLimitBinding
import kz.landavo.cards.util.FormatterUtil

class CardLimitsAdapter(val scope: CoroutineScope) :
    ListAdapter<CardLimit, CardLimitsAdapter.ViewHolder>(CardLimitsDiffCallback()) {

    /**
     * These shared flows have no replay, so an event emitted while nobody collects is lost, and
     * emit suspends until current collectors take it.
     */
    val toLimitPage = MutableSharedFlow<CardLimit>()
    val turnOnCardLimit = MutableSharedFlow<CardLimit>()
    val turnOffCardLimit = MutableSharedFlow<CardLimit>()
    /**
     * Starts false, so the edit icon and switch stay disabled until a caller sets it true.
     */
    val isEnabled = MutableStateFlow(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A child of the scope's job, so cancelling the scope also stops this holder's collectors;
        // being a supervisor, one failing collector does not cancel its siblings.
        val job = SupervisorJob(scope.coroutineContext[Job])
        val binding = ItemCardLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Launched in scope rather than in the holder job, so the cancelChildren in
        // onBindViewHolder does not stop it; the state flow delivers its current value at once.
        scope.launch {
            isEnabled.collect { enabled ->
                binding.editImageView.isEnabled = enabled
                binding.limitSwitch.isEnabled = enabled
            }
        }
        return ViewHolder(binding, job)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stops the collectors from the previous bind, which captured the old limit.
        holder.job.cancelChildren()
        val limit = getItem(position)
        with(holder.binding) {
            limitDescriptionTextView.text = limit.description
            toDateTextView.text = holder.binding.root.context.getString(
                R.string.cards_until_date,
                FormatterUtil.getWithoutTime(limit.toDate.ifEmpty {
                    FormatterUtil.toDate(Calendar.getInstance().timeInMillis, "dd.MM.yyyy")
                })
            )
            limitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.amount, limit.currency)
            availableLimitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.availableAmount, limit.currency)
            spentLimitAmountTextView.text = FormatterUtil.formatSpaceAmount(limit.spentAmount, limit.currency)

            // An amount of 0 gives an unchecked switch and hidden details, and any other amount
            // gives a checked switch with details shown; this is set before the switch collector
            // below starts.
            limitSwitch.isChecked = limit.amount != 0
            limitDetailsGroup.isVisible = limit.amount != 0

            scope.launch(holder.job) {
                editImageView.clicks().collect {
                    toLimitPage.emit(limit)
                }
            }

            scope.launch(holder.job) {
                // The first emission is the current state, not a user change
                limitSwitch.checkedChanges()
                    .drop(1)
                    .collect {
                        // Reads the switch state directly instead of the emitted value.
                        if (limitSwitch.isChecked) {
                            turnOnCardLimit.emit(limit)
                        } else {
                            turnOffCardLimit.emit(limit)
                        }
                        limitDetailsGroup.isVisible = limitSwitch.isChecked
                    }
            }
        }
    }

    class ViewHolder(
        val binding: ItemCardLimitBinding,
        val job: Job
    ) : RecyclerView.ViewHolder(binding.root)
}

/** Limits are the same row when their type matches. */
class CardLimitsDiffCallback : DiffUtil.ItemCallback<CardLimit>() {
    override fun areItemsTheSame(oldItem: CardLimit, newItem: CardLimit) = oldItem.limitType == newItem.limitType

    /**
     * Any difference by CardLimit's equality, such as a new availableAmount, rebinds the row in
     * place.
     */
    override fun areContentsTheSame(oldItem: CardLimit, newItem: CardLimit) = oldItem == newItem
}
