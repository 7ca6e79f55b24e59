/*
 * Wires language settings: the repository and the get and set language use cases resolve to their
 * Default classes. The language-switch view model joins the ViewModel map under its Default class
 * key.
 */
package bcc.sapphire.dagger

import androidx.lifecycle.ViewModel
import bcc.sapphire.screens.categories.menu.settings.language.GetLanguageUseCase
import bcc.sapphire.screens.categories.menu.settings.language.SetLanguageUseCase
import bcc.sapphire.screens.categories.menu.settings.language.SettingsRepository
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguageViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kz.landavo.di.ViewModelKey

@Module
interface SettingsModule {
	/**
	 * The accounts and my-requests modules add to the same map, so keys must differ across
	 * modules; Dagger rejects a duplicate key at compile time.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(SwitchLanguageViewModel.Default::class)
	fun bindSwitchLanguageViewModel(viewModel: SwitchLanguageViewModel.Default): ViewModel

	@Binds
	fun bindSettingsRepository(repo: SettingsRepository.Default): SettingsRepository

	@Binds
	fun bindGetLanguageUseCase(useCase: GetLanguageUseCase.Default): GetLanguageUseCase

	@Binds
	fun bindSetLanguageUseCase(useCase: SetLanguageUseCase.Default): SetLanguageUseCase
}
