/*
 * Supplies ViewModelProvider with the default language view model, built from two use cases given
 * up front.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SwitchLanguageViewModelFactory(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val setLanguageUseCase: SetLanguageUseCase,
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new instance sharing the same two use cases, and modelClass is not
     * consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SwitchLanguageViewModel.Default(
            getLanguageUseCase = getLanguageUseCase,
            setLanguageUseCase = setLanguageUseCase,
        ) as T
    }
}
