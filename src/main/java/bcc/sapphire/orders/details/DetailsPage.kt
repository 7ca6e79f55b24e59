/*
 * Shows the details of one payment and offers to share a downloaded PDF of it. The DetailsPage
 * interface connects view-model flows to the views. The payment flow fills the text fields,
 * isLoading toggles the progress card, requestFailed raises an alert and pdfDocument starts a
 * share prompt. DefaultActivity supplies the scope, lifecycle, binding and view model, and calls
 * initialize from onCreate. After that it launches a coroutine that feeds the intent's payment and
 * account into the view model, so the collecting coroutines are launched before the emitting one.
 */
package bcc.sapphire.orders.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.PageDetailsBinding
import bcc.sapphire.orders.entity.Payment
import bcc.sapphire.orders.formatSpaceAmount
import co.dravera.core.WrongInstanceException
import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.PageContract
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.flow.collect
import java.io.File

/**
 * Intent extra keys, equal to the literal keys DefaultActivity reads with getParcelableExtra and
 * getStringExtra.
 */
const val PAYMENT = "payment"
const val ACCOUNT = "account"

interface DetailsPage : PageContract<PageDetailsBinding, DetailsViewModel> {

    override fun initialize() {
        super.initialize()
        setupSubscriptions(binding)
        setupViewModelSubscriptions(binding)
    }

    /**
     * pdfDocument is collected inside launchWhenStarted because shareFile suspends on an alert, so
     * sharing is only prompted while the page is at least started.
     */
    private fun setupViewModelSubscriptions(binding: PageDetailsBinding): Unit = binding.run {
        vm.isLoading.collectInScope {
            progressBarCardView.isVisible = it
        }

        pageScope.launchWhenStarted {
            vm.pdfDocument.collect {
                shareFile(it)
            }
        }
    }

    private fun setupSubscriptions(binding: PageDetailsBinding): Unit = binding.run {
        // Each emitted failure shows an alert built from the orders_error string and the emitted
        // value.
        vm.requestFailed.collectInScope {
            getUiContext().alertPayload(getUiContext().getString(R.string.orders_error), it)
        }

        pageScope.launchWhenStarted {
            vm.payment.collect {
                val activity = getUiContext()
                // Setting the action bar title needs an AppCompatActivity; any other context
                // throws WrongInstanceException, which ends this collecting coroutine.
                if (activity !is AppCompatActivity) {
                    throw WrongInstanceException(AppCompatActivity::class, activity::class)
                }
                activity.supportActionBar?.title = it.payment_desc
                // The bank id is only kept as the view's tag and is not displayed.
                transactionTypeTextView.tag = it.bank_id
                transactionTypeTextView.text = it.payment_desc
                accountTextView.text = it.account
                knpInfoTextView.text = it.knp
                purposeInfoTextView.text = it.narrative
                transactionDateTextView.text = it.payment_accept_time
                val amount: String? = it.amount_cr

                // A leading sign comes from the raw string: "-250.00" is shown formatted with no
                // prefix, while "250.00" gets "+" in front of the formatted value.
                amountTextView.text = String.format(
                    if (it.cmTransAmount.contains("-")) "%s" else "+%s",
                    formatSpaceAmount(it.cmTransAmount ?: "0.00", it.cm_trans_currency)
                )
                // A null or empty amount_cr gives black text with sender and receiver shown as
                // given; a non-empty amount_cr gives mint text with the two names swapped.
                if (amount?.isEmpty() != false) {
                    amountTextView.setTextColor(
                        ContextCompat.getColor(
                            getUiContext(),
                            R.color.black_78
                        )
                    )
                    senderTextView.text = it.sender_name
                    receiverTextView.text = it.receiver_name
                } else {
                    amountTextView.setTextColor(
                        ContextCompat.getColor(
                            getUiContext(),
                            R.color.dark_mint
                        )
                    )
                    senderTextView.text = it.receiver_name
                    receiverTextView.text = it.sender_name
                }
            }
        }
    }

    private suspend fun shareFile(file: File) {

        // Suspends until the user answers; only an Ok answer goes on to share the file.
        val answer = getUiContext().alertPayload(
            message = getUiContext().getString(R.string.orders_pdf_download_success)
        )
        if (answer == AlertAnswer.Ok) {
            // Share the downloaded PDF
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws; the read grant lets the chosen app open the content URI.
                putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        getUiContext(),
                        "bcc.sapphire.fileprovider",
                        file
                    )
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            getUiContext().startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    class DefaultActivity : AppCompatActivity(), DetailsPage {
        override val pageScope: LifecycleCoroutineScope
            get() = lifecycleScope

        override val pageLifecycle: Lifecycle
            get() = lifecycle

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initialize()
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // The payment is emitted only when the extra is present, and a missing account extra
            // returns before requestData is emitted.
            pageScope.launchWhenStarted {
                val payment = intent.getParcelableExtra<Payment>("payment")
                if (payment != null) vm.payment.emit(payment)
                val account = intent.getStringExtra("account") ?: return@launchWhenStarted
                val destinationDirectory = getUiContext().getExternalFilesDir(null)?.absolutePath ?: ""
                vm.requestData.emit(account to destinationDirectory)
            }
        }

        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            menuInflater.inflate(R.menu.menu_share, menu)
            return super.onCreateOptionsMenu(menu)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                android.R.id.home -> finish()
                // emit suspends, so the share click is sent from a coroutine rather than directly
                // from this callback.
                R.id.mi_share -> pageScope.launchWhenStarted { vm.shareClicks.emit(Unit) }
            }
            return super.onOptionsItemSelected(item)
        }

        /**
         * The binding is inflated on first access. The also block runs while the activity is being
         * constructed, before the lifecycle reaches CREATED, so setContentView is deferred to
         * launchWhenCreated, which forces the lazy value.
         */
        override val binding by lazy(LazyThreadSafetyMode.NONE) {
            PageDetailsBinding.inflate(layoutInflater)
        }.also { lazyBinding ->
            // The content view can only be set once the activity has been created
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(lazyBinding.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(lazyBinding.value.root)
                }
            }
        }
        /**
         * Creates or reuses the Default view model scoped to this activity, so it survives
         * configuration changes.
         */
        override val vm by viewModels<DetailsViewModel.Default>()
    }
}
