/*
 * Shows one card issue statement. Callers build the Intent with intent(), which puts the statement
 * id and type into extras. The view model is built by CardIssueViewModelFactory from the
 * application's DataSourceHolder, this activity and those extras, and it loads the data. onCreate
 * sets up the toolbar and then subscribes to the view model's loading, error and data flows, each
 * in its own coroutine that runs only while the activity is at least started. Any empty field is
 * shown as a dash.
 */
package bcc.sapphire.screens.categories.menu.statements.card.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import bcc.sapphire.R
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.alertPayload
import kotlinx.android.synthetic.main.page_card_issue_statement.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

private const val CODE_APPLICATION_STAGE_ERROR = "ERROR"
private const val DASH_SYMBOL = "-"

class CardIssuePage : AppCompatActivity(R.layout.page_card_issue_statement) {

    companion object {
        /**
         * Private because only this page reads the type back, to fill the application field.
         */
        private const val STATEMENT_TYPE = "statement_type"
        /**
         * Must match the "statement_id" key that the view model reads from its SavedStateHandle.
         */
        const val STATEMENT_ID = "statement_id"

        fun intent(context: Context, statementId: Int, statementType: String): Intent {
            val intent = Intent(context, CardIssuePage::class.java)
            intent.putExtra(STATEMENT_ID, statementId)
            intent.putExtra(STATEMENT_TYPE, statementType)
            return intent
        }
    }

    /**
     * The factory runs on the first access of vm, inside the subscriptions. It throws
     * WrongInstanceException if the application does not implement DataSourceHolder.
     */
    private val vm: CardIssueViewModel by viewModels<CardIssueViewModel.Default> {
        CardIssueViewModelFactory(
            application as? DataSourceHolder
                ?: throw WrongInstanceException(DataSourceHolder::class, application::class),
            this,
            intent.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.starbusiness_inside_bank)

        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Called last, after the toolbar is set up, so the collectors can write to views that are
        // already configured.
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        lifecycle.coroutineScope.launchWhenStarted {
            vm.isLoading.collect {
                // The progress bar follows isLoading: it shows while the request runs and hides
                // when any result arrives.
                progressBar.isVisible = it
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            vm.error.collect {
                alertPayload(message = it)
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            vm.timeoutError.collect {
                alertPayload(message = getString(R.string.starbusiness_timeout))
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            vm.connectionFailureError.collect {
                alertPayload(message = getString(R.string.starbusiness_connection_aborted))
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            vm.applicationData.filterNotNull().collect {
                stageTextView.text = it.stage
                // Only an ERROR stage shows its reason, and an empty reason becomes "-". For any
                // other stage the description view is hidden.
                if (it.stageCode == "ERROR") {
                    stageDescriptionTextView.text = it.reason.ifEmpty { "-" }
                } else {
                    stageDescriptionTextView.isGone = true
                }
                documentNumberValueTextView.text = it.ndoc.ifEmpty { "-" }
                documentDateValueTextView.text = it.documentDate.ifEmpty { "-" }
                valueDateValueTextView.text = it.valueDate.ifEmpty { "-" }
                // Taken from the intent rather than the order. A missing extra becomes "" through
                // orEmpty and is then shown as "-".
                applicationValueTextView.text =
                    (intent.extras?.getString(STATEMENT_TYPE).orEmpty()).ifEmpty { "-" }

                cardNumberValueTextView.text = it.cardNumber.ifEmpty { "-" }
                cardTypeValueTextView.text = it.cardType.ifEmpty { "-" }
                cardCurrencyValueTextView.text = it.scurrency.ifEmpty { "-" }
                subdivisionValueTextView.text = it.cardDiv.ifEmpty { "-" }
                chiefValueTextView.text = it.chief.ifEmpty { "-" }
                chiefAccountantValueTextView.text = it.mainBk.ifEmpty { "-" }
            }
        }
    }
}
