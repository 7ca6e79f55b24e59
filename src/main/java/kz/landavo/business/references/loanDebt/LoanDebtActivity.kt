/*
 * Shows a loan-debt reference screen where the user picks a language and requests a reference,
 * wiring view events into a view model and its output flows back into alerts. The view binding is
 * inflated lazily and set as content once the lifecycle reaches CREATED. In onPostCreate each flow
 * is collected in its own lifecycleScope coroutine, which is cancelled when the activity is
 * destroyed. Radio selections become language codes in selectedLanguage, and button clicks feed
 * getReferenceEvent. The view model answers through languageIsNotSelected, referenceRequested and
 * alertError, each shown as an alert with no negative button.
 */
package kz.landavo.business.references.loanDebt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.alertPayload
import co.dravera.uikit.radiogroup.checkedChanges
import co.dravera.uikit.view.clicks
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kz.landavo.business.references.R
import kz.landavo.business.references.databinding.ActivityLoanDebtBinding
import kz.landavo.business.ui.util.extractString

private const val LANGUAGE_KZ = "kz"

private const val LANGUAGE_RU = "ru"

class LoanDebtActivity : AppCompatActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoanDebtBinding.inflate(layoutInflater)
    }

    /**
     * The view model instance is created as LoanDebtViewModel.Default but used only through the
     * LoanDebtViewModel type.
     */
    val vm: LoanDebtViewModel by viewModels<LoanDebtViewModel.Default>()

    init {
        // Set the content view right away if already created, otherwise once the activity reaches CREATED
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(binding.root)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            with(vm) {

                lifecycleScope.launch {
                    languagesRadioGroup.checkedChanges().collect {
                        // Checked ids other than the two language buttons emit nothing, so
                        // selectedLanguage keeps its last value.
                        when (it) {
                            R.id.languageKzRadioButton -> selectedLanguage.emit("kz")
                            R.id.languageRuRadioButton -> selectedLanguage.emit("ru")
                        }
                    }
                }

                lifecycleScope.launch {
                    getReferenceButton.clicks().collect(getReferenceEvent)
                }
                // launchWhenStarted suspends collection while the activity is below STARTED, so
                // this alert is raised only while the screen is started.
                lifecycleScope.launchWhenStarted {
                    languageIsNotSelected.collect {
                        alertPayload(
                            messageId = R.string.references_choose_language,
                            negativeId = null
                        )
                    }
                }

                lifecycleScope.launch {
                    referenceRequested.collect {
                        alertPayload(
                            messageId = R.string.references_statement_for_reference_is_processing,
                            negativeId = null
                        )
                        // Finishing right after the alert call closes the screen once a request is
                        // confirmed.
                        this@LoanDebtActivity.finish()
                    }
                }

                lifecycleScope.launch {
                    alertError.collect { error ->
                        alertPayload(
                            message = error.extractString(this@LoanDebtActivity),
                            negativeId = null
                        )
                    }
                }
            }
        }
    }
}
