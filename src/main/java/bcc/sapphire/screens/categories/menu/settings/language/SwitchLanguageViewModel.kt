/*
 * Holds the state for a language picker. On creation it loads the current language once into
 * selectedLanguage. It then takes each language emitted into selectLanguage one at a time and
 * saves it through the set use case. On success it updates selectedLanguage and signals
 * languageChanged; on failure it emits the failure message. isLoading is true while a save runs.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

interface SwitchLanguageViewModel {

    val isLoading: Flow<Boolean>

    val selectedLanguage: Flow<Language?>

    val selectLanguage: FlowCollector<Language>

    val selectLanguageFailed: Flow<String>

    val languageChanged: Flow<Unit>

    class Default @Inject constructor(
        private val getLanguageUseCase: GetLanguageUseCase,
        private val setLanguageUseCase: SetLanguageUseCase,
    ) : ViewModel(), SwitchLanguageViewModel {

        override val isLoading = MutableStateFlow(false)

        // Stays null until the initial load in init emits the stored language.
        override val selectedLanguage = MutableStateFlow<Language?>(null)

        // With no replay or buffer, a caller's emit suspends until the collector in init takes the
        // value, and values emitted before that collector subscribes are dropped.
        override val selectLanguage = MutableSharedFlow<Language>()

        // Without replay, messages and change events reach only screens that are collecting at
        // that moment.
        override val selectLanguageFailed = MutableSharedFlow<String>()

        override val languageChanged = MutableSharedFlow<Unit>()

        init {
            viewModelScope.launch {
                selectedLanguage.emit(getLanguageUseCase.execute())
            }
            viewModelScope.launch {
                selectLanguage.collect { language ->
                    isLoading.emit(true)
                    val result = setLanguageUseCase.execute(language)
                    if (result is SetLanguageUseCase.Result.Success) {
                        selectedLanguage.emit(language)
                        languageChanged.emit(Unit)
                    } else if (result is SetLanguageUseCase.Result.Failure) {
                        selectLanguageFailed.emit(result.message)
                    }
                    isLoading.emit(false)
                }
            }
        }
    }
}
