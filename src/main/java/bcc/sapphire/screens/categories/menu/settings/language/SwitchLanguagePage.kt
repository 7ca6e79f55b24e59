/*
 * Lets the user switch the app language with a three-button radio group. A checked button is
 * mapped to a Language and emitted to the view model's selectLanguage. The view model's
 * selectedLanguage checks the matching button. When languageChanged fires, the task restarts at
 * ChooseLanguageActivity. The field shownLanguage is shared by the radio-group collector and the
 * selectedLanguage collector, so a button checked from the view model is not sent back as a new
 * selection. Injection must run before super.onCreate, and the collectors start in onPostCreate.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.databinding.PageSwitchLanguageBinding
import bcc.sapphire.screens.language.ChooseLanguageActivity
import co.dravera.uikit.alertPayload
import co.dravera.uikit.radiogroup.checkedChanges
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class SwitchLanguagePage : AppCompatActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PageSwitchLanguageBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from viewModelFactory, so the first access must come after injection; reading
     * an unset lateinit field throws.
     */
    internal val vm: SwitchLanguageViewModel by viewModels<SwitchLanguageViewModel.Default> { viewModelFactory }

    /**
     * The language the radio group last showed, whichever collector set it; null until the first
     * one does.
     */
    private var shownLanguage: Language? = null

    init {
        // Attach the binding's root as soon as the activity has been created
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            setContentView(binding.root)
        } else {
            lifecycle.coroutineScope.launchWhenCreated {
                setContentView(binding.root)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is set before anything can touch vm.
        App.networkComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setupSubscriptions(binding)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.starbusiness_settings)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // launchWhenStarted suspends collecting while the activity is stopped, so no restart is
        // triggered in the background.
        lifecycleScope.launchWhenStarted {
            vm.languageChanged.collect {
                startActivity(
                    Intent(this@SwitchLanguagePage, ChooseLanguageActivity::class.java).apply {
                        putExtra("key_is_switch_language", true)
                        // NEW_TASK with CLEAR_TASK finishes the whole existing task, so
                        // ChooseLanguageActivity becomes its only activity.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        }
    }

    private fun setupSubscriptions(binding: PageSwitchLanguageBinding) {
        lifecycleScope.launchWhenStarted {
            vm.isLoading.collect {
                binding.progressBar.isVisible = it
            }
        }

        lifecycleScope.launchWhenStarted {
            vm.selectLanguageFailed.collect {
                alertPayload(message = it)
            }
        }

        // -1 is the id for no checked button and is skipped. An id for the language already
        // shown is also skipped, so only later changes reach selectLanguage.
        lifecycleScope.launchWhenStarted {
            binding.languagesRadioGroup.checkedChanges()
                .filter { it != -1 }
                .collect {
                    val language = when (it) {
                        R.id.languageRuRadioButton -> Language.RU
                        R.id.languageEnRadioButton -> Language.EN
                        R.id.languageKzRadioButton -> Language.KZ
                        else -> return@collect
                    }
                    // Example: selectedLanguage emits EN, shownLanguage becomes EN and the EN
                    // button is checked; the group reports the EN id, which equals shownLanguage,
                    // so nothing is emitted.
                    if (language == shownLanguage) return@collect
                    shownLanguage = language
                    vm.selectLanguage.emit(language)
                }
        }

        lifecycleScope.launchWhenStarted {
            vm.selectedLanguage.filterNotNull().collect {
                // Set before checking a button so the radio-group collector sees the match;
                // UNKNOWN is stored too but leaves the buttons unchanged.
                shownLanguage = it
                when(it) {
                    Language.RU -> binding.languageRuRadioButton.isChecked = true
                    Language.EN -> binding.languageEnRadioButton.isChecked = true
                    Language.KZ -> binding.languageKzRadioButton.isChecked = true
                    Language.UNKNOWN -> Unit
                }
            }
        }
    }
}
