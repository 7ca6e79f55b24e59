/*
 * Currency converter screen driven by CurrencyConverterViewModel through PageContract. The layout
 * is attached once the activity is created. onPostCreate then runs three setup steps in order: the
 * toolbar and number formatting, then collecting view-model flows into views, then sending view
 * events to the view model. Selecting a pair goes in a loop: filteredRates opens CurrencyDialog,
 * and the dialog's fragment result is emitted to selectCurrencyPair, which drives selectedRate and
 * the labels.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.R
import bcc.sapphire.databinding.ActivityCurrencyConverterBinding
import bcc.sapphire.screens.introduction.info.currency_converter.entity.ChangeState
import bcc.sapphire.screens.introduction.info.currency_converter.entity.Rate
import bcc.sapphire.utils.hideKeyboard
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import co.dravera.uikit.textview.textChanges
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.launch

private const val INPUT_LENGTH = 19
private const val RESULT_LENGTH = 25

/**
 * Places the drawable at the layout-direction-aware start side. The zeros remove any top, end or
 * bottom drawables.
 */
private fun TextView.setStartDrawableResource(@DrawableRes id: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)

class CurrencyConverterActivity :
    AppCompatActivity(),
    PageContract<ActivityCurrencyConverterBinding, CurrencyConverterViewModel> {

    override val binding: ActivityCurrencyConverterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCurrencyConverterBinding.inflate(layoutInflater)
    }

    // This runs during construction, before CREATED, so the content view is set through
    // launchWhenCreated. That is also where binding is first inflated.
    init {
        // Attach the inflated layout as soon as the activity has been created
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(binding.root)
            }
        }
    }

    // The delegate is typed to the Default subclass, which is what gets instantiated, while vm is
    // exposed as the base type.
    override val vm: CurrencyConverterViewModel by viewModels<CurrencyConverterViewModel.Default>()

    override val pageScope: LifecycleCoroutineScope
        get() = lifecycleScope

    override val pageLifecycle: Lifecycle
        get() = lifecycle

    // Runs after onCreate. Views are configured first, so the formatting listeners are already
    // attached when flow collection starts writing to the fields.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupViewBinding(binding)
        setupViewModelSubscription(binding)
        setupViewBindingSubscription(binding)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
    }

    private fun setupViewBinding(binding: ActivityCurrencyConverterBinding) {
        setSupportActionBar(binding.toolbar)
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        binding.toolbar.setNavigationOnClickListener {
            it.hideKeyboard()
            finish()
        }

        // Every edit is reformatted by currencyFormatter. The returned text and caret position
        // replace what was typed, and writing to the field happens inside updateEditText.
        binding.inputEditText.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(before: String, old: String, new: String, after: String) {
                val (formatted, selection) = currencyFormatter(before, old, new, after, 19)
                updateEditText { binding.inputEditText.setText(formatted); binding.inputEditText.setSelection(selection) }
            }
        })

        binding.resultEditText.addTextChangedListener(object : TextChangedListener() {
            override fun onTextChanged(before: String, old: String, new: String, after: String) {
                // The result field is reformatted the same way, with 25 instead of 19 as the last
                // argument and the returned selection ignored.
                val (formatted, _) = currencyFormatter(before, old, new, after, 25)
                updateEditText { binding.resultEditText.setText(formatted) }
            }
        })
    }

    private fun setupViewModelSubscription(binding: ActivityCurrencyConverterBinding) {
        with(vm) {
            // Values written here pass through the resultEditText formatting listener above.
            result.collectInScope {
                binding.resultEditText.setText(it)
            }
            isLoading.collectInScope {
                binding.progressBar.isVisible = it
            }
            // Every emission maps the rates to their currencyPair strings and opens the selection
            // dialog with them.
            filteredRates.collectInScope {
                chooseCurrencyPair(it.map(Rate::currencyPair))
            }

            vm.selectedRate.collectInScope {
                // A null rate clears the input and every label, and hides the price row and its
                // background.
                if (it == null) {
                    binding.inputEditText.setText("")
                    binding.inputCurrencyTextView.setText("")
                    binding.resultCurrencyTextView.setText("")
                    binding.currencyPairTextView.setText("")
                    binding.priceTextView.setText("")
                    binding.priceTextView.visibility = View.GONE
                    binding.priceBackgroundView.visibility = View.GONE
                } else {
                    // The price line fills the format string with firstCurrency, course and
                    // secondCurrency. Only DECREASE gets the red down arrow, and any other state
                    // gets the green up arrow.
                    binding.priceTextView.text = getString(
                        R.string.starbusiness_currency_convertor_pair,
                        it.firstCurrency, it.course.toString(), it.secondCurrency
                    )
                    binding.currencyPairTextView.text = it.currencyPair
                    binding.inputCurrencyTextView.text = it.firstCurrency
                    binding.resultCurrencyTextView.text = it.secondCurrency
                    binding.priceTextView.visibility = View.VISIBLE
                    binding.priceBackgroundView.visibility = View.VISIBLE
                    if (it.state == ChangeState.DECREASE) {
                        binding.priceTextView.setStartDrawableResource(R.drawable.ic_arrow_down_red)
                    } else {
                        binding.priceTextView.setStartDrawableResource(R.drawable.ic_arrow_up_green)
                    }
                }
            }

            error.collectInScope {
                alertPayload(message = it)
            }
        }
    }

    private fun setupViewBindingSubscription(binding: ActivityCurrencyConverterBinding) {
        with(binding) {
            with(vm) {
                currencyPairSpinner.clicks().collectInScope {
                    currencyPairClicked.emit(it)
                }
                inputEditText.textChanges().collectInScope {
                    // Spaces added by the formatter are stripped before emitting, for example "1
                    // 000 000" becomes "1000000".
                    input.emit(it.replace(" ", ""))
                }
                // Emits first, then marks buy as chosen: buy is at full alpha with a checked icon,
                // and sell is dimmed to 0.5. The sell handler below mirrors this.
                buyLinearLayout.clicks().collectInScope {
                    buyClicked.emit(Unit)
                    sellTextView.alpha = 0.5f
                    buyTextView.alpha = 1f
                    buyImageView.setImageResource(R.drawable.ic_green_circle_checked)
                    sellImageView.setImageResource(R.drawable.ic_white_circle_unchecked)
                }
                sellLinearLayout.clicks().collectInScope {
                    sellClicked.emit(Unit)
                    sellTextView.alpha = 1f
                    buyTextView.alpha = 0.5f
                    buyImageView.setImageResource(R.drawable.ic_white_circle_unchecked)
                    sellImageView.setImageResource(R.drawable.ic_green_circle_checked)
                }
            }
        }
    }

    // Shows the dialog and registers a listener for its result, with this activity as lifecycle
    // owner. Registering again under the same request key replaces the previous listener, so each
    // dialog result is handled once. If the bundle has no selected-currency string, nothing
    // happens.
    private fun chooseCurrencyPair(currencies: List<String>) {
        CurrencyDialog.show(supportFragmentManager, currencies)
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECTED_CURRENCY", this
        ) { _, bundle ->
            bundle.getString("BUNDLE_KEY_SELECTED_CURRENCY")?.let { currency ->
                binding.apply {
                    // The fragment result callback is not suspending, so the emit is launched in
                    // pageScope.
                    pageScope.launch {
                        vm.selectCurrencyPair.emit(currency)
                    }
                }
            }
        }
    }
}
